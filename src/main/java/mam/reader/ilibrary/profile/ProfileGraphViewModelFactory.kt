/*
 * Provides a ViewModelProvider.Factory by delegating each call to ViewModelFactory.getInstance().
 */
package mam.reader.ilibrary.profile

import androidx.lifecycle.ViewModelProvider

import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory

internal object ProfileGraphViewModelFactory : () -> ViewModelProvider.Factory {
    override operator fun invoke() = ViewModelFactory.getInstance()
}
