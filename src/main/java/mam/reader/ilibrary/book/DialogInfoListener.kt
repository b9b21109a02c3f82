/*
 * Closing the info sheet dismisses it and then finishes the book detail activity, leaving that
 * screen.
 */
package mam.reader.ilibrary.book

import mam.reader.ilibrary.dialog.BottomSheetInfo

class DialogInfoListener(private val bottomSheetInfo: BottomSheetInfo,
                         private val bookAct: BookDetailAct) :
    BottomSheetInfo.OnClickListener {

    override fun onCancel() {
        bottomSheetInfo.dismiss()
        bookAct.finish()
    }

}
