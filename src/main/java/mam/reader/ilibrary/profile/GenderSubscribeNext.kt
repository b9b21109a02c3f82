/*
 * Accepts a Boolean and ignores it, so calling it changes nothing.
 */
package mam.reader.ilibrary.profile

val GenderSubscribeNext: (aBoolean: Boolean) -> Unit = { aBoolean -> }
