package mam.reader.ilibrary

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import mam.reader.ilibrary.landing.viewmodel.LandingViewModel
import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlobalAppTest : AppTestSupport() {

    @Test
    fun appStartsKoinAndTheFactoryHandsOutOneViewModelPerClass() {
        val app = ApplicationProvider.getApplicationContext<GlobalApp>()
        assertSame(app, GlobalApp.getInstance())
        val first = ViewModelProvider(ViewModelStore(), ViewModelFactory.getInstance())[LandingViewModel::class.java]
        val second = ViewModelProvider(ViewModelStore(), ViewModelFactory.getInstance())[LandingViewModel::class.java]
        assertSame(first, second)
    }
}
