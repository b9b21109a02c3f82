package mam.reader.ilibrary

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.setMain
import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory
import org.koin.core.context.stopKoin
import kotlin.coroutines.CoroutineContext

/**
 * The app's Application under Robolectric (robolectric.properties), which builds one per test:
 * the previous test's Koin and cached view models are dropped before the real start runs.
 *
 * A coroutine launched on the main thread starts in the main looper's next message. The stand-in
 * server answers on loopback at once, so a call started inline could finish before the screen that
 * started it has registered its observer (or while the LiveData is still dispatching), which no
 * device sees with a real server's latency; the answer would then be lost.
 */
class TestGlobalApp : GlobalApp() {
    override fun onCreate() {
        Dispatchers.setMain(object : CoroutineDispatcher() {
            private val main = Handler(Looper.getMainLooper())
            override fun dispatch(context: CoroutineContext, block: Runnable) {
                main.post(block)
            }
        })
        stopKoin()
        ViewModelFactory::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }
}
