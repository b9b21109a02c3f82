/*
 * Shows one user's profile screen: the header details, the block state, the follow and unfollow
 * buttons, avatar upload when the profile is the signed-in user's own, and a tabbed pager of that
 * user's book, video, audio and article history. The lifecycle initView sends a profile request
 * and five shelf requests through fragment-scoped view models. Each request carries an integer
 * code that comes back on the matching LiveData, and getResponse switches on that code. The five
 * shelf results fill the history fields and the flags in loadDataIsComplete, and only when every
 * flag is true does setFragment build the tabs. The profile result feeds initView(ProfileModel),
 * which asks for the block count; its answer drives initButtons. An avatar change runs from a
 * picker or camera result through compressImage, uploadFile and editProfile, with the progress bar
 * visible from the end of compression until the final response arrives.
 */
package mam.reader.ilibrary.profile.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.FileUtilsPath
import com.zalvivio.core.utils.MocoHelpers
import com.zalvivio.core.utils.RequestBodyParams
import com.zalvivio.core.utils.fileSizeAllowed
import com.zalvivio.core.utils.getNotify
import com.zalvivio.core.utils.loadAvatarNoCache
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.sendNotify
import com.zalvivio.core.utils.snackBar
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingFragment
import com.zalvivio.core.view.BaseViewPager2Adapter
import com.zalvivio.ilibrarycore.CreateBlockUserMutation
import com.zalvivio.ilibrarycore.DeleteBlockUserMutation
import com.zalvivio.ilibrarycore.GetUserHasBlockedQuery
import com.zalvivio.ilibrarycore.model.ArticleListModel
import com.zalvivio.ilibrarycore.model.BookMoreModel
import com.zalvivio.ilibrarycore.model.MoreMultimediaModel
import com.zalvivio.ilibrarycore.model.ProfileModel
import com.zalvivio.ilibrarycore.model.ReportType
import com.zalvivio.ilibrarycore.model.ShelfHistoryModel
import com.zalvivio.ilibrarycore.model.UploadFileStorageClientModel
import com.zalvivio.ilibrarycore.utils.PickImage
import com.apollographql.apollo3.api.ApolloResponse
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject
import com.vansuita.pickimage.bean.PickResult
import com.vansuita.pickimage.bundle.PickSetup
import com.vansuita.pickimage.dialog.PickImageDialog
import com.vansuita.pickimage.enums.EPickType
import com.vansuita.pickimage.listeners.IPickResult
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.FragmentProfileInfoBinding
import mam.reader.ilibrary.dialog.BottomSheetConfirm
import mam.reader.ilibrary.dialog.BottomSheetInfo
import mam.reader.ilibrary.dialog.BottomSheetWithIcon
import mam.reader.ilibrary.profile.ProfileEditAct
import mam.reader.ilibrary.profile.profileinfo_tab.ProfileInfoArticleFragment
import mam.reader.ilibrary.profile.profileinfo_tab.ProfileInfoAudioFragment
import mam.reader.ilibrary.profile.profileinfo_tab.ProfileInfoBookFragment
import mam.reader.ilibrary.profile.profileinfo_tab.ProfileInfoVideoFragment
import mam.reader.ilibrary.profile.userfollow.UserFollowAct
import mam.reader.ilibrary.profile.viewmodel.ProfileGraphViewModel
import mam.reader.ilibrary.profile.viewmodel.ProfileViewModel
import mam.reader.ilibrary.reporting.ReportContentAct
import mam.reader.ilibrary.shelf.viewmodel.ShelfViewModel
import mam.reader.ilibrary.uploadviewmodel.UploadFileViewModel
import mam.reader.ilibrary.util.formatAsNumber
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class ProfileInfoFragment : BaseBindingFragment(), TabLayout.OnTabSelectedListener,
    PopupMenu.OnMenuItemClickListener, IPickResult {

    /**
     * The delegate inflates the binding itself, so bindFragment only returns its root and does not
     * use the inflater or container it receives.
     */
    private val binding: FragmentProfileInfoBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Passed to getNotify in initNotify and cleared in onDestroy before super, so the notification
     * handler is released when the fragment is destroyed.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set only by the code-11 profile response. The code-12 handler binds a local variable of the
     * same name, so after a follow or unfollow this field keeps the code-11 copy. The edit button,
     * the follow sheets, initButtons and the upload error path all read this field.
     */
    private var profileModel: ProfileModel? = null
    /**
     * The five history models below are written only by the shelf observers in getResponse.
     * setFragment puts all of them, as Serializable values, into one Bundle that every tab
     * fragment receives.
     */
    private var bookHistory: ShelfHistoryModel? = null
    private var article: ArticleListModel? = null
    private var bookDonation: BookMoreModel? = null
    /**
     * Audio and video share the MoreMultimediaModel type. The only thing that tells them apart is
     * the LiveData that delivered them: audioResponse with code 19, or videoResponse with code 20.
     */
    private var audio: MoreMultimediaModel? = null
    private var video: MoreMultimediaModel? = null

    /**
     * These are created again on every setFragment call. Because they are lateinit, reading any of
     * them before the first setFragment call throws UninitializedPropertyAccessException.
     */
    private lateinit var profileInfoBook: ProfileInfoBookFragment
    private lateinit var profileInfoVideo: ProfileInfoVideoFragment
    private lateinit var profileInfoAudio: ProfileInfoAudioFragment
    private lateinit var profileInfoArticle: ProfileInfoArticleFragment

    /**
     * Pages for the pager, in tab order. setFragment appends to this list and to tabList in pairs,
     * so index i here must match tabList[i].
     */
    private val fragment = arrayListOf<Fragment>()

    /**
     * The follow sheet and the unfollow sheet share this field. Each click replaces it, and the
     * listeners read the field rather than a captured value, so dismiss always acts on the sheet
     * that is current.
     */
    var bottomSheet: BottomSheetWithIcon? = null
    /**
     * The block or unblock confirmation sheet. Tapping Yes does not close it. The code-91 observer
     * dismisses it and sets it to null only after a successful server answer; Cancel closes it at
     * once.
     */
    private var dialog: BottomSheetConfirm? = null

    private var loadType = 0
    /**
     * Set from a "FollowCount" notification and consumed in onResume. A true value causes one
     * profile reload there, and the flag is then reset to false.
     */
    private var profileUpdated = false

    /**
     * Holds "file:" followed by the absolute path of the camera temp file. cameraIntent parses it
     * back into a Uri, because a capture that uses EXTRA_OUTPUT returns no data Uri. It stays null
     * until createImageFile runs.
     */
    private var mCurrentPhotoPath: String? = null
    /**
     * Written inside the coroutine in compressImage and read by uploadFile, which that same
     * coroutine calls next. The upload therefore always sees the file that was just compressed.
     */
    private var compressedImageFile: File? = null

    private val permissionOfCamera = 1

    /**
     * The owner of the profile, read from the "user_id" argument; it falls back to an empty string
     * when the argument is absent. Every profile, shelf, block and follow request reads this
     * value, so initExtras must run before any of them.
     */
    lateinit var userId: String

    /**
     * Follow record id copied from the latest code-11 or code-12 profile response and sent by
     * deleteUserFollow. A null followId becomes the literal string "null" through Kotlin's
     * nullable toString.
     */
    lateinit var followId: String

    /**
     * All four view models are scoped to this fragment, so their LiveData streams live as long as
     * this fragment instance does.
     */
    private val viewModel: ProfileViewModel by viewModels()
    private val profileGraphViewModel: ProfileGraphViewModel by viewModels()
    private val uploadFileViewModel: UploadFileViewModel by viewModels()
    private val shelfViewModel: ShelfViewModel by viewModels()

    /**
     * limit and offset page the audio, video and article history calls. getBookProfile passes its
     * own fixed 10 and 0 instead of these fields.
     */
    private var limit = 10
    private var offset = 0
    private var total: Int? = 0

    // Callback fungsi.
    private val startActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Result from ProfileEditAct. Only RESULT_OK reloads the profile with code 11, which
        // rebinds the header and block state through initView(ProfileModel).
        if (it.resultCode == Activity.RESULT_OK) {
            getProfile()
        }
    }
    private val getContent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            val pickImageResultUri: Uri? = PickImage(requireActivity()).getPickImageResultUri(data)

            if (pickImageResultUri != null) {
                try {
                    val file = FileUtilsPath.from(requireActivity(), pickImageResultUri)

                    if (file.fileSizeAllowed()) {
                        compressImage(pickImageResultUri)

                        loadImage(pickImageResultUri.toString(), binding.ivAvatarProfileInfo, 0)
                    } else {
                        snackBar(
                            requireActivity(),
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.label_file_size_not_allowed)
                        )
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * One flag per history request, at the index its observer writes: 0 for donated books (code
     * 17), 1 for book history (18), 2 for video (20), 3 for audio (19) and 4 for articles (21).
     * The indices do not follow the order of the request codes.
     */
    private val loadDataIsComplete = arrayOf(false, false, false, false, false)

    companion object {
        // Sets no arguments, so the caller must supply the "user_id" argument itself; otherwise
        // userId ends up as an empty string.
        fun newInstance(): ProfileInfoFragment = ProfileInfoFragment()
    }

    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    /**
     * initExtras runs first because every request below reads userId. getResponse registers the
     * observers before the requests go out. checkSocialFeature hides the follow views early, and
     * initButtons applies the same feature rule again later because it resets those buttons
     * itself.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initExtras()
        checkSocialFeature()
        getResponse()
        initOnClick()
        getProfile()
        getBookProfile()

        getAudioHistory()
        getVideoHistory()
        getArticleReadHistory()
        initNotify()
    }

    private fun checkSocialFeature() {
        // The value is read through a nullable context. When the context is null the result is
        // null rather than false, and nothing is hidden.
        val socialFriendshipFeature = context?.resources?.getBoolean(R.bool.social_friendship_feature)
        if (socialFriendshipFeature == false) {
            binding.vFollowerProfileInfo.visibility = View.INVISIBLE
            binding.vFollowingProfileInfo.visibility = View.INVISIBLE
            binding.btnFollowProfileInfo.visibility = View.GONE
            binding.btnCancelFollowProfileInfo.visibility = View.GONE
        }
    }

    override fun unbindFragment() {}

    override fun onDestroy() {
        // Clears the notification subscription before the base class finishes destroying the
        // fragment.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun initExtras() {
        userId = arguments?.getString("user_id") ?: ""
    }

    private fun uploadFile() {
        // Wraps the compressed file as a multipart part named "file". The upload is sent with code
        // 14, the school id and user id stored in preferences, and the "images/avatars" folder. It
        // uses the signed-in user from preferences, not userId.
        val fileRequestBody: RequestBody = RequestBodyParams().requestBody(compressedImageFile)!!
        val fileMultipartBody = MultipartBody.Part.createFormData(
            "file", compressedImageFile?.name, fileRequestBody
        )

        uploadFileViewModel.uploadFile(
            14,
            PreferenceManager.getInstance().getString("school_id", "").toString(),
            "images/avatars",
            fileMultipartBody,
            PreferenceManager.getInstance().getString("user_id", "").toString()
        )
    }

    private fun getBookProfile() {
        // Two book requests with a fixed page size of 10 and offset 0. Codes 17 and 18 send their
        // answers to bookDonation and bookHistory on shelfViewModel.response.
        shelfViewModel.shelfDonationBookByUser(17, userId, "", 10, 0, "")
        shelfViewModel.shelfHistoryBook(18, null, userId, 10, 0)
    }

    /**
     * These answer on separate LiveData streams: newsResponse with code 21, videoResponse with
     * code 20 and audioResponse with code 19. They are not on shelfViewModel.response.
     */
    private fun getArticleReadHistory() = shelfViewModel.getNewsHistoryList(21, null, userId, limit, offset)
    private fun getVideoHistory() = shelfViewModel.getVideoHistoryList(20, userId, limit, offset, "")
    private fun getAudioHistory() = shelfViewModel.getAudioHistoryList(19, userId, limit, offset, "")

    private fun initOnClick() {
        binding.vFollowerProfileInfo.setOnClickListener {
            val intent = Intent(activity, UserFollowAct::class.java)
            // The follower and following views open the same activity for this userId. Only the
            // load_from value differs: 7 here and 8 in the next handler.
            intent.putExtra("load_from", 7)
            intent.putExtra("user_id", userId)
            startActivity(intent)
        }

        binding.vFollowingProfileInfo.setOnClickListener {
            val intent = Intent(activity, UserFollowAct::class.java)
            intent.putExtra("load_from", 8)
            intent.putExtra("user_id", userId)
            startActivity(intent)
        }

        binding.btnShowProfileInfo.setOnClickListener {
            val intent = Intent(activity, ProfileEditAct::class.java)
            intent.putExtra("profile", profileModel)
            loadType = 13

            // Launched through the registered launcher, so returning with RESULT_OK reloads the
            // profile.
            startActivityForResult.launch(intent)
        }

        binding.ibChangeAvatar.setOnClickListener {
            // The camera permission guards both picker paths, even when the user then chooses the
            // gallery. On Android 13 and above the fragment uses its own dialog and launchers.
            // Below that it uses PickImageDialog with this fragment as IPickResult, so results
            // arrive in onPickResult.
            if (MocoHelpers.getInstance().isPermissionGranted(Manifest.permission.CAMERA)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    chooseImage(requireContext())
                } else {
                    PickImageDialog.build(
                        PickSetup().setPickTypes(EPickType.GALLERY, EPickType.CAMERA)
                            .setSystemDialog(false)
                            .setGalleryChooserTitle("Camera")
                            .setCameraChooserTitle("Gallery")
                    )
                        .setOnPickResult(this)
                        .show(requireActivity())
                }
            } else {
                try {
                    ActivityCompat.requestPermissions(
                        requireActivity(), arrayOf(Manifest.permission.CAMERA), permissionOfCamera
                    )
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }

        binding.btnFollowProfileInfo.setOnClickListener {
            // The fifth argument is true here and false in the unfollow sheet. Apart from that,
            // the two sheets differ only in their strings.
            bottomSheet = BottomSheetWithIcon.newInstance(
                resources.getString(R.string.profile_info_user_follow_title),
                resources.getString(R.string.profile_info_user_follow_desc, profileModel?.data?.name),
                resources.getString(R.string.profile_info_user_follow_confirm),
                resources.getString(R.string.profile_info_user_follow_cancel),
                true,
                profileModel?.data?.avatarUrl,
                profileModel?.data?.name
            )
            bottomSheet?.setListener(object : BottomSheetWithIcon.OnClickListener {
                override fun onYes() {
                    bottomSheet?.dismiss()
                    // Follows the profile owner by user id. Success comes back as code 15 in
                    // getResponse.
                    createUserFollow(userId)
                }

                override fun onCancel() {
                    bottomSheet?.dismiss()
                }
            })
            bottomSheet?.show(childFragmentManager, bottomSheet?.tag)
        }

        binding.btnCancelFollowProfileInfo.setOnClickListener {
            bottomSheet = BottomSheetWithIcon.newInstance(
                resources.getString(R.string.profile_info_user_unfollow_title),
                resources.getString(R.string.profile_info_user_unfollow_desc, profileModel?.data?.name),
                resources.getString(R.string.profile_info_user_unfollow_confirm),
                resources.getString(R.string.profile_info_user_follow_cancel),
                false,
                profileModel?.data?.avatarUrl,
                profileModel?.data?.name
            )
            bottomSheet?.setListener(object : BottomSheetWithIcon.OnClickListener {
                override fun onYes() {
                    bottomSheet?.dismiss()
                    // Unfollow removes the follow record by followId, taken from the latest
                    // profile response, not by user id. Success comes back as code 16.
                    deleteUserFollow(followId)
                }

                override fun onCancel() {
                    bottomSheet?.dismiss()
                }
            })
            bottomSheet?.show(childFragmentManager, bottomSheet?.tag)
        }

        binding.btnMoreProfileInfo.setOnClickListener {
            showPopupMenu(it)
        }

        binding.btnUnblockProfileInfo.setOnClickListener { unblockUser() }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The name is "JPEG_" followed by the timestamp and "_". File.createTempFile adds random
        // digits and ".jpg". If DCIM/Camera cannot be written, createTempFile throws IOException,
        // and takePhotoFromCamera then returns without launching the camera.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "Camera")

        return File.createTempFile(imageFileName, ".jpg", storageDir)
            .apply {
                // Save a file: path for using again
                mCurrentPhotoPath = "file:$absolutePath"
            }
    }

    /**
     * Dialog items are matched by their text, so the labels in optionsMenu must equal the strings
     * tested in the when block. chooseImage is called only on Android 13 and above, so the gallery
     * branch's own SDK check always passes when it is reached from here.
     */
    private fun chooseImage(context: Context) {
        val optionsMenu = arrayOf<CharSequence>(
            "Camera",
            "Gallery"
        )

        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setItems(optionsMenu) { dialogInterface, i ->
            when {
                optionsMenu[i] == "Camera" -> {
                    takePhotoFromCamera()
                }
                optionsMenu[i] == "Gallery" -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        selectImageFromGallery()
                    }
                }
            }
        }
        alertDialog.show()
    }

    private fun selectImageFromGallery() {
        // ACTION_PICK_IMAGES opens the system photo picker, which exists from API 33. Its result
        // is handled by galleryIntent.
        val imagePickIntent = Intent(MediaStore.ACTION_PICK_IMAGES)
        imagePickIntent.type = "image/*"
        galleryIntent.launch(imagePickIntent)
    }

    private fun takePhotoFromCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoFile: File? = null

        try {
            photoFile = createImageFile()
        } catch (e: IOException) {
            return
        }

        val authorities: String
        // The authority must match a FileProvider declared for the app; getUriForFile throws
        // IllegalArgumentException when none matches. Below Android 13 the authority uses the
        // pick-image library's provider name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            authorities = requireContext().applicationContext.packageName + ".fileprovider"
        } else {
            authorities = requireContext().applicationContext.packageName + ".com.vansuita.pickimage.provider"
        }

        if (photoFile != null) {
            val photoURI = FileProvider.getUriForFile(
                requireContext(),
                authorities,
                photoFile
            )
            // The camera writes the full image to this content Uri, which points at the temp file.
            // cameraIntent then reads the image back through mCurrentPhotoPath.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            cameraIntent.launch(takePictureIntent)
        }
    }

    private fun showPopupMenu(view: View) {
        val popup = PopupMenu(requireContext(), view)
        val inflater = popup.menuInflater

        inflater.inflate(R.menu.menu_profile, popup.menu)
        // This fragment is the menu listener, so item taps arrive in onMenuItemClick.
        popup.setOnMenuItemClickListener(this)
        popup.show()
    }

    /**
     * Returns true only for the block and report items, marking them handled; any other item id,
     * or a null item, returns false.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.menu_block -> {
                blockUser()
                true
            }
            R.id.menu_report -> {
                val intent = Intent(requireContext(), ReportContentAct::class.java)
                // Reports this profile as a USER object with userId as its id. The report activity
                // is started from the fragment's context, with no result expected.
                intent.putExtra("extra_report_type", ReportType.USER)
                intent.putExtra("extra_object_id", userId)
                requireContext().startActivity(intent)

                true
            }
            else -> false
        }
    }

    /**
     * Block and unblock both use code 91. The observer tells them apart by the data type in the
     * Apollo response, not by the code.
     */
    private fun blockUser() {
        dialog = BottomSheetConfirm.newInstance(
            getString(R.string.label_block_user),
            getString(R.string.label_desc_blocking_user),
            getString(R.string.label_block_user),
            getString(R.string.label_cancel)
        )
        dialog?.setListener(object : BottomSheetConfirm.OnClickListener {
            override fun onYes() {
                val currentUserId = PreferenceManager.getInstance().getString("user_id", "").toString()
                // The signed-in user from preferences is the blocker and userId is the one being
                // blocked.
                profileGraphViewModel.blockUser(91, currentUserId, userId)
            }

            override fun onCancel() {
                dialog?.dismiss()
                dialog = null
            }
        })

        // Shown on parentFragmentManager, unlike the follow sheets, which use
        // childFragmentManager. Block and unblock share the tag "BlockDialog".
        dialog?.show(parentFragmentManager, "BlockDialog")
    }

    private fun unblockUser() {
        dialog = BottomSheetConfirm.newInstance(
            getString(R.string.label_unblock_user),
            getString(R.string.label_desc_unblocking_user),
            getString(R.string.label_unblock_user),
            getString(R.string.label_cancel)
        )
        dialog?.setListener(object : BottomSheetConfirm.OnClickListener {
            override fun onYes() {
                val currentUserId = PreferenceManager.getInstance().getString("user_id", "").toString()
                profileGraphViewModel.unblockUser(91, currentUserId, userId)
            }

            override fun onCancel() {
                dialog?.dismiss()
                dialog = null
            }
        })

        dialog?.show(parentFragmentManager, "BlockDialog")
    }

    /**
     * Builds a body of the form
     * {"data":{"type":"user_followers","attributes":{"user_id":<target>,"follower_id":<signed-in
     * id>}}} and sends it with code 15.
     */
    internal fun createUserFollow(userId: String) {
        val relationships = JsonObject()
        relationships.addProperty("user_id", userId)
        relationships.addProperty("follower_id", PreferenceManager.getInstance().getString(
            "user_id", "")
        )

        val data = JsonObject()
        data.addProperty("type", "user_followers")
        data.add("attributes", relationships)

        val body = JsonObject()
        body.add("data", data)

        viewModel.createUserFollow(15, body)
    }

    internal fun deleteUserFollow(followId: String){
        viewModel.deleteUserFollow(16, followId)
    }

    // sort fragment & tab layout
    private fun setFragment() {
        // One Bundle instance is shared by all four tabs, so each tab receives user_id and all
        // five history models and reads only what it needs.
        val bundle = Bundle()
        bundle.putSerializable("user_id", userId)
        bundle.putSerializable("book_history", bookHistory)
        bundle.putSerializable("book_donation", bookDonation)
        bundle.putSerializable("audio_history", audio)
        bundle.putSerializable("video_history", video)
        bundle.putSerializable("article_history", article)

        profileInfoBook = ProfileInfoBookFragment()
        profileInfoAudio = ProfileInfoAudioFragment()
        profileInfoVideo = ProfileInfoVideoFragment()
        profileInfoArticle = ProfileInfoArticleFragment()

        profileInfoBook.arguments = bundle
        profileInfoAudio.arguments = bundle
        profileInfoVideo.arguments = bundle
        profileInfoArticle.arguments = bundle

        val tabList = arrayListOf<String>()

        // Each digit of the integer resource names a tab candidate, always in the order 1 book, 2
        // video, 3 audio, 4 article. For example, 124 checks book, video and article. A candidate
        // is added only when its list is non-empty, and the book tab appears when either the
        // donated or the history list has items. A value with no matching branch adds no tabs.
        when(resources.getInteger(R.integer.profile_detail_tab_number)) {
            1234 -> {
                if (bookDonation?.data!!.isNotEmpty() || bookHistory?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_book_tab_title))
                    fragment.add(profileInfoBook)
                }
                if (video?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_video_tab_title))
                    fragment.add(profileInfoVideo)
                }
                if (audio?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_audio_tab_title))
                    fragment.add(profileInfoAudio)
                }
                if (article?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_article_tab_title))
                    fragment.add(profileInfoArticle)
                }
            }
            12 -> {
                if (bookDonation?.data!!.isNotEmpty() || bookHistory?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_book_tab_title))
                    fragment.add(profileInfoBook)
                }
                if (video?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_video_tab_title))
                    fragment.add(profileInfoVideo)
                }
            }
            123 -> {
                if (bookDonation?.data!!.isNotEmpty() || bookHistory?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_book_tab_title))
                    fragment.add(profileInfoBook)
                }
                if (video?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_video_tab_title))
                    fragment.add(profileInfoVideo)
                }
                if (audio?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_audio_tab_title))
                    fragment.add(profileInfoAudio)
                }
            }
            124 -> {
                if (bookDonation?.data!!.isNotEmpty() || bookHistory?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_book_tab_title))
                    fragment.add(profileInfoBook)
                }
                if (video?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_video_tab_title))
                    fragment.add(profileInfoVideo)
                }
                if (article?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_article_tab_title))
                    fragment.add(profileInfoArticle)
                }
            }
            13 -> {
                if (bookDonation?.data!!.isNotEmpty() || bookHistory?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_book_tab_title))
                    fragment.add(profileInfoBook)
                }
                if (audio?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_audio_tab_title))
                    fragment.add(profileInfoAudio)
                }
            }
            134 -> {
                if (bookDonation?.data!!.isNotEmpty() || bookHistory?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_book_tab_title))
                    fragment.add(profileInfoBook)
                }
                if (audio?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_audio_tab_title))
                    fragment.add(profileInfoAudio)
                }
                if (article?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_article_tab_title))
                    fragment.add(profileInfoArticle)
                }
            }
            14 -> {
                if (bookDonation?.data!!.isNotEmpty() || bookHistory?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_book_tab_title))
                    fragment.add(profileInfoBook)

                }
                if (article?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_article_tab_title))
                    fragment.add(profileInfoArticle)
                }
            }
            1 -> {
                if (bookDonation?.data!!.isNotEmpty() || bookHistory?.data!!.isNotEmpty()) {
                    tabList.add(resources.getString(R.string.profile_info_book_tab_title))
                    fragment.add(profileInfoBook)
                }
            }
        }

        binding.viewPagerProfileInfo.adapter = BaseViewPager2Adapter(requireActivity(), fragment)

        // tabList and fragment are filled in pairs above, so position n always has both a title
        // and a page.
        TabLayoutMediator(binding.tabLayoutProfileInfo, binding.viewPagerProfileInfo) { tab, position ->
            tab.text = tabList[position]
        }.attach()

        // ViewPager2 accepts only values of 1 or more, or its default constant, so the limit is
        // raised to 1 when there are no tabs. With three tabs the limit is 3, which keeps every
        // page alive.
        binding.viewPagerProfileInfo.offscreenPageLimit = fragment.size.coerceAtLeast(1)
        // Swiping is off, so only tab taps change the page, through onTabSelected.
        binding.viewPagerProfileInfo.isUserInputEnabled = false
        binding.viewPagerProfileInfo.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // The listener is added after the mediator has attached and set up the tabs;
        // setOnSelectedView then styles and selects the first tab.
        binding.tabLayoutProfileInfo.addOnTabSelectedListener(this)

        setOnSelectedView(binding.tabLayoutProfileInfo)
    }

    /**
     * Relies on TabLayout's own view tree: child 0 is the tab strip, each tab is a LinearLayout,
     * and child 1 of that LinearLayout is the title TextView. The casts throw ClassCastException
     * if that structure differs.
     */
    private fun setOnSelectedTab(isSelected: Boolean, tab: TabLayout.Tab){
        val tabs = binding.tabLayoutProfileInfo.getChildAt(0) as ViewGroup
        val tabContainer = tabs.getChildAt(tab.position) as LinearLayout
        val tabTitle = tabContainer.getChildAt(1) as TextView

        // Bolding keeps the current font family. Unselecting passes null, which returns the title
        // to the default family at normal weight.
        if (isSelected){
            tabTitle.setTypeface(tabTitle.typeface, Typeface.BOLD)
        } else {
            tabTitle.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * Bolds tab 0 directly as well as selecting it. If tab 0 is already selected, TabLayout calls
     * the empty onTabReselected instead of onTabSelected. With no tabs, getTabAt returns null and
     * nothing happens.
     */
    private fun setOnSelectedView(layout: TabLayout){
        val tab = layout.getTabAt(0)

        if (tab != null) {
            val tabStrip = layout.getChildAt(0) as ViewGroup
            val tabContainer = tabStrip.getChildAt(tab.position) as LinearLayout
            val tabTitle = tabContainer.getChildAt(1) as TextView
            tabTitle.setTypeface(tabTitle.typeface, Typeface.BOLD)
            tab.select()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {
        setOnSelectedTab(false, tab)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Moves the pager to match the tab, since swiping is disabled.
        binding.viewPagerProfileInfo.currentItem = tab.position
        setOnSelectedTab(true, tab)
    }

    /**
     * Code 11 rebinds through initView(ProfileModel), which also requests the block count again.
     * Code 12 rebinds through updateView, which does not.
     */
    private fun getProfile() = viewModel.profile(11, userId)

    private fun getProfileUpdate() = viewModel.profile(12, userId)

    /**
     * Sends {"scope":"profile","data":{"avatar_file_id":<id>}} with code 13. The code-13 observer
     * ends the avatar chain by hiding the progress bar.
     */
    private fun editProfile(avatarFile: String) {
        val attributes = JsonObject().apply {
            addProperty("avatar_file_id", avatarFile)
        }

        val body = JsonObject()
        body.addProperty("scope", "profile")
        body.add("data", attributes)

        viewModel.editProfile(13, body)
    }

    private fun getResponse() {
        // The observers use the fragment itself as lifecycle owner, not its view lifecycle.
        profileGraphViewModel.response.observe(this) {
            when (it.code) {
                90 -> {
                    val response =
                        (it.response as ApolloResponse<GetUserHasBlockedQuery.Data>).data

                    // The block count for the signed-in user and this profile. A count of 1 or
                    // more makes initButtons show only the unblock button.
                    initButtons(response?.total?.count!!)
                }
                91 -> {
                    // Code 91 answers both block and unblock. A create-block result with a
                    // non-empty list means the block succeeded. A delete-block result means the
                    // unblock succeeded. Either one closes the sheet and reloads with code 11,
                    // which requests the block count again and lays out the buttons anew.
                    val response = (it.response as ApolloResponse<*>).data

                    // A null data value enters this branch, but blockData is then null, so nothing
                    // happens and the sheet stays open.
                    if (response == null || response is CreateBlockUserMutation.Data) {
                        val blockData = response as CreateBlockUserMutation.Data?
                        if (blockData?.createUserBlocks?.isNotEmpty() == true) {
                            dialog?.dismiss()
                            dialog = null
                            toast(requireActivity(), "User telah diblokir!")
                            getProfile()
                        }
                    } else if (response is DeleteBlockUserMutation.Data) {

                        dialog?.dismiss()
                        dialog = null
                        toast(requireActivity(), "User telah di buka blokirnya!")
                        getProfile()
                    } else {
                        throw IllegalAccessException("Invalid response!")
                    }
                }
            }
        }

        viewModel.response.observe(this) {
            when (it.code) {
                15 -> {
                    snackBar(requireActivity(),
                        requireActivity().findViewById(android.R.id.content),
                        resources.getString(R.string.follow_success)
                    )

                    // The buttons are swapped at once, then a code-12 reload refreshes the counts
                    // and followId. Unfollow needs that fresh followId.
                    binding.spinKitLoading.visibility = View.GONE
                    binding.btnCancelFollowProfileInfo.visibility = View.VISIBLE
                    binding.btnFollowProfileInfo.visibility = View.GONE

                    getProfileUpdate()
                }
                16 -> {
                    snackBar(requireActivity(),
                        requireActivity().findViewById(android.R.id.content),
                        resources.getString(R.string.unfollow_success)
                    )

                    binding.spinKitLoading.visibility = View.GONE
                    binding.btnCancelFollowProfileInfo.visibility = View.GONE
                    binding.btnFollowProfileInfo.visibility = View.VISIBLE

                    getProfileUpdate()
                }
                11 -> {
                    // Stores the profile and its followId, then calls the one-argument initView
                    // overload, not the lifecycle initView(view, bundle).
                    profileModel = it.response as ProfileModel
                    followId = profileModel?.data?.followId.toString()
                    initView(profileModel as ProfileModel)
                    val message = resources.getString(R.string.label_progress_success)
                    sendNotify(message, "update profile success")
                }
                12 -> {
                    // A local variable that shadows the field, so only followId and the header
                    // change here.
                    val profileModel = it.response as ProfileModel
                    followId = profileModel.data?.followId.toString()
                    updateView(profileModel)
                }
                -1 -> {
                    // The loading flag is only logged; nothing on screen changes.
                    val isEnabled = it.response as Boolean
                    if (isEnabled) log("loading", "show")
                    else log("loading", "hidden")
                }
                0 -> {
                    // Only the exact error string "404" shows a toast. Any other error string is
                    // not shown to the user. The progress bar is then hidden and the same message
                    // as code 11 is broadcast.
                    if (it.response as String == "404") toast(requireActivity(), getString(R.string.label_data_not_found))

                    progressImageUpdate(false)
                    val message = resources.getString(R.string.label_progress_success)
                    sendNotify(message, "update profile success")
                }
                13 -> {
                    // Last step of the avatar chain: the progress bar is hidden and
                    // "AvatarUpdated" is broadcast with true.
                    progressImageUpdate(false)
                    sendNotify("AvatarUpdated", true)
                    toast(requireActivity(), getString(R.string.message_upload_image_successfully))
                }
            }
        }

        uploadFileViewModel.response.observe(this) {
            when (it.code) {
                14 -> {
                    if (it.response is UploadFileStorageClientModel) {
                        val model = it.response as UploadFileStorageClientModel
                        // The stored object id returned by the upload becomes the avatar_file_id
                        // sent by editProfile.
                        editProfile(model.objId)
                    }
                }
                0 -> {
                    // A ResponseBody error is read as JSON with an "errorMessage" field. A quota
                    // message opens an info sheet, any other message is shown as a toast, and a
                    // body that is not JSON is only logged. A plain String error is shown and
                    // logged.
                    val responseString: String
                    if (it.response is ResponseBody) {
                        // The stream is read once into responseString, and the catch block logs
                        // that same text.
                        responseString = (it.response as ResponseBody).byteStream().reader().readText()

                        try {
                            val json = JSONObject(responseString)
                            val errorMessage = json.getString("errorMessage")
                            if (errorMessage.contains("Quota capacity is exceed")) {

                                BottomSheetInfo.newInstance(
                                    getString(R.string.label_error_storageclient_full_title),
                                    getString(R.string.label_error_storageclient_full_content),
                                    getString(R.string.close)
                                ).apply {
                                    setListener(object : BottomSheetInfo.OnClickListener {
                                        override fun onClick() {
                                            this@apply.dismiss()
                                        }
                                    })
                                }.show(parentFragmentManager, "QUOTASTORAGE")

                            } else {
                                toast(requireContext(), errorMessage)
                            }
                        } catch (exception: JSONException) {
                            log("Err", responseString)
                        }

                    } else {
                        responseString = it.response as String

                        toast(requireContext(), responseString)
                        log("Err", responseString)
                    }

                    // The picker callbacks already put the new image on screen, so a failed upload
                    // restores the avatar URL from profileModel.
                    progressImageUpdate(false)

                    loadAvatarNoCache(
                        profileModel?.data?.avatarUrl,
                        binding.ivAvatarProfileInfo,
                        profileModel?.data?.name
                    )
                }
            }
        }

        shelfViewModel.response.observe(this) {
            when(it.code) {
                17 -> {
                    // Each shelf result stores its model, sets its flag and calls
                    // validateSetupPage, so the order of arrival does not matter. A response with
                    // any other code sets no flag, and the tabs wait until all five have arrived
                    // with these codes.
                    bookDonation = it.response as BookMoreModel
                    loadDataIsComplete[0] = true
                    validateSetupPage()
                }
                18 -> {
                    bookHistory = it.response as ShelfHistoryModel
                    loadDataIsComplete[1] = true
                    validateSetupPage()
                }
            }
        }

        shelfViewModel.videoResponse.observe(this) {
            when(it.code) {
                20 -> {
                    video = it.response as MoreMultimediaModel
                    loadDataIsComplete[2] = true
                    validateSetupPage()
                }
            }
        }

        shelfViewModel.newsResponse.observe(this) {
            when(it.code) {
                21 -> {
                    article = it.response as ArticleListModel
                    loadDataIsComplete[4] = true
                    validateSetupPage()
                }
            }
        }

        shelfViewModel.audioResponse.observe(this) {
            when(it.code) {
                19 -> {
                    audio = it.response as MoreMultimediaModel
                    loadDataIsComplete[3] = true
                    validateSetupPage()
                }
            }
        }
    }

    /**
     * Swaps the sfProfileDetail view for the ablDetailProfile header and binds the avatar, the
     * name, the status line, the bio and the counts. It requests the block count with code 90 on
     * every call, and that answer drives initButtons.
     */
    fun initView(profile: ProfileModel) {
        binding.sfProfileDetail.visibility = View.GONE
        binding.ablDetailProfile.visibility = View.VISIBLE

        loadAvatarNoCache(
            profile.data?.avatarUrl,
            binding.ivAvatarProfileInfo,
            profile.data?.name
        )
        binding.tvUsernameProfileInfo.text = profile.data?.name

        // kode role: 301 tamu, 302 orang tua, 303 siswa, 304 guru, 305 admin sekolah, 316 pustakawan
        when(profile.data?.role?.roleCode) {
            // A role code not listed here leaves the status text unchanged. Each listed role
            // except 303 shows its label, " - " and the school name; a null school name appears as
            // "null" through string concatenation.
            301 -> {
                binding.tvStatusProfileInfo.text = getString(R.string.label_guest_user) + " - " +
                        profile.data?.school?.schoolName
            }
            302 -> {
                binding.tvStatusProfileInfo.text = getString(R.string.parent) + " - " +
                        profile.data?.school?.schoolName
            }
            303 -> {
                // For role 303, a grade of "7A" at school "X" gives "7A - X". A null or empty
                // grade gives just "X".
                if (profile.data?.grade?.gradeName.isNullOrEmpty()) {
                    binding.tvStatusProfileInfo.text = profile.data?.school?.schoolName
                } else {
                    binding.tvStatusProfileInfo.text =
                        profile.data?.grade?.gradeName.toString() + " - " + profile.data?.school?.schoolName
                }
            }
            304 -> {
                binding.tvStatusProfileInfo.text = getString(R.string.teacher) + " - " +
                        profile.data?.school?.schoolName
            }
            305 -> {
                binding.tvStatusProfileInfo.text = getString(R.string.school_admin) + " - " +
                        profile.data?.school?.schoolName
            }
            316 -> {
                binding.tvStatusProfileInfo.text = getString(R.string.label_librarian) + " - " +
                        profile.data?.school?.schoolName
            }
        }

        val currentUserId = PreferenceManager.getInstance().getString("user_id", "").toString()
        profileGraphViewModel.getUserBlockCount(90, currentUserId, userId)

        // A null bio, an empty bio and the literal text "null" all hide the about text.
        if (!profile.data?.bio.isNullOrEmpty()) {
            if (profile.data?.bio != "null") {
                binding.tvAboutProfileInfo.text = profile.data?.bio
            } else {
                binding.tvAboutProfileInfo.visibility = View.GONE
            }
        } else {
            binding.tvAboutProfileInfo.visibility = View.GONE
        }
        // A null follower or following count shows "0".
        binding.tvFollowerProfileInfo.text = profile.data?.follower?.formatAsNumber() ?: "0"
        binding.tvFollowingProfileInfo.text = profile.data?.following?.formatAsNumber() ?: "0"
    }

    /**
     * Same header binding as initView(ProfileModel), but without the block-count request, so the
     * buttons stay as the code-15 or code-16 handler left them.
     */
    private fun updateView(
        profileModel: ProfileModel
    ) {
        binding.sfProfileDetail.visibility = View.GONE
        binding.ablDetailProfile.visibility = View.VISIBLE

        loadAvatarNoCache(
            profileModel.data?.avatarUrl,
            binding.ivAvatarProfileInfo,
            profileModel.data?.name
        )
        binding.tvUsernameProfileInfo.text = profileModel.data?.name

        when(profileModel.data?.role?.roleCode) {
            301 -> {
                binding.tvStatusProfileInfo.text = getString(R.string.label_guest_user) + " - " +
                        profileModel.data?.school?.schoolName
            }
            302 -> {
                binding.tvStatusProfileInfo.text = getString(R.string.parent) + " - " +
                        profileModel.data?.school?.schoolName
            }
            303 -> {
                if (profileModel.data?.grade?.gradeName.isNullOrEmpty()) {
                    binding.tvStatusProfileInfo.text = profileModel.data?.school?.schoolName
                } else {
                    binding.tvStatusProfileInfo.text =
                        profileModel.data?.grade?.gradeName.toString() + " - " + profileModel.data?.school?.schoolName
                }
            }
            304 -> {
                binding.tvStatusProfileInfo.text = getString(R.string.teacher) + " - " +
                        profileModel.data?.school?.schoolName
            }
            305 -> {
                binding.tvStatusProfileInfo.text = getString(R.string.school_admin) + " - " +
                        profileModel.data?.school?.schoolName
            }
            316 -> {
                binding.tvStatusProfileInfo.text = getString(R.string.label_librarian) + " - " +
                        profileModel.data?.school?.schoolName
            }
        }

        if (!profileModel.data?.bio.isNullOrEmpty()) {
            if (profileModel.data?.bio != "null") {
                binding.tvAboutProfileInfo.text = profileModel.data?.bio
            } else {
                binding.tvAboutProfileInfo.visibility = View.GONE
            }
        } else {
            binding.tvAboutProfileInfo.visibility = View.GONE
        }
        binding.tvFollowerProfileInfo.text = profileModel.data?.follower?.formatAsNumber() ?: "0"
        binding.tvFollowingProfileInfo.text = profileModel.data?.following?.formatAsNumber() ?: "0"
    }

    private fun initButtons(isBlocked: Int) {
        // Holds the signed-in user's id from preferences, compared against the profile's userId.
        val targetUserId = PreferenceManager.getInstance().getString("user_id", "")

        // Three layouts are possible. Your own profile shows edit and change-avatar. A blocked
        // profile shows only unblock. Any other profile shows the menu plus follow or unfollow,
        // chosen by the followed flag.
        if (targetUserId == userId) {
            // jika data profile milik user sendiri.
            binding.btnFollowProfileInfo.visibility = View.GONE
            binding.btnCancelFollowProfileInfo.visibility = View.GONE
            binding.btnMoreProfileInfo.visibility = View.GONE
            binding.btnShowProfileInfo.visibility = View.VISIBLE
            binding.btnUnblockProfileInfo.visibility = View.GONE
            binding.ibChangeAvatar.visibility = View.VISIBLE
        } else {
            if (isBlocked >= 1) {
                binding.btnShowProfileInfo.visibility = View.GONE
                binding.btnMoreProfileInfo.visibility = View.GONE
                binding.btnCancelFollowProfileInfo.visibility = View.GONE
                binding.btnFollowProfileInfo.visibility = View.GONE
                binding.btnUnblockProfileInfo.visibility = View.VISIBLE
            } else {
                // jika data profile user lain.
                binding.btnShowProfileInfo.visibility = View.GONE
                binding.btnMoreProfileInfo.visibility = View.VISIBLE
                binding.btnUnblockProfileInfo.visibility = View.GONE
                binding.btnFollowProfileInfo.visibility = View.GONE
                binding.btnCancelFollowProfileInfo.visibility = View.GONE

                // Reads the followed flag from the code-11 profile stored in the field.
                if (profileModel?.data?.followed!!) {
                    binding.btnCancelFollowProfileInfo.visibility = View.VISIBLE
                } else {
                    binding.btnFollowProfileInfo.visibility = View.VISIBLE
                }
            }

        }

        // Applied last so the feature flag always wins over the follow and unfollow choices made
        // above.
        val socialFriendshipFeature = context?.resources?.getBoolean(R.bool.social_friendship_feature)
        if (socialFriendshipFeature == false) {
            binding.btnFollowProfileInfo.visibility = View.GONE
            binding.btnCancelFollowProfileInfo.visibility = View.GONE
        }
    }

    private fun compressImage(uri: Uri) {
        // The file is resolved before the coroutine starts, so a failure here throws into the
        // caller's try block.
        val imageToCompress: File = FileUtilsPath.from(activity, uri)

        // Runs in lifecycleScope, so the coroutine is cancelled if the fragment is destroyed. The
        // progress bar appears only after compression ends, and the upload starts immediately
        // after.
        lifecycleScope.launch {
            compressedImageFile = Compressor.compress(requireActivity(), imageToCompress) {
                default()
            }

            progressImageUpdate(true)
            uploadFile()
        }
    }

    // activity result compress dan upload image.
    private val galleryIntent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Checks the size limit on the picked file, starts compressing and uploading, and
            // shows the picked image as the avatar preview before the upload finishes. A file over
            // the limit only shows a toast, and any exception is printed.
            val data: Intent? = result.data
            val uri: Uri? = data?.data

            try {
                val file = FileUtilsPath.from(requireContext(), uri)
                if (file.fileSizeAllowed()) {
                    compressImage(uri!!)

                    loadAvatarNoCache(
                        uri.toString(), binding.ivAvatarProfileInfo,
                        profileModel?.data?.name
                    )
                } else {
                    toast(requireContext(), getString(R.string.label_file_size_not_allowed))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val cameraIntent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The capture result carries no data Uri, so the path saved by createImageFile is
            // parsed back. It becomes a "file:" scheme Uri.
            val uri = Uri.parse(mCurrentPhotoPath)
            try {
                val file = FileUtilsPath.from(requireContext(), uri)
                if (file.fileSizeAllowed()) {
                    compressImage(uri)

                    loadAvatarNoCache(
                        uri.toString(),
                        binding.ivAvatarProfileInfo,
                        profileModel?.data?.name
                    )
                } else {
                    toast(requireContext(), getString(R.string.label_file_size_not_allowed))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun progressImageUpdate(isUpdate: Boolean) {
        if (isUpdate) {
            binding.progress.visibility = View.VISIBLE
        } else {
            binding.progress.visibility = View.GONE
        }
    }

    private fun initNotify() {
        // "ChangePassword" finishes the host activity. "FollowCount" stores a Boolean that
        // onResume acts on.
        compositeDisposable.getNotify {
            when (it.TAG) {
                "ChangePassword" -> {
                    activity?.finish()
                }
                "FollowCount" -> {
                    profileUpdated = it.response as Boolean
                }
            }
        }
    }

    override fun onResume() {
        // Reloads once when a follow-count notification arrived while the fragment was away; the
        // flag is reset on every resume either way.
        if (profileUpdated) {
            getProfile()
        }
        profileUpdated = false
        super.onResume()
    }

    /**
     * Result from PickImageDialog, used below Android 13. A non-null error is ignored. Otherwise
     * it follows the same size check, compress and preview steps as the launcher callbacks.
     */
    override fun onPickResult(r: PickResult) {
        if (r.error == null) {
            try {
                val file = FileUtilsPath.from(requireActivity(), r.uri)
                if (file.fileSizeAllowed()) {
                    compressImage(r.uri)

                    loadImage(
                        r.uri.toString(), binding.ivAvatarProfileInfo, 0
                    )
                } else {
                    snackBar(requireActivity(),
                        requireActivity().findViewById(android.R.id.content),
                        getString(R.string.label_file_size_not_allowed)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // halaman tab disusun setelah semua data riwayat selesai dimuat
    private fun validateSetupPage() {
        // The double negation means "all flags are true". For example, with four of five flags
        // set, any finds the false one and setFragment is not called.
        if (!loadDataIsComplete.any { !it }) {
            setFragment()
        }
    }
}
