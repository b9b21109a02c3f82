/*
 * Shows a guest greeting sheet from arguments filled by newInstance: a title, a message and a
 * close button. The button click goes to a listener set through setListener. The sheet stays open
 * until the caller dismisses it.
 */
package mam.reader.ilibrary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mam.reader.ilibrary.databinding.DialogBottomSheetWelcomeGuestBinding

/**
 * Greets a guest with a title, a message and one button, which calls the listener; the caller
 * dismisses the sheet.
 */
class BottomSheetWelcomeGuest : BottomSheetDialogFragment() {

    /**
     * Declared as a fun interface, so a caller can pass a Kotlin lambda to setListener instead of
     * an object.
     */
    fun interface Listener {
        fun onClick()
    }

    private var listener: Listener? = null

    companion object {
        fun newInstance(title: String?, message: String?, button: String?): BottomSheetWelcomeGuest {
            val fragment = BottomSheetWelcomeGuest()
            fragment.arguments = Bundle().apply {
                putString("title", title)
                // Stored under "message", the same key onCreateView reads for tvMessage; renaming
                // one side without the other leaves the text empty.
                putString("message", message)
                putString("button", button)
            }
            return fragment
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBottomSheetWelcomeGuestBinding.inflate(inflater, container, false)
        // requireArguments throws IllegalStateException when the fragment was created without
        // newInstance.
        val args = requireArguments()
        binding.tvTitle.text = args.getString("title")
        binding.tvMessage.text = args.getString("message")
        binding.btnClose.text = args.getString("button")
        // A click before setListener does nothing because of the safe call.
        binding.btnClose.setOnClickListener { listener?.onClick() }
        return binding.root
    }
}
