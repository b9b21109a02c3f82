/*
 * Defers to the given producer, calling it again on every invocation rather than caching its
 * result.
 */
package mam.reader.ilibrary.landing.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
