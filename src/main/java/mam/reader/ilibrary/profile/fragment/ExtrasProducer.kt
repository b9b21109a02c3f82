/*
 * Supplies CreationExtras for building a ViewModel. It tries three sources in order: the explicit
 * producer if one is given, then the default extras of the lazily resolved owner, then
 * CreationExtras.Empty.
 */
package mam.reader.ilibrary.profile.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer(val extrasProducer: (() -> CreationExtras)?,
                     val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner is resolved here only when no explicit producer exists.
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
