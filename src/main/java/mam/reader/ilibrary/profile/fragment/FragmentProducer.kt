/*
 * Returns the same fragment it was constructed with on every invoke.
 */
package mam.reader.ilibrary.profile.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
