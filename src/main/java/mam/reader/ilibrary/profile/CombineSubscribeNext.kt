/*
 * Enables or disables the join request button from one Boolean. A true value applies the primary
 * style, enables the button and attaches a click handler. A false value applies the inactive style
 * and disables the button.
 */
package mam.reader.ilibrary.profile

import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityProfileJoinToSchoolBinding

class CombineSubscribeNext(
    private val binding: ActivityProfileJoinToSchoolBinding, private val act: ProfileJoinToSchoolAct
) : (Boolean) -> Unit {
    override fun invoke(aBoolean: Boolean) {
        if (aBoolean) {
            binding.apply {
                btnRequest.setBackgroundResource(R.drawable.button_primary_round)
                btnRequest.isEnabled = true
                // The listener is replaced on each true value, and a later false value disables
                // the button without removing it.
                btnRequest.setOnClickListener {
                    // The join request is sent before loadingButton is called.
                    act.sendSchoolJoinRequest()
                    act.loadingButton()
                }
            }
        } else {
            binding.apply {
                btnRequest.setBackgroundResource(R.drawable.button_inactive_round)
                btnRequest.isEnabled = false
            }
        }
    }
}
