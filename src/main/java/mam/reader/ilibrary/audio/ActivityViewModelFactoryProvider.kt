/*
 * Supplies the hosting activity's default ViewModel factory each time it is invoked.
 */
package mam.reader.ilibrary.audio

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
