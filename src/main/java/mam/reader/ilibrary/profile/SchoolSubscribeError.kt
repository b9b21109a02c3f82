/*
 * Callback taking a nullable Throwable; its invoke returns without any side effect.
 */
package mam.reader.ilibrary.profile

internal object SchoolSubscribeError :
    (Throwable?) -> Unit {

    override fun invoke(t: Throwable?) {
    }
}
