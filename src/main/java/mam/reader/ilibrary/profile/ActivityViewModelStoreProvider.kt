/*
 * Returns the activity's ViewModelStore on each call, scoping ViewModels to that activity.
 */
package mam.reader.ilibrary.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
