/*
 * Chooses the ViewModel factory. It uses the lazily resolved owner's default factory when that
 * owner provides one, and otherwise falls back to the fragment's own default factory.
 */
package mam.reader.ilibrary.profile.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer(val fragment: Fragment, val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value here triggers the lazy owner resolution.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
