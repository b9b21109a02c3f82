/*
 * Shows a one-button result sheet built from arguments packed by newInstance. onCreateView copies
 * the title, description and button label into the layout and routes the button click to the
 * listener. The sheet never dismisses itself.
 */
package mam.reader.ilibrary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mam.reader.ilibrary.databinding.DialogBottomSheetOkBinding

/**
 * Reports a finished action: a title, a description and one button, which calls the listener;
 * the caller dismisses the sheet.
 */
class BottomSheetOk : BottomSheetDialogFragment() {

    /**
     * A single callback, fired only by btnOk.
     */
    interface OnClickListener {
        fun onClick()
    }

    private var listener: OnClickListener? = null

    companion object {
        /**
         * Strings go into the arguments so they are restored if the system recreates the fragment;
         * the listener is not part of that.
         */
        fun newInstance(title: String?, description: String?, button: String?): BottomSheetOk {
            val fragment = BottomSheetOk()
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putString("description", description)
                putString("button", button)
            }
            return fragment
        }
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBottomSheetOkBinding.inflate(inflater, container, false)
        // Throws IllegalStateException if arguments were never set.
        val args = requireArguments()
        binding.tvTitle.text = args.getString("title")
        binding.tvDescription.text = args.getString("description")
        binding.btnOk.text = args.getString("button")
        // Does nothing when setListener has not been called.
        binding.btnOk.setOnClickListener { listener?.onClick() }
        return binding.root
    }
}
