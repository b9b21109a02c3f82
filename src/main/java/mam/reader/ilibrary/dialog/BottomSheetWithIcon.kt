/*
 * Builds a confirmation bottom sheet whose texts travel in the fragment's arguments: newInstance
 * writes them, and onCreateView reads them back with the same keys. Because they are arguments,
 * the system keeps them when it recreates the fragment. The host registers an OnClickListener
 * through setListener, and each button forwards to it. The listener lives only in a field, so a
 * tap does nothing while none is set.
 */
package mam.reader.ilibrary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvivio.core.utils.loadAvatar
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.DialogBottomSheetWithIconBinding

/**
 * Asks to confirm an action on a user (follow, unfollow): the user's avatar and name, a title, a
 * description, a confirm button and a cancel button. The caller dismisses the sheet.
 */
class BottomSheetWithIcon : BottomSheetDialogFragment() {

    /**
     * onYes is the confirm button and onCancel the cancel button; neither call dismisses the
     * sheet.
     */
    interface OnClickListener {
        fun onYes()
        fun onCancel()
    }

    /**
     * Stays null until setListener is called, and the click handlers skip the call while it is
     * null.
     */
    private var listener: OnClickListener? = null

    companion object {
        /**
         * [isPositive] true (follow) shows the confirm button filled, false (unfollow) outlined.
         */
        fun newInstance(
            title: String?, description: String?, yes: String?, cancel: String?,
            isPositive: Boolean, avatarUrl: String?, name: String?
        ): BottomSheetWithIcon {
            // The keys written below must match those read in onCreateView. A null string is
            // stored as null and leaves its text view empty.
            val fragment = BottomSheetWithIcon()
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putString("description", description)
                putString("yes", yes)
                putString("cancel", cancel)
                putBoolean("is_positive", isPositive)
                putString("avatar_url", avatarUrl)
                putString("name", name)
            }
            return fragment
        }
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBottomSheetWithIconBinding.inflate(inflater, container, false)
        // Throws when the fragment was created without arguments, for example without going
        // through newInstance.
        val args = requireArguments()
        args.getString("avatar_url").loadAvatar(binding.ivIcon, args.getString("name"))
        binding.tvName.text = args.getString("name")
        binding.tvTitle.text = args.getString("title")
        binding.tvDescription.text = args.getString("description")
        binding.btnYes.text = args.getString("yes")
        binding.btnCancel.text = args.getString("cancel")
        // A missing flag reads as false, so the button then takes the outlined unfollow style.
        if (args.getBoolean("is_positive")) {
            binding.btnYes.setBackgroundResource(R.drawable.button_primary_round)
            binding.btnYes.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        } else {
            binding.btnYes.setBackgroundResource(R.drawable.button_white_round_primary)
            binding.btnYes.setTextColor(ContextCompat.getColor(requireContext(), R.color.mocoColorButton))
        }
        binding.btnYes.setOnClickListener { listener?.onYes() }
        binding.btnCancel.setOnClickListener { listener?.onCancel() }
        return binding.root
    }
}
