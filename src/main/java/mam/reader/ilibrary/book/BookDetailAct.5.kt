package mam.reader.ilibrary.book

import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.toast
import com.zalvivio.core.utils.connectivity.base.ConnectivityProvider
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookDetailModel
import com.zalvivio.ilibrarycore.model.EpustakaModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.dialog.BottomSheetFragment
import mam.reader.ilibrary.dialog.BottomSheetInfo
import mam.reader.ilibrary.dialog.BottomSheetWithLogo
import mam.reader.ilibrary.interfaces.OnClickListener

class BookDetailAct : BaseBindingActivity(), OnClickListener, ConnectivityProvider.ConnectivityStateListener {

    /**
     * Null in check-borrow mode, where the sheet shows no action button.
     */
    private var buttonDialogTitleAction: String? = ""
    private var buttonDialogCloseAction: String? = ""
    private lateinit var bookDetail: BookDetailModel
    private var eLibraryModel: EpustakaModel? = null
    private var bottomSheet: BottomSheetFragment? = null
    private var bottomSheetWithLogo: BottomSheetWithLogo? = null
    private var fromActionBorrow = false
    private var dialogCheckBorrowIsShow = false
    private var eLibraryIdCheckBorrow: String? = null
    private var bookId: String? = ""

    /**
     * These values live in the companion, so they are shared by every BookDetailAct instance and
     * outlive any single activity.
     */
    companion object {
        private var PENULIS: String? = null
        private var JUDUL_BUKU: String? = null
        private var TAHUN_PUBLISH: String? = null
        private var NAMA_PENERBIT: String? = null
        private var EISBN: String? = null

        fun setPENULIS(PENULIS: String?) {
            BookDetailAct.PENULIS = PENULIS
        }

        fun setJUDUL_BUKU(JUDUL_BUKU: String?) {
            BookDetailAct.JUDUL_BUKU = JUDUL_BUKU
        }

        fun setTAHUN_PUBLISH(TAHUN_PUBLISH: String?) {
            BookDetailAct.TAHUN_PUBLISH = TAHUN_PUBLISH
        }

        fun setNAMA_PENERBIT(NAMA_PENERBIT: String?) {
            BookDetailAct.NAMA_PENERBIT = NAMA_PENERBIT
        }

        fun setEISBN(EISBN: String?) {
            BookDetailAct.EISBN = EISBN
        }
    }

