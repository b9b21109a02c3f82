package mam.reader.ilibrary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mam.reader.ilibrary.databinding.DialogBottomSheetInputBinding

/**
 * A comment box: a text field, pre-filled with the given text when editing, and a send button.
 * Send hands the typed text to the listener (blank text is not sent); the caller decides when to
 * dismiss the sheet.
 */
class BottomSheetInput : BottomSheetDialogFragment() {

    interface OnClickListener {
        /** [type] is the value given to [newInstance]. */
        fun onSend(text: String, type: Int)

        /** The sheet is destroyed: the caller drops its reference to it. */
        fun onDialogDestroy()
    }

    private var listener: OnClickListener? = null

    companion object {
        fun newInstance(text: String, type: Int): BottomSheetInput {
            val fragment = BottomSheetInput()
            fragment.arguments = Bundle().apply {
                putString("text", text)
                putInt("type", type)
            }
            return fragment
        }
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBottomSheetInputBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.etInput.setText(args.getString("text"))
        binding.btnSend.setOnClickListener {
            val text = binding.etInput.text.toString()
            if (text.isNotBlank()) listener?.onSend(text, args.getInt("type"))
        }
        return binding.root
    }

    override fun onDestroy() {
        listener?.onDialogDestroy()
        super.onDestroy()
    }
}
