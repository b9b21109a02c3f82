/*
 * Predicate that rejects blank text: "" and "  " give false, while " a" gives true.
 */
package mam.reader.ilibrary.profile

private object SpnReactiveFilter : ((CharSequence) -> Boolean) {

    override fun invoke(it: CharSequence): Boolean {
        return !it.isBlank()
    }
}
