package mam.reader.ilibrary.dialog

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mam.reader.ilibrary.databinding.DialogBottomSheetWithEditTextBinding

/**
 * Edits one text value: a title, a subtitle, a text field with a notice under it, a save button
 * and a cancel button. When a [regex] is given, save passes the text to the listener only if it
 * matches, else shows [errorMessage]. The caller dismisses the sheet.
 */
class BottomSheetWithEditText : BottomSheetDialogFragment() {

    interface OnClickListener {
        fun onYes(text: String)
        fun onCancel()
    }

    private var listener: OnClickListener? = null
    private var hint: String? = null
    private var previousValue: String? = null
    private var usingNumber = false

    companion object {
        /** [singleLine] false gives a multi-line field (e.g. a biography). */
        fun newInstance(
            title: String?, subtitle: String?, notice: String?, yes: String?, cancel: String?,
            regex: String? = null, errorMessage: String? = null, singleLine: Boolean = true
        ): BottomSheetWithEditText {
            val fragment = BottomSheetWithEditText()
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putString("subtitle", subtitle)
                putString("notice", notice)
                putString("yes", yes)
                putString("cancel", cancel)
                putString("regex", regex)
                putString("error_message", errorMessage)
                putBoolean("single_line", singleLine)
            }
            return fragment
        }
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    fun setTextHint(hint: String) {
        this.hint = hint
    }

    /** The value the field starts with. */
    fun setPreviousValue(value: String) {
        previousValue = value
    }

    /** True lets the field take digits only (a phone number). */
    fun setUsingEditTextNumber(usingNumber: Boolean) {
        this.usingNumber = usingNumber
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBottomSheetWithEditTextBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.tvTitle.text = args.getString("title")
        binding.tvSubtitle.text = args.getString("subtitle")
        binding.tvNotice.text = args.getString("notice")
        binding.btnYes.text = args.getString("yes")
        binding.btnCancel.text = args.getString("cancel")
        binding.etInput.hint = hint
        binding.etInput.inputType = when {
            usingNumber -> InputType.TYPE_CLASS_NUMBER
            args.getBoolean("single_line") -> InputType.TYPE_CLASS_TEXT
            else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        binding.etInput.setText(previousValue)

        val regex = args.getString("regex")?.toRegex()
        binding.btnYes.setOnClickListener {
            val text = binding.etInput.text.toString()
            if (regex != null && !regex.matches(text)) {
                binding.tvError.text = args.getString("error_message")
                binding.tvError.visibility = View.VISIBLE
            } else {
                binding.tvError.visibility = View.GONE
                listener?.onYes(text)
            }
        }
        binding.btnCancel.setOnClickListener { listener?.onCancel() }
        return binding.root
    }
}
