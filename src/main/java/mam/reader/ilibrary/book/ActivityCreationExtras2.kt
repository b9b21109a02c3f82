/*
 * Supplies ViewModel creation extras on each call, preferring the given producer's result over the
 * activity's default extras.
 */
package mam.reader.ilibrary.book

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Handle default of extrasProducer
        val extrasObject = extrasProducer?.invoke()
        // This fallback is used both when no producer was passed and when the producer returned
        // null.
        return extrasObject ?: activity.defaultViewModelCreationExtras

    }

}
