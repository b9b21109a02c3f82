/*
 * Wraps a fragment as a function that returns that same fragment.
 */
package mam.reader.ilibrary.landing.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
