package mam.reader.ilibrary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvivio.core.utils.loadAvatar
import mam.reader.ilibrary.databinding.DialogBottomSheetWithLogoBinding

/**
 * An action offered by an e-library: its logo and name, a title, a description, an action button
 * and a close button. A null action label hides the action button, leaving only close. The
 * caller dismisses the sheet.
 */
class BottomSheetWithLogo : BottomSheetDialogFragment() {

    /**
     * The buttons call [onItemClicked] with 0 (action) or 1 (close). A listener of this type gets
     * them as [onYes] and [onCancel]; a plain [mam.reader.ilibrary.interfaces.OnClickListener]
     * overrides onItemClicked.
     */
    interface OnClickListener : mam.reader.ilibrary.interfaces.OnClickListener {
        fun onYes()
        fun onCancel()

        override fun onItemClicked(position: Int) {
            if (position == 0) onYes() else onCancel()
        }
    }

    private var listener: mam.reader.ilibrary.interfaces.OnClickListener? = null

    companion object {
        fun newInstance(
            title: String?, description: String?, action: String?, close: String?,
            logoUrl: String?, name: String?
        ): BottomSheetWithLogo {
            val fragment = BottomSheetWithLogo()
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putString("description", description)
                putString("action", action)
                putString("close", close)
                putString("logo_url", logoUrl)
                putString("name", name)
            }
            return fragment
        }
    }

    fun setListener(listener: mam.reader.ilibrary.interfaces.OnClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBottomSheetWithLogoBinding.inflate(inflater, container, false)
        val args = requireArguments()
        args.getString("logo_url").loadAvatar(binding.ivLogo, args.getString("name"))
        binding.tvName.text = args.getString("name")
        binding.tvTitle.text = args.getString("title")
        binding.tvDescription.text = args.getString("description")
        val action = args.getString("action")
        binding.btnYes.text = action
        binding.btnYes.visibility = if (action == null) View.GONE else View.VISIBLE
        binding.btnCancel.text = args.getString("close")
        binding.btnYes.setOnClickListener { listener?.onItemClicked(0) }
        binding.btnCancel.setOnClickListener { listener?.onItemClicked(1) }
        return binding.root
    }
}
