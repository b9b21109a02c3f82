/*
 * Returns the activity's default ViewModelProvider.Factory, looked up on each call rather than
 * when this object is constructed.
 */
package mam.reader.ilibrary.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelsFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
