/*
 * Supplies CreationExtras for a view model lookup: the wrapped producer's result when that
 * producer exists and returns non-null, otherwise the activity's defaults.
 */
package mam.reader.ilibrary.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class VideoDetailWithExoActCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
}
