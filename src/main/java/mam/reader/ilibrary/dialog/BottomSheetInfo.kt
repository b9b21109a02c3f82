package mam.reader.ilibrary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mam.reader.ilibrary.databinding.DialogBottomSheetInfoBinding

/**
 * Tells the user something: a title, a description and one button. The button only calls the
 * listener; the caller dismisses the sheet.
 */
class BottomSheetInfo : BottomSheetDialogFragment() {

    /**
     * The single button calls [onClick]. Callers name its handler differently (onClick, onYes,
     * onClose or onCancel), so by default [onClick] calls the other three in turn and each caller
     * overrides the one it uses.
     */
    interface OnClickListener {
        fun onClick() {
            onYes()
            onClose()
            onCancel()
        }

        fun onYes() {}

        fun onClose() {}

        fun onCancel() {}
    }

    private var listener: OnClickListener? = null

    companion object {
        fun newInstance(title: String?, description: String?, button: String?): BottomSheetInfo {
            val fragment = BottomSheetInfo()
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
        val binding = DialogBottomSheetInfoBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.tvTitle.text = args.getString("title")
        binding.tvDescription.text = args.getString("description")
        binding.btnAction.text = args.getString("button")
        binding.btnAction.setOnClickListener { listener?.onClick() }
        return binding.root
    }
}
