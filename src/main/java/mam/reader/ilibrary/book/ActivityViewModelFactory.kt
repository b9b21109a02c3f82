/*
 * Acts as a factory-producing function that returns the activity's default ViewModel factory, read
 * again on every call.
 */
package mam.reader.ilibrary.book

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val activity: ComponentActivity):
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
