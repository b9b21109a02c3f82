/*
 * Offers four labelled radio options plus confirm and cancel, all built from arguments that
 * newInstance packs into a bundle. The four labels travel as one string array and are copied onto
 * the radio buttons in order, so a label's position in newInstance fixes the number reported on
 * confirm. Confirm reports the 1-based index of the checked button together with the caller's type
 * tag. Cancel only calls the listener.
 */
package mam.reader.ilibrary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mam.reader.ilibrary.databinding.DialogBottomSheetWithChoiceCustomBinding

/**
 * Asks for one of four choices (e.g. a report reason): a title, two descriptions, four radio
 * buttons, a confirm button and a cancel button. The caller dismisses the sheet.
 */
class BottomSheetWithChoiceCustom : BottomSheetDialogFragment() {

    /**
     * Callbacks carry plain ints; the meaning of each choice number and of type is decided by the
     * caller.
     */
    interface OnClickListener {
        /** [choice] is 1 to 4 for the checked option (the confirm button does nothing until one is); [type] is the value given to [newInstance]. */
        fun onYes(choice: Int, type: Int)
        fun onCancel()
    }

    private var listener: OnClickListener? = null

    companion object {
        fun newInstance(
            title: String?, description: String?, description2: String?,
            choice1: String?, choice2: String?, choice3: String?, choice4: String?,
            yes: String?, cancel: String?, type: Int
        ): BottomSheetWithChoiceCustom {
            val fragment = BottomSheetWithChoiceCustom()
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putString("description", description)
                putString("description2", description2)
                // Null labels stay in the array, so entry i always lines up with radio button i
                // and the array holds exactly four entries.
                putStringArray("choices", arrayOf(choice1, choice2, choice3, choice4))
                putString("yes", yes)
                putString("cancel", cancel)
                putInt("type", type)
            }
            return fragment
        }
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBottomSheetWithChoiceCustomBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.tvTitle.text = args.getString("title")
        binding.tvDescription.text = args.getString("description")
        binding.tvDescription2.text = args.getString("description2")
        binding.btnYes.text = args.getString("yes")
        binding.btnCancel.text = args.getString("cancel")

        // The order of this list defines the numbering: rbChoice1 is reported as 1 and rbChoice4
        // as 4.
        val buttons = listOf(binding.rbChoice1, binding.rbChoice2, binding.rbChoice3, binding.rbChoice4)
        // The non-null assertion holds because newInstance always stores this key. Arguments set
        // any other way without it would throw NullPointerException here.
        val choices = args.getStringArray("choices")!!
        // Index i runs 0 to 3, matching the four-entry array, so choices[i] is always in range.
        buttons.forEachIndexed { i, button -> button.text = choices[i] }

        binding.btnYes.setOnClickListener {
            // indexOfFirst gives -1 when nothing is checked, which makes choice 0. With the third
            // button checked, the index is 2 and choice is 3. If several buttons were checked, the
            // first one in list order wins.
            val choice = buttons.indexOfFirst { it.isChecked } + 1
            if (choice > 0) listener?.onYes(choice, args.getInt("type"))
        }
        // Cancel does not look at the radio buttons at all.
        binding.btnCancel.setOnClickListener { listener?.onCancel() }
        return binding.root
    }
}
