/*
 * A shared provider that always returns the app's singleton ViewModelFactory instance.
 */
package mam.reader.ilibrary.audio

import androidx.lifecycle.ViewModelProvider
import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory

internal object ViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactory.getInstance()
}
