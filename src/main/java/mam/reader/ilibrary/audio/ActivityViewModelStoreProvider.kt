/*
 * Returns the activity's own ViewModelStore, so ViewModels are scoped to that activity.
 */
package mam.reader.ilibrary.audio

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
