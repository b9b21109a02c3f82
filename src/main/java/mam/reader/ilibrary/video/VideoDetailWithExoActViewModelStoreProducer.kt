/*
 * Returns the activity's own ViewModelStore on each call, so view models obtained through it share
 * that activity's scope.
 */
package mam.reader.ilibrary.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VideoDetailWithExoActViewModelStoreProducer(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
