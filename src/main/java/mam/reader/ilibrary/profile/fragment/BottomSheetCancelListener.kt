/*
 * Dismisses the given BottomSheetInfo dialog whenever its cancel callback fires.
 */
package mam.reader.ilibrary.profile.fragment

import mam.reader.ilibrary.dialog.BottomSheetInfo

class BottomSheetCancelListener(private val dialog: BottomSheetInfo) : BottomSheetInfo.OnClickListener {
    override fun onCancel() {
        dialog.dismiss()
    }
}