    private fun dialogAction() {
        val title: String
        val description: String
        val descAction: String
        val descAction2: String

        // eLibraryModel takes precedence over the epustaka embedded in the book detail. A
        // memberStatus of 3 always gives the renewal prompt; otherwise a private epustaka gets a
        // join request and a public one a direct join.
        if (eLibraryModel != null) {
            // Throws if eLibraryModel is set but its data is null.
            if (eLibraryModel!!.data!!.epustakaIsPrivate) {
                if (eLibraryModel?.data?.memberStatus != null && eLibraryModel?.data?.memberStatus == 3) {
                    title =
                        getString(R.string.label_request_renewal_membership)
                    description =
                        getString(R.string.label_request_renewal_membership_desc)
                    descAction = getString(R.string.label_request_extend)
                    descAction2 = getString(R.string.label_cancel)
                } else {
                    title = getString(R.string.request_join_member_pustaka)
                    description =
                        getString(R.string.request_join_member_pustaka_desc)
                    descAction = getString(R.string.request_join)
                    descAction2 = getString(R.string.label_cancel)
                }
            } else {
                if (eLibraryModel?.data?.memberStatus != null && eLibraryModel?.data?.memberStatus == 3) {
                    title =
                        getString(R.string.label_request_renewal_membership)
                    description =
                        getString(R.string.label_request_renewal_membership_desc)
                    descAction = getString(R.string.label_request_extend)
                    descAction2 = getString(R.string.label_cancel)
                } else {
                    title =
                        getString(R.string.label_member_join_epustaka)
                    description =
                        getString(R.string.label_member_join_epustaka_desc)
                    descAction = getString(R.string.label_join)
                    descAction2 = getString(R.string.label_cancel)
                }
            }
        } else {
            if (bookDetail.data.epustaka != null) {
                if (bookDetail.data.epustaka!!.epustakaIsPrivate) {
                    if (bookDetail.data.epustaka!!.memberStatus != null && bookDetail.data.epustaka!!.memberStatus == 3) {
                        title =
                            getString(R.string.label_request_renewal_membership)
                        description =
                            getString(R.string.label_request_renewal_membership_desc)
                        descAction = getString(R.string.label_request_extend)
                        descAction2 = getString(R.string.label_cancel)
                    } else {
                        title =
                            getString(R.string.request_join_member_pustaka)
                        description =
                            getString(R.string.request_join_member_pustaka_desc)
                        descAction = getString(R.string.request_join)
                        descAction2 = getString(R.string.label_cancel)
                    }
                } else {
                    if (bookDetail.data.epustaka!!.memberStatus != null && bookDetail.data.epustaka!!.memberStatus == 3) {
                        title =
                            getString(R.string.label_request_renewal_membership)
                        description =
                            getString(R.string.label_request_renewal_membership_desc)
                        descAction = getString(R.string.label_request_extend)
                        descAction2 = getString(R.string.label_cancel)
                    } else {
                        title =
                            getString(R.string.label_member_join_epustaka)
                        description =
                            getString(R.string.label_member_join_epustaka_desc)
                        descAction = getString(R.string.label_join)
                        descAction2 = getString(R.string.label_cancel)
                    }
                }
            } else {
                toast(this, getString(R.string.message_epustaka_data_not_found))
                title = ""
                description = ""
                descAction = ""
                descAction2 = ""
            }
        }

        bottomSheet = BottomSheetFragment.newInstance(
            title,
            description,
            descAction,
            descAction2
        )
        // Not cancelable, so the sheet closes only through one of its two buttons.
        bottomSheet?.isCancelable = false

        bottomSheet?.setListener(object : BottomSheetFragment.OnClickListener {
            override fun onYes() {
                // Join is requested before dismissing; the reference is cleared so a later call
                // builds a fresh sheet.
                joinMemberELibrary()
                bottomSheet?.dismiss()
                bottomSheet = null
            }

            override fun onCancel() {
                bottomSheet?.dismiss()
                bottomSheet = null
            }
        })

        bottomSheet?.show(supportFragmentManager, bottomSheet?.tag)
    }

    private fun dialogInfo() {
        val title = getString(R.string.label_thanks)
        val description = getString(R.string.label_request_join_epustaka_member_desc)
        val descAction = getString(R.string.label_close)

        val bs = BottomSheetInfo.newInstance(
            title,
            description,
            descAction
        )

        // The info sheet's onYes does nothing; only onCancel dismisses it.
        bs.setListener(object : BottomSheetInfo.OnClickListener {
            override fun onYes() {
            }

            override fun onCancel() {
                bs.dismiss()
            }
        })

        bs.show(supportFragmentManager, bs.tag)
    }

    private fun showDialogBorrowInfo(data: EpustakaModel.Data) {
        // Skips the notice when this epustaka is the one already recorded in
        // eLibraryIdCheckBorrow, or while a profile dialog is already open.
        if (eLibraryIdCheckBorrow != data.id && !dialogCheckBorrowIsShow) {
            dialogELibraryProfile(data, true)
        }
    }

