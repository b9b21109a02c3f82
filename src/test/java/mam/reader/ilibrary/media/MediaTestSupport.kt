package mam.reader.ilibrary.media

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import mam.reader.ilibrary.AppTestSupport
import org.robolectric.Shadows.shadowOf

/** Media tests: the app's test support plus clicks in the topmost bottom sheet. */
abstract class MediaTestSupport : AppTestSupport() {

    /** The view of the topmost bottom sheet on [activity]. */
    protected fun sheet(activity: FragmentActivity): View =
        activity.supportFragmentManager.fragments.last { it is DialogFragment && it.isAdded }.requireView()

    protected fun clickInSheet(activity: FragmentActivity, id: Int) {
        sheet(activity).findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
