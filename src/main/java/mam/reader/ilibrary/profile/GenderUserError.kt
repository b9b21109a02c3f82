/*
 * Rx error callback that accepts a Throwable and ignores it.
 */
package mam.reader.ilibrary.profile

internal object GenderUserError : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {}
}