    private fun dialogELibraryProfile(data: EpustakaModel.Data, isCheckBorrow: Boolean) {
        val title = data.epustakaName.toString()
        buttonDialogTitleAction = getString(R.string.label_borrow_it)
        buttonDialogCloseAction = getString(R.string.label_cancel)
        val description: String
        // In check mode the action label is nulled, so the sheet offers only a close button.
        if (isCheckBorrow) {
            buttonDialogTitleAction = null
            buttonDialogCloseAction = getString(R.string.label_close)
            description =
                getString(R.string.label_check_borrow_book, data.epustakaName.toString())
        } else {
            // Throws if usingDrm is null. With DRM the count comes from the book when
            // eLibraryIdCheckBorrow is set, otherwise from this epustaka; without DRM availability
            // is shown as unlimited.
            description = if (bookDetail.data.usingDrm!!) {
                if (eLibraryIdCheckBorrow != null) {
                    getString(
                        R.string.label_available_book,
                        bookDetail.data.availableQty.toString()
                    )
                } else {
                    getString(
                        R.string.label_available_book,
                        data.availableQty.toString()
                    )
                }
            } else {
                getString(
                    R.string.label_available_book_unlimited
                )
            }
        }

        bottomSheetWithLogo =
            BottomSheetWithLogo.newInstance(
                title,
                description,
                buttonDialogTitleAction,
                "" + buttonDialogCloseAction,
                data.epustakaLogo,
                data.epustakaName
            )
        bottomSheetWithLogo?.setListener(object : OnClickListener {
            override fun onItemClicked(position: Int) {
                // Position 0 is the action button; only it sends a borrow request, with this
                // epustaka's id.
                if (position == 0) {
                    borrowBook(data.id)
                }

                bottomSheetWithLogo?.dismiss()
                bottomSheetWithLogo = null
                dialogCheckBorrowIsShow = false

                // Any button, including close, reopens this dialog in borrow mode for the same
                // epustaka, so dismissing the check-borrow notice leads straight to the borrow
                // prompt.
                dialogELibraryProfile(data, false)
            }
        })

        bottomSheetWithLogo?.show(supportFragmentManager, bottomSheetWithLogo?.tag)
        // Set after show(); reset only from the click handler, so it blocks repeat notices until a
        // button is pressed.
        dialogCheckBorrowIsShow = true
    }

    private fun createUserQueue() {
        // Same precedence as dialogAction: the loaded eLibraryModel first, then the book's own
        // epustaka.
        val epustakaId: String? = if (eLibraryModel != null) {
            eLibraryModel?.data?.id
        } else {
            bookDetail.data.epustaka?.id
        }

        val body = JsonObject()
        body.addProperty("book_id", bookId)
        body.addProperty("epustaka_id", epustakaId)

        viewModel.createUserQueue(9, body)
    }

    private fun getELibraryList() {
        viewModel.getBorrowEpustaka(
            5,
            bookId.toString(),
            PreferenceManager.getInstance().getString("school_id", "")!!
        )
    }

    private fun joinMemberELibrary() {
        // The member list always holds just the current user.
        val members = JsonArray()
        members.add(PreferenceManager.getInstance().getString("user_id", ""))

        val epustakaId: String? = if (eLibraryModel != null) {
            eLibraryModel?.data?.id
        } else {
            bookDetail.data.epustaka?.id
        }

        val body = JsonObject()
        body.addProperty("epustaka_id", epustakaId)
        body.add("user_ids", members)

        viewModel.joinMemberELibrary(4, body)
    }

    private fun borrowBook(epustakaId: String?) {
        val body = JsonObject()

        // A null argument falls back to the loaded eLibraryModel's id.
        var eLibraryId: String? = epustakaId
        if (eLibraryId == null) {
            eLibraryId = eLibraryModel?.data?.id
        }

        body.addProperty("epustaka_id", eLibraryId)
        body.addProperty("user_id", PreferenceManager.getInstance().getString("user_id", ""))
        body.addProperty("book_id", bookDetail.data.id)
        body.addProperty("school_id", PreferenceManager.getInstance().getString("school_id", ""))

        viewModelBookBorrow.bookBorrow(1, body);

        // Set after the request is dispatched, marking that the next borrow result came from a
        // user action.
        fromActionBorrow = true
    }

}
