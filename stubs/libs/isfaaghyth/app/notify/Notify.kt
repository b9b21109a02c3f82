// Stand-in for the isfaaghyth.app.notify event bus, which no registry serves: an RxJava 2
// PublishSubject that delivers each sent object to the listeners of its class.
package isfaaghyth.app.notify

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object Notify {
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    @JvmStatic
    fun send(event: Any) = bus.onNext(event)

    @JvmStatic
    fun <T : Any> listen(eventType: Class<T>, provider: NotifyProvider, onNext: Consumer<T>, onError: Consumer<Throwable>): Disposable =
        bus.ofType(eventType)
            .observeOn(provider.scheduler())
            .subscribe(onNext, onError)
}
