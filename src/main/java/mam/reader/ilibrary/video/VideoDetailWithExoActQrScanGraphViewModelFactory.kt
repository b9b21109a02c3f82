/*
 * A singleton producer that returns the shared ViewModelFactory.getInstance() factory whenever it
 * is invoked.
 */
package mam.reader.ilibrary.video

import androidx.lifecycle.ViewModelProvider
import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory

internal object VideoDetailWithExoActQrScanGraphViewModelFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory.getInstance()
    }
}
