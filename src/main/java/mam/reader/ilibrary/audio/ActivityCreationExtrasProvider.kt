package mam.reader.ilibrary.audio

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras producer for activity-scoped ViewModels. The producer runs on every call, so any call
 * that yields null falls back.
 */
class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    // Uses the activity's default extras when there is no producer or it yields none
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer ?: return activity.defaultViewModelCreationExtras
        return extrasProducer.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
