/*
 * Tests changing the avatar from the profile editor. pickPhoto signs in, waits for the profile to
 * load, grants camera and media permissions, picks the gallery entry in the chooser dialog, and
 * returns a 40×40 JPEG from the cache directory as the gallery result. The first test checks that
 * the upload becomes the avatar. The second fills storage to the quota first and expects the quota
 * sheet with no avatar set.
 */
package mam.reader.ilibrary.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppTestSupport
import mam.reader.ilibrary.dialog.BottomSheetInfo
import mam.reader.ilibrary.profile.ProfileTestSupport.dialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Rest
import stubserver.obj
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileAvatarTest : AppTestSupport() {

    /** Opens the editor, picks a small photo from the gallery through the chooser. */
    private fun pickPhoto(): ProfileEditAct {
        signIn("siti@example.com")
        val activity = Robolectric.buildActivity(ProfileEditAct::class.java).setup().get()
        // The editor fills the name from the server; waiting for it means the profile has loaded
        // before the avatar button is used.
        waitFor { activity.findViewById<android.widget.TextView>(R.id.et_full_name).text.isNotEmpty() }
        // Both permissions are granted up front so the pick goes ahead without a permission
        // request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        activity.findViewById<View>(R.id.ib_change_avatar).performClick()
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        // The item at position 1 of the chooser is the one that starts the activity read next.
        chooser.listView.performItemClick(chooser.listView, 1, 1)
        val gallery = shadowOf(activity).nextStartedActivity
        val photo = File(activity.cacheDir, "photo.jpg")
        // Writes a real 40×40 JPEG at quality 90, so the file exists and can be decoded when the
        // result arrives.
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Delivers RESULT_OK with a file Uri for the photo, as a gallery would return.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        return activity
    }

    @Test
    fun aPickedPhotoIsCompressedUploadedAndBecomesTheAvatar() {
        val activity = pickPhoto()
        // The success toast is the point at which the upload has finished.
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.message_upload_image_successfully) }
        // single also checks that exactly one upload was stored.
        val upload = server.rows("uploads").single()
        // The user's avatar_file_id must point at the stored upload's id.
        assertEquals(upload.get("id").asString, server.user("siti@example.com")!!.get("avatar_file_id").asString)
        assertTrue(upload.get("path").asString.contains("images/avatars/"))
    }

    @Test
    fun aFullStorageShowsTheQuotaSheet() {
        // One stored upload of QUOTA_BYTES fills the quota before the pick, so the new photo
        // cannot be stored.
        synchronized(server.store) { server.store.insert("uploads", obj("id" to "big", "path" to "big", "size" to Rest.QUOTA_BYTES)) }
        val activity = pickPhoto()
        waitFor { dialog<BottomSheetInfo>(activity) != null }
        assertEquals(activity.getString(R.string.label_error_storageclient_full_title),
            dialog<BottomSheetInfo>(activity)!!.requireView().findViewById<android.widget.TextView>(R.id.tv_title).text)
        // Gson's JsonObject.get returns null for a missing member, so the user has no
        // avatar_file_id at all.
        assertTrue(server.user("siti@example.com")!!.get("avatar_file_id") == null)
    }
}
