package mam.reader.ilibrary.profile

/**
 * Accepts any error, null included, and deliberately takes no action.
 */
private object SpnSubscribeError :
    (Throwable?) -> Unit {

    override fun invoke(t: Throwable?) {
    }
}
