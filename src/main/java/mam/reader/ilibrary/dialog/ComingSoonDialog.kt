package mam.reader.ilibrary.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import mam.reader.ilibrary.databinding.DialogComingSoonBinding

/**
 * Tells the user a feature is not available yet, with a close button.
 */
class ComingSoonDialog(context: Context) : Dialog(context) {

    private val binding = DialogComingSoonBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

    /** Makes the close button dismiss the dialog; returns this dialog for show(). */
    fun setCloseButtonClick(): ComingSoonDialog {
        binding.btnClose.setOnClickListener { dismiss() }
        return this
    }
}
