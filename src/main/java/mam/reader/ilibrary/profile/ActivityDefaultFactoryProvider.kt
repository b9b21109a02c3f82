/*
 * Returns the activity's default ViewModelProvider.Factory, read from the activity each time
 * invoke is called.
 */
package mam.reader.ilibrary.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ActivityDefaultFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
