package mam.reader.ilibrary

import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory
import org.koin.core.context.stopKoin

/**
 * The app's Application under Robolectric (robolectric.properties), which builds one per test:
 * the previous test's Koin and cached view models are dropped before the real start runs.
 */
class TestGlobalApp : GlobalApp() {
    override fun onCreate() {
        stopKoin()
        ViewModelFactory::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }
}
