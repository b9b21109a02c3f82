package mam.reader.ilibrary

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import mam.reader.ebookmataram.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildSmokeTest {
    @Test
    fun resourcesComeFromTheAaptBuild() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals(context.getString(R.string.app_name), context.applicationInfo.loadLabel(context.packageManager).toString())
    }
}
