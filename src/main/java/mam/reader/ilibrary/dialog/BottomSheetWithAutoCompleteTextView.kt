package mam.reader.ilibrary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mam.reader.ilibrary.databinding.DialogBottomSheetWithAutoCompleteTextViewBinding

/**
 * Picks one value from a string array: a title, a subtitle, a drop-down field with a notice under
 * it, a save button and a cancel button. Save passes the chosen item to the listener, or null when
 * the field holds no item of the array. The caller dismisses the sheet.
 */
class BottomSheetWithAutoCompleteTextView : BottomSheetDialogFragment() {

    interface OnClickListener {
        fun onYes(s: String?)
        fun onCancel()
    }

    private var listener: OnClickListener? = null
    private var hint: String? = null
    private var previousValue: String? = null

    companion object {
        /**
         * The drop-down rows are [itemLayout] with the item text in its [textViewResourceId];
         * the items are the string array [arrayResource].
         */
        fun newInstance(
            title: String?, subtitle: String?, notice: String?, yes: String?, cancel: String?,
            itemLayout: Int, textViewResourceId: Int, arrayResource: Int
        ): BottomSheetWithAutoCompleteTextView {
            val fragment = BottomSheetWithAutoCompleteTextView()
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putString("subtitle", subtitle)
                putString("notice", notice)
                putString("yes", yes)
                putString("cancel", cancel)
                putInt("item_layout", itemLayout)
                putInt("text_view_id", textViewResourceId)
                putInt("array", arrayResource)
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

    /** The item the field starts with. */
    fun setPreviousValue(value: String) {
        previousValue = value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBottomSheetWithAutoCompleteTextViewBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.tvTitle.text = args.getString("title")
        binding.tvSubtitle.text = args.getString("subtitle")
        binding.tvNotice.text = args.getString("notice")
        binding.btnYes.text = args.getString("yes")
        binding.btnCancel.text = args.getString("cancel")

        val items = resources.getStringArray(args.getInt("array"))
        binding.actvInput.setAdapter(
            ArrayAdapter(requireContext(), args.getInt("item_layout"), args.getInt("text_view_id"), items)
        )
        binding.actvInput.hint = hint
        binding.actvInput.setText(previousValue, false)
        binding.actvInput.setOnClickListener { binding.actvInput.showDropDown() }

        binding.btnYes.setOnClickListener {
            val text = binding.actvInput.text.toString()
            listener?.onYes(if (text in items) text else null)
        }
        binding.btnCancel.setOnClickListener { listener?.onCancel() }
        return binding.root
    }
}
