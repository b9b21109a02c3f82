package mam.reader.ilibrary.profile

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** Finding the sheets the profile screens show (on the activity's or a fragment's manager). */
internal object ProfileTestSupport {

    /** The shown dialog fragment of type [T] in the activity or any of its fragments. */
    inline fun <reified T : DialogFragment> dialog(activity: FragmentActivity): T? =
        all(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.dialog?.isShowing == true }

    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    fun View.visible() = visibility == View.VISIBLE
}
