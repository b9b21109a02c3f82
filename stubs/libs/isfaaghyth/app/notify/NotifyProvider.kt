// Stand-in for the isfaaghyth.app.notify event bus (see Notify.kt): says on which thread
// listeners receive their events, the main thread.
package isfaaghyth.app.notify

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class NotifyProvider {
    fun scheduler(): Scheduler = AndroidSchedulers.mainThread()
}
