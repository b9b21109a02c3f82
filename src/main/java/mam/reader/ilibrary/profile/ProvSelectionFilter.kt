/*
 * Returns false for empty or whitespace-only text and true otherwise.
 */
package mam.reader.ilibrary.profile

val ProvSelectionFilter: (text: CharSequence) -> Boolean = { text -> text.isNotBlank() }
