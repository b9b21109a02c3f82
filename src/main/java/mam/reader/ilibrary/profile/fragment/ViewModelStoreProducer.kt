/*
 * Supplies the ViewModelStore of a lazily resolved owner, which resolves that owner on the first
 * invoke.
 */
package mam.reader.ilibrary.profile.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
