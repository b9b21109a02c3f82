/*
 * Supplies a ViewModelStoreOwner by casting the wrapped lambda's result, which throws if the
 * result is not an owner.
 */
package mam.reader.ilibrary.profile.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(val ownerProducer: () -> Any?) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
