/*
 * Callback taking a nullable Boolean; its invoke returns without any side effect.
 */
package mam.reader.ilibrary.profile

internal object SpnSubscribeNext : (Boolean?) -> Unit {

    override fun invoke(p1: Boolean?) {
    }
}
