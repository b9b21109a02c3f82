// Stand-in for com.vansuita.pickimage's PickImageDialog (no registry serves the library): a dialog
// offering the PickSetup's sources. Camera starts ACTION_IMAGE_CAPTURE, Gallery ACTION_GET_CONTENT
// (image/*), each in a system chooser titled by the setup; with systemDialog set, one chooser holds
// both and no dialog shows. The picked image goes to the IPickResult listener as a PickResult: the
// gallery's content Uri, or the camera's returned picture saved as a JPEG in the cache dir (its file
// Uri); an error when no image came back or it could not be saved. Backing out reports nothing.
// Without setOnPickResult, a host activity that implements IPickResult receives the result.
package com.vansuita.pickimage.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.vansuita.pickimage.bean.PickResult
import com.vansuita.pickimage.bundle.PickSetup
import com.vansuita.pickimage.enums.EPickType
import com.vansuita.pickimage.listeners.IPickResult
import java.io.File
import java.io.FileOutputStream

class PickImageDialog : DialogFragment() {

    private var onPickResult: IPickResult? = null

    private val setup: PickSetup
        get() = requireArguments().getSerializable(ARG_SETUP) as PickSetup

    private val picker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // with no listener set, a host activity that is an IPickResult gets the result
                (onPickResult ?: activity as? IPickResult)?.onPickResult(toPickResult(result.data))
            }
            dismissAllowingStateLoss()
        }

    fun setOnPickResult(listener: IPickResult): PickImageDialog {
        onPickResult = listener
        return this
    }

    fun show(activity: FragmentActivity): PickImageDialog {
        show(activity.supportFragmentManager, TAG)
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (setup.isSystemDialog) {
            showsDialog = false
            if (savedInstanceState == null) {
                val intents = setup.pickTypes.map { sourceIntent(it) }
                picker.launch(
                    Intent.createChooser(intents.first(), chooserTitle(setup.pickTypes.first()))
                        .putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.drop(1).toTypedArray())
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val options = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        for (type in setup.pickTypes) {
            options.addView(TextView(context).apply {
                text = if (type == EPickType.CAMERA) "Camera" else "Gallery"
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    // hidden, not dismissed: this fragment must live on to receive the result
                    dialog?.hide()
                    picker.launch(Intent.createChooser(sourceIntent(type), chooserTitle(type)))
                }
            })
        }
        return AlertDialog.Builder(context)
            .setTitle("Choose")
            .setView(options)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun sourceIntent(type: EPickType): Intent = when (type) {
        EPickType.CAMERA -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        EPickType.GALLERY -> Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
    }

    private fun chooserTitle(type: EPickType): String = when (type) {
        EPickType.CAMERA -> setup.cameraChooserTitle
        EPickType.GALLERY -> setup.galleryChooserTitle
    }

    private fun toPickResult(data: Intent?): PickResult {
        data?.data?.let { return PickResult(it, null) }
        @Suppress("DEPRECATION")
        val photo = data?.extras?.get("data") as? Bitmap
            ?: return PickResult(null, IllegalStateException("No image was returned"))
        return try {
            val file = File(requireContext().cacheDir, "pick_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { photo.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            PickResult(Uri.fromFile(file), null)
        } catch (e: Exception) {
            PickResult(null, e)
        }
    }

    companion object {
        private const val TAG = "PickImageDialog"
        private const val ARG_SETUP = "pick_setup"

        @JvmStatic
        fun build(setup: PickSetup): PickImageDialog = PickImageDialog().apply {
            arguments = Bundle().apply { putSerializable(ARG_SETUP, setup) }
        }
    }
}
