/*
 * Handles the yes and cancel buttons of the library bottom sheet shown by the book detail
 * activity. Both paths end by dismissing the sheet and setting the activity's reference to it back
 * to null.
 */
package mam.reader.ilibrary.book

import com.zalvivio.core.utils.toast
import com.zalvivio.ilibrarycore.model.EpustakaModel

import mam.reader.ebookmataram.R
import mam.reader.ilibrary.dialog.BottomSheetWithLogo

class DialogELibraryProfileListener(private val eLibrary: EpustakaModel.Data,
                                    private val bookAct: BookDetailAct
): BottomSheetWithLogo.OnClickListener {
    override fun onYes() {
        // A joined library with member status 1 borrows the book, and status 0 shows a membership
        // toast. Any other status, including null, goes to dialogAction, as does a library that
        // was not joined.
        if (eLibrary.hasJoin) {
            if (eLibrary.memberStatus != null && eLibrary.memberStatus == 1)
                bookAct.borrowBook(bookAct.eLibraryId)
            else if (eLibrary.memberStatus != null && eLibrary.memberStatus == 0) {
                bookAct.toast(bookAct.getString(R.string.message_borrow_membership_in_borrow))
            } else
                bookAct.dialogAction()
        } else {
            bookAct.dialogAction()
        }
        bookAct.bottomSheetWithLogo?.dismiss()
        bookAct.bottomSheetWithLogo = null
    }

    override fun onCancel() {
        bookAct.bottomSheetWithLogo?.dismiss()
        bookAct.bottomSheetWithLogo = null
    }

}
