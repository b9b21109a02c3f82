/*
 * A singleton function object that returns ViewModelFactory.getInstance() whenever a ViewModel
 * factory is requested.
 */
package mam.reader.ilibrary.book

import androidx.lifecycle.ViewModelProvider

import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory

internal object QrScanViewModelFactoryProvider: () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory.getInstance()
    }
}
