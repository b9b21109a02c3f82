/*
 * A function object that, each time it is invoked, returns the activity's default
 * ViewModelProvider.Factory, for places expecting a factory producer.
 */
package mam.reader.ilibrary.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VideoDetailWithExoActDefaultViewModelFactoryProducer(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
