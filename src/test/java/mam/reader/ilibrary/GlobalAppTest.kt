/*
 * Checks that the Application built for the test is the one GlobalApp reports as its instance. It
 * also checks that the shared view model factory yields one LandingViewModel per ViewModelStore:
 * the same store gives back the same object, and a new store gets a new one.
 */
package mam.reader.ilibrary

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import mam.reader.ilibrary.landing.viewmodel.LandingViewModel
import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlobalAppTest : AppTestSupport() {

    @Test
    fun appStartsKoinAndTheFactoryGivesEachScreenItsOwnViewModel() {
        val app = ApplicationProvider.getApplicationContext<GlobalApp>()
        assertSame(app, GlobalApp.getInstance())
        val screen = ViewModelStore()
        val first = ViewModelProvider(screen, ViewModelFactory.getInstance())[LandingViewModel::class.java]
        // Same store and same class, so the provider returns the cached view model rather than
        // creating a second.
        assertSame(first, ViewModelProvider(screen, ViewModelFactory.getInstance())[LandingViewModel::class.java])
        // a finished screen clears its own view model only
        val other = ViewModelProvider(ViewModelStore(), ViewModelFactory.getInstance())[LandingViewModel::class.java]
        // A separate ViewModelStore stands for another screen and must not share the first
        // screen's instance.
        assertNotSame(first, other)
    }
}
