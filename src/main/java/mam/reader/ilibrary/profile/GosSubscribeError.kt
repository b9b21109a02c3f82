/*
 * Accepts any Throwable and returns without acting on it.
 */
package mam.reader.ilibrary.profile

val GosSubscribeError: (throwable: Throwable) -> Unit = { throwable -> }
