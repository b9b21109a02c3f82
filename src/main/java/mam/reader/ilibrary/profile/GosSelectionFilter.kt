/*
 * Returns true only for text holding at least one non-whitespace character.
 */
package mam.reader.ilibrary.profile

val GosSelectionFilter: (name: CharSequence) -> Boolean = { name ->
    name.isNotBlank()
}
