/*
 * Returns false for empty or whitespace-only text and true otherwise.
 */
package mam.reader.ilibrary.profile

val NameValidationFilter1: (name: CharSequence) -> Boolean = { name ->
    name.isNotBlank()
}
