package com.zalvivio.core.utils

import io.reactivex.disposables.CompositeDisposable
import isfaaghyth.app.notify.Notify
import isfaaghyth.app.notify.NotifyProvider

/** An app event on the Notify bus: a tag and its value. Read as `TAG` or `getTAG()`. */
class NotifyHelper(@JvmField val TAG: String, val response: Any?) {
    fun getTAG(): String = TAG
}

/** Sends [value] under [tag] to every screen listening through getNotify. */
fun sendNotify(tag: String, value: Any?) {
    Notify.send(NotifyHelper(tag, value))
}

/** Listens to app events until [compositeDisposable] is cleared. */
fun getNotify(compositeDisposable: CompositeDisposable, onEvent: (NotifyHelper) -> Unit) {
    compositeDisposable.add(
        Notify.listen(NotifyHelper::class.java, NotifyProvider(), { onEvent(it) }, {
            log("Notify", it.message.toString())
        })
    )
}

/** Receiver form of [getNotify]. */
@JvmName("getNotifyOn")
fun CompositeDisposable.getNotify(onEvent: (NotifyHelper) -> Unit) = getNotify(this, onEvent)
