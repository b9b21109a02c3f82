/*
 * Shows a confirmation bottom sheet whose four texts come from the fragment arguments set by
 * newInstance. Its two buttons report back through an optional listener. The texts travel in the
 * arguments bundle, so they survive the system recreating the fragment. The listener is a plain
 * field set with setListener, so a recreated instance starts with none until setListener is called
 * again.
 */
package mam.reader.ilibrary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mam.reader.ilibrary.databinding.DialogBottomSheetConfirmBinding

/**
 * Asks the user to confirm an action: a title, a description, a confirm button and a cancel
 * button. The buttons only call the listener; the caller dismisses the sheet.
 */
class BottomSheetConfirm : BottomSheetDialogFragment() {

    /**
     * onYes is bound to btnYes and onCancel to btnCancel; neither closes the sheet.
     */
    interface OnClickListener {
        fun onYes()
        fun onCancel()
    }

    private var listener: OnClickListener? = null

    companion object {
        fun newInstance(title: String?, description: String?, yes: String?, cancel: String?): BottomSheetConfirm {
            val fragment = BottomSheetConfirm()
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putString("description", description)
                putString("yes", yes)
                putString("cancel", cancel)
            }
            return fragment
        }
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBottomSheetConfirmBinding.inflate(inflater, container, false)
        // requireArguments throws IllegalStateException if the fragment was built without the
        // bundle from newInstance. Null strings inside the bundle just leave the view text empty.
        val args = requireArguments()
        binding.tvTitle.text = args.getString("title")
        binding.tvDescription.text = args.getString("description")
        binding.btnYes.text = args.getString("yes")
        binding.btnCancel.text = args.getString("cancel")
        // The safe call means a click with no listener set does nothing.
        binding.btnYes.setOnClickListener { listener?.onYes() }
        binding.btnCancel.setOnClickListener { listener?.onCancel() }
        return binding.root
    }
}
