/*
 * Shows the signed-in user's profile for editing, saves each field change as its own request,
 * replaces the avatar, and logs the user out. Loading starts in setupUI: the observers are
 * registered, then the profile is fetched by user id, and only its arrival fills the form and
 * installs the click handlers. Every field edit goes through editProfile, which records the
 * property in requestCode so the shared response observer knows which view and which
 * ProfileModel.Data field to refresh. An avatar goes from camera, gallery or a pick dialog through
 * a size check and compression to a file upload, and the returned object id is then saved as the
 * avatar_file_id field. Logout can come from a confirmed sheet, a BADAUTH error or a TokenRevoke
 * event, and each ends in actionLogout, which deletes the messaging token, clears session data and
 * files, and restarts at the intro screen.
 */
package mam.reader.ilibrary.profile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.app.MocoApp
import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.FileUtilsPath
import com.zalvivio.core.utils.MocoHelpers
import com.zalvivio.core.utils.RequestBodyParams
import com.zalvivio.core.utils.fileSizeAllowed
import com.zalvivio.core.utils.getNotify
import com.zalvivio.core.utils.hiddenKeyboardInFirst
import com.zalvivio.core.utils.loadAvatarNoCache
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.sendNotify
import com.zalvivio.core.utils.snackBar
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.GetUserByIdQuery
import com.zalvivio.ilibrarycore.model.DistrictModel
import com.zalvivio.ilibrarycore.model.EditProfileModel
import com.zalvivio.ilibrarycore.model.ProfileModel
import com.zalvivio.ilibrarycore.model.UploadFileStorageClientModel
import com.apollographql.apollo3.api.ApolloResponse
import com.bumptech.glide.Glide
import com.github.ybq.android.spinkit.style.Circle
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.initialize
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.vansuita.pickimage.bean.PickResult
import com.vansuita.pickimage.bundle.PickSetup
import com.vansuita.pickimage.dialog.PickImageDialog
import com.vansuita.pickimage.enums.EPickType
import com.vansuita.pickimage.listeners.IPickResult
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import io.reactivex.disposables.CompositeDisposable
import isfaaghyth.app.notify.Notify
import isfaaghyth.app.notify.NotifyProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.GlobalApp
import mam.reader.ilibrary.databinding.ActivityEditProfileBinding
import mam.reader.ilibrary.dialog.BottomSheetFragment
import mam.reader.ilibrary.dialog.BottomSheetInfo
import mam.reader.ilibrary.dialog.BottomSheetWithAutoCompleteTextView
import mam.reader.ilibrary.dialog.BottomSheetWithEditText
import mam.reader.ilibrary.intro.IntroAct
import mam.reader.ilibrary.landing.viewmodel.LandingViewModel
import mam.reader.ilibrary.profile.viewmodel.ProfileGraphViewModel
import mam.reader.ilibrary.profile.viewmodel.ProfileViewModel
import mam.reader.ilibrary.shelf.viewmodel.ShelfViewModel
import mam.reader.ilibrary.uploadviewmodel.UploadFileViewModel
import mam.reader.ilibrary.webview.WebviewTermAct
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the listener for the logout confirmation sheet through onYes and onCancel, and for
 * PickImageDialog results through onPickResult.
 */
class ProfileEditAct : BaseBindingActivity(), BottomSheetFragment.OnClickListener, IPickResult {
    companion object

    /**
     * Row layout passed to the gender sheet's list, with R.id.tv_list_item as the text view inside
     * each row.
     */
    val adapterItemLayout: Int
        get() = R.layout.item_join_to_school_list

    override fun statusBarColor(): Int = 0

    override fun setLayout(): View = binding.root

    /**
     * Inflated binding; setLayout hands its root to the base activity, and every view access below
     * goes through it.
     */
    private val binding: ActivityEditProfileBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: ProfileViewModel by viewModels()
    private val landingViewModel: LandingViewModel by viewModels()
    private val uploadFileViewModel: UploadFileViewModel by viewModels()
    private val profileGraphViewModel: ProfileGraphViewModel by viewModels()
    private val shelfViewModel: ShelfViewModel by viewModels()

    /**
     * Local copy of the loaded profile, first set in initView. Anything that reads it must run
     * after the profile query has answered, which is why the click handlers are installed only at
     * that point.
     */
    private lateinit var profileEditModel: ProfileModel.Data
    /**
     * Property name of the latest editProfile call. The success branch of the edit observer
     * switches on it to pick which view and field to refresh. It starts as name.
     */
    private var requestCode: String = "name"
    /**
     * District chosen on the district screen. Its id is sent to the server, and once that edit
     * succeeds its id and name are copied into profileEditModel.
     */
    private var districtModel: DistrictModel.Data? = null
    /**
     * Output of Compressor for the picked avatar. uploadFile reads it, so it must be set before
     * that call, which compressImage does in order.
     */
    private var compressedImageFile: File? = null
    /**
     * Holds the event subscription made in initNotify and is cleared in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Logout confirmation sheet while it is shown, or null once it has been answered.
     */
    private var bottomSheet: BottomSheetFragment? = null
    /**
     * Set when logout is confirmed and reset when the server answers with the IVACC error code.
     */
    private var logoutClick: Boolean = false

    /**
     * Receives the result of ProfileEditDistrictAct. On RESULT_OK the district comes back as the
     * serializable extra district, is kept in districtModel, and its id is saved as district_id.
     * Any other result changes nothing.
     */
    private var startActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            districtModel = data?.extras?.getSerializable("district") as DistrictModel.Data
            districtModel?.id?.let { editProfile("district_id", it, "profile") }
        }
    }

    /**
     * Order matters: getResponse registers every observer before getUserProfile starts the query
     * whose answer builds the form. initNotify subscribes to app events for the life of the
     * screen.
     */
    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(
            R.id.toolbar,
            true,
            getString(R.string.label_edit_email),
            android.R.color.white,
            4f
        )

        hiddenKeyboardInFirst(window)

        getResponse()
        initNotify()
        getUserProfile()
    }

    /**
     * Queries the profile by the user id stored in preferences, or by an empty string if none is
     * stored. The answer arrives in the profileGraphViewModel observer as code 3.
     */
    private fun getUserProfile() {
        val userId: String = PreferenceManager.getInstance().getString("user_id", "").toString()
        profileGraphViewModel.getProfileById(3, userId)
    }

    /**
     * Wraps the compressed avatar as a multipart part named file and uploads it to the
     * images/avatars folder of the stored school, tagged with the stored user id. The result comes
     * back through the uploadFileViewModel observer.
     */
    private fun uploadFile() {
        val requestFile: RequestBody? = RequestBodyParams().requestBody(compressedImageFile)
        val multipartBody: MultipartBody.Part = MultipartBody.Part.createFormData("file", compressedImageFile?.name, requestFile!!)
        uploadFileViewModel.uploadFile(2, PreferenceManager.getInstance().getString("school_id", "").toString(), "images/avatars", multipartBody, PreferenceManager.getInstance().getString("user_id", "").toString())
    }

    /**
     * Clears the event subscription before the activity is torn down, so getNotify callbacks no
     * longer reach this screen.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * The toolbar's up arrow closes the screen; every other item is passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Copies the queried user into profileEditModel and into the form fields; a null query result
     * leaves every value null. The district id goes through toString on a nullable value, so a
     * missing district gives the text null rather than a null reference. Bio is shown empty when
     * it is null, empty or the literal string null, and gender is shown through genderConvert.
     */
    fun initView(userProfileDetail: GetUserByIdQuery.Data?) {
        val userProfileDetailData = userProfileDetail?.getUsersById
        val avatarUrl: String? = userProfileDetailData?.avatar_file_id_data?.file_url
        val name: String? = userProfileDetailData?.name
        val phone: String? = userProfileDetailData?.phone
        val bio: String? = userProfileDetailData?.bio
        val address: String? = userProfileDetailData?.address
        val gender: String? = userProfileDetailData?.gender
        val email: String? = userProfileDetailData?.email
        val districtId: String? = userProfileDetailData?.district_id_data?.id.toString()
        val districtName: String? = userProfileDetailData?.district_id_data?.name

        profileEditModel = ProfileModel.Data(
            address = address, avatarUrl = avatarUrl, bio = bio, districtId = districtId,
            districtName = districtName, email = email, name = name, phone = phone,
            gender = gender
        )

        // Loads the avatar without cache, passing the name along with a URL that may be null.
        avatarUrl.loadAvatarNoCache(binding.ivAvatar, name)
        binding.etFullName.setText(name)
        binding.etPhoneNumber.setText(phone)
        if (!bio.isNullOrEmpty() && bio != "null") {
            binding.etBio.setText(bio)
        } else {
            binding.etBio.setText("")
        }
        binding.etAddress.setText(address)
        binding.etGenderUser.setText(gender?.genderConvert())
        binding.etEmail.setText(email)
        binding.etDistrict.setText(districtName)
    }

    /**
     * Each editable row has an icon button and a text field that trigger the same action. This
     * runs only after the profile has loaded, so the dialogs and the district picker can read
     * profileEditModel.
     */
    private fun initOnClick() {
        binding.ibFullName.setOnClickListener { fullNameDialog() }
        binding.etFullName.setOnClickListener { fullNameDialog() }

        binding.ibPhoneNumber.setOnClickListener { phoneNumberDialog() }
        binding.etPhoneNumber.setOnClickListener { phoneNumberDialog() }

        binding.ibAddress.setOnClickListener { addressDialog() }
        binding.etAddress.setOnClickListener { addressDialog() }

        // Opens the district picker with the current id and name; its answer is handled by
        // startActivityForResult.
        binding.ibDistrict.setOnClickListener { val intent = Intent(
            this,
            ProfileEditDistrictAct::class.java
        )
            intent.putExtra("district_id", profileEditModel.districtId)
            intent.putExtra("district_name", profileEditModel.districtName)
            startActivityForResult.launch(intent)
        }
        binding.etDistrict.setOnClickListener { val intent = Intent(
            this,
            ProfileEditDistrictAct::class.java
        )
            intent.putExtra("district_id", profileEditModel.districtId)
            intent.putExtra("district_name", profileEditModel.districtName)
            startActivityForResult.launch(intent)
        }

        binding.ibBio.setOnClickListener { bioDialog() }
        binding.etBio.setOnClickListener { bioDialog() }

        binding.ibGenderUser.setOnClickListener { genderDialog() }
        binding.etGenderUser.setOnClickListener { genderDialog() }

        // Opens an image chooser when both camera and partial media access are granted: the app's
        // own Camera/Gallery menu on Android 13 and above, and PickImageDialog otherwise. Without
        // both permissions it asks for them under permissionOfCamera, and
        // onRequestPermissionsResult opens the chooser if they are granted.
        binding.ibChangeAvatar.setOnClickListener {
            if (MocoHelpers.getInstance().isPermissionGranted(Manifest.permission.CAMERA) && MocoHelpers.getInstance().isPermissionGranted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    chooseImage(this@ProfileEditAct)
                } else {
                    PickImageDialog.build(
                        PickSetup().setPickTypes(EPickType.GALLERY, EPickType.CAMERA)
                            .setSystemDialog(false).setGalleryChooserTitle("Gallery")
                            .setCameraChooserTitle("Camera")
                    ).setOnPickResult(this).show(this)
                }
            } else {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED), permissionOfCamera)
                    } else {
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), permissionOfCamera)
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }

        binding.ibPassword.setOnClickListener { startActivity(Intent(this, ProfileEditPasswordAct::class.java)) }
        binding.etPassword.setOnClickListener { startActivity(Intent(this, ProfileEditPasswordAct::class.java)) }
        // The privacy policy opens in WebviewTermAct with load_from set to 203.
        binding.tvPrivacyPolicy.setOnClickListener { startActivity(Intent(this, WebviewTermAct::class.java).putExtra("load_from", 203)) }
        binding.ibPrivacyPolicy.setOnClickListener { startActivity(Intent(this, WebviewTermAct::class.java).putExtra("load_from", 203)) }
        // Logout is not immediate: dialogAction first asks for confirmation.
        binding.btnLogout.setOnClickListener {
            dialogAction() }
    }

    /**
     * The pattern needs at least three characters, only letters and apostrophes, and single spaces
     * between words. Ann Lee passes, Al fails on length, and Ann  Lee fails on the double space.
     * Confirming saves the text as name.
     */
    private fun fullNameDialog() {
        val bsd: BottomSheetWithEditText = BottomSheetWithEditText.newInstance(getString(R.string.label_full_name),
            getString(R.string.label_edit_name), getString(R.string.label_edit_name_notice),
            getString(R.string.label_save), getString(R.string.label_cancel),
            "^(?=.{3,})[A-Za-z']+(?:\\s[A-Za-z']+)*$", getString(R.string.message_full_name_required))
        bsd.setTextHint(getString(R.string.hint_complete_your_name))
        bsd.setPreviousValue(profileEditModel.name ?: "")
        bsd.setListener(object :
            BottomSheetWithEditText.OnClickListener{
            override fun onYes(text:String) {
                editProfile("name", text, "profile")
                bsd.dismiss()
            }

            override fun onCancel() {
                bsd.dismiss()
            }
        })
        bsd.show(supportFragmentManager, bsd.tag)
    }

    /**
     * Numeric input must be 11 to 15 digits. 08123456789 (11 digits) passes and 0812345678 (10
     * digits) fails. Confirming saves the text as phone.
     */
    private fun phoneNumberDialog() {
        val bsd: BottomSheetWithEditText = BottomSheetWithEditText.newInstance(getString(R.string.label_number_phone),
            getString(R.string.label_edit_number_phone), getString(R.string.label_edit_number_phone_notice),
            getString(R.string.label_save), getString(R.string.label_cancel),
            "^\\d{11,15}$", getString(R.string.label_max_number))
        bsd.setUsingEditTextNumber(true)
        bsd.setTextHint(getString(R.string.label_input_your_contact_number))
        bsd.setPreviousValue(profileEditModel.phone ?: "")
        bsd.setListener(object :
            BottomSheetWithEditText.OnClickListener{
            override fun onYes(text:String) {
                editProfile("phone", text, "profile")
                bsd.dismiss()
            }

            override fun onCancel() {
                bsd.dismiss()
            }
        })
        bsd.show(supportFragmentManager, bsd.tag)
    }

    /**
     * No pattern is passed here. Confirming saves the text as address.
     */
    private fun addressDialog() {
        val bsd: BottomSheetWithEditText = BottomSheetWithEditText.newInstance(getString(R.string.label_address_according_identity),
            getString(R.string.label_edit_your_address), getString(R.string.label_edit_your_address_notice),
            getString(R.string.label_save), getString(R.string.label_cancel))
        bsd.setTextHint(getString(R.string.label_edit_your_address))
        bsd.setPreviousValue(profileEditModel.address?:"")
        bsd.setListener(object :
            BottomSheetWithEditText.OnClickListener {
            override fun onYes(text:String) {
                editProfile("address", text, "profile")
                bsd.dismiss()
            }

            override fun onCancel() {
                bsd.dismiss()
            }
        })
        bsd.show(supportFragmentManager, bsd.tag)
    }

    /**
     * Offers the items of R.array.gender. The stored code is shown as Laki-laki when it is L, and
     * as Perempuan for any other value, including null.
     */
    private fun genderDialog() {
        val bsd: BottomSheetWithAutoCompleteTextView = BottomSheetWithAutoCompleteTextView.newInstance(getString(R.string.gender),
            getString(R.string.label_edit_your_gender), getString(R.string.label_edit_your_district_gender),
            getString(R.string.label_save), getString(R.string.label_cancel), adapterItemLayout,
            R.id.tv_list_item, R.array.gender)
        bsd.setTextHint(getString(R.string.label_edit_your_gender))
        bsd.setPreviousValue(if (profileEditModel.gender=="L") "Laki-laki" else "Perempuan")
        bsd.setListener(object :
            BottomSheetWithAutoCompleteTextView.OnClickListener {
            override fun onYes(s: String?) {
                // The gender is stored as its code: "Laki-laki" is L, the other item P; no choice
                // sends nothing.
                s?.let { editProfile("gender", if (it == "Laki-laki") "L" else "P", "profile") }
                bsd.dismiss()
            }

            override fun onCancel() {
                bsd.dismiss()
            }
        })
        bsd.show(supportFragmentManager, bsd.tag)
    }

    /**
     * Opens with no pattern, no message and the last flag false. A stored bio that is null, empty
     * or the text null starts as empty, as in initView. Confirming saves the text as bio.
     */
    private fun bioDialog() {
        val bsd: BottomSheetWithEditText = BottomSheetWithEditText.newInstance(getString(R.string.label_biography),
            getString(R.string.label_edit_biography), getString(R.string.label_edit_biography_desc),
            getString(R.string.label_save), getString(R.string.label_cancel), null,
            null, false)
        bsd.setTextHint(getString(R.string.label_your_biography))
        val bioValue = profileEditModel.bio
        if (!bioValue.isNullOrEmpty() && bioValue != "null") {
            bsd.setPreviousValue(bioValue.toString())
        } else {
            bsd.setPreviousValue("")
        }
        bsd.setListener(object :
            BottomSheetWithEditText.OnClickListener {
            override fun onYes(text:String) {
                editProfile("bio", text, "profile")
                bsd.dismiss()
            }

            override fun onCancel() {
                bsd.dismiss()
            }
        })
        bsd.show(supportFragmentManager, bsd.tag)
    }

    /**
     * Sends one field change. For example, editProfile("phone", "08123456789", "profile") posts
     * {"scope":"profile","data":{"phone":"08123456789"}}. It stores property in requestCode first,
     * so the response observer can route the reply.
     */
    fun editProfile(property: String, value: String, scope: String) {
        requestCode = property

        val jsonValue = JsonObject()
        jsonValue.addProperty(property, value)

        val jsonObject = JsonObject()
        jsonObject.addProperty("scope", scope)
        jsonObject.add("data", jsonValue)

        viewModel.editProfile(1, jsonObject)
    }

    /**
     * Registers the four observers that drive the screen: profile edits, avatar uploads, logout
     * and the profile query.
     */
    private fun getResponse() {
        viewModel.response.observe(this) { apiResponse ->
            when (apiResponse.code) {
                -1 -> {
                    // Code -1 carries the loading state as a Boolean; here it is only logged.
                    val loading: Boolean = apiResponse.response as Boolean
                    if (loading) {
                        log("loading", "show")
                    } else {
                        log("loading", "hidden")
                    }
                }

                // Error branch. A ResponseBody is read as text and parsed as BaseJsonApi, and the
                // first error code picks the reaction. An empty errors list makes first throw,
                // which lands in the catch and shows the generic network message, as a parse
                // failure does.
                0 -> {
                    val errorResponse = apiResponse.response
                    if (errorResponse is ResponseBody) {
                        val logoutErrorRaw = errorResponse.byteStream().bufferedReader()
                            .readText()

                        try {
                            val apiErrorPayload = Gson().fromJson(logoutErrorRaw, BaseJsonApi::class.java)
                            val errorMessage = apiErrorPayload.errors?.first()?.code

                            when (errorMessage) {
                                "BADAUTH" -> {
                                    // BADAUTH is answered with a message followed by a full
                                    // logout.
                                    toast(getString(R.string.message_network_problem_occurred))
                                    actionLogout()
                                }

                                "IVACC" -> {
                                    log("LOGOUTERR", logoutErrorRaw)

                                    // IVACC shows the failed-logout message and clears
                                    // logoutClick, so a later confirmation starts fresh.
                                    toast(getString(R.string.label_failed_to_logout))

                                    logoutClick = false
                                }

                                else -> {
                                    log("LOGOUTERR", logoutErrorRaw)

                                    toast(getString(R.string.message_network_problem_occurred))
                                }
                            }
                        } catch (e: Exception) {
                            log("LOGOUTERR", logoutErrorRaw)
                            toast(getString(R.string.message_network_problem_occurred))
                        }
                    } else {
                        // Without a ResponseBody the payload is read as an error string and
                        // logged.
                        val errMsg = apiResponse.response as String
                        log("Err", errMsg)
                    }
                    // Progress is hidden on every error, so a failed avatar_file_id save does not
                    // leave the spinner visible.
                    progressImageUpdate(false)
                }
                1 -> {
                    // Success: requestCode decides which field of profileEditModel and which view
                    // take the server's new value.
                    val profileModel: EditProfileModel = apiResponse.response as EditProfileModel

                    when (requestCode) {
                        "avatar_file_id" -> {
                            // Saving the avatar ends the upload flow started in compressImage: the
                            // spinner goes away, AvatarUpdated is broadcast, and a success message
                            // is shown.
                            progressImageUpdate(false)
                            sendNotify("AvatarUpdated", true)
                            toast(getString(R.string.message_upload_image_successfully))
                        }

                        "name" -> {
                            profileEditModel.name = profileModel.data?.attributes?.name
                            binding.etFullName.setText(profileModel.data?.attributes?.name)
                        }

                        "phone" -> {
                            profileEditModel.phone = profileModel.data?.attributes?.phone
                            binding.etPhoneNumber.setText(profileModel.data?.attributes?.phone)
                        }

                        "bio" -> {
                            profileEditModel.bio = profileModel.data?.attributes?.bio
                            binding.etBio.setText(profileModel.data?.attributes?.bio)
                        }

                        "gender" -> {
                            profileEditModel.gender = profileModel.data?.attributes?.gender
                            binding.etGenderUser.setText(
                                profileModel.data?.attributes?.gender?.genderConvert())
                        }

                        "address" -> {
                            profileEditModel.address = profileModel.data?.attributes?.address
                            binding.etAddress.setText(profileModel.data?.attributes?.address)
                        }

                        "district_id" -> {
                            // District uses the locally chosen districtModel, not the response,
                            // for both id and name.
                            profileEditModel.districtId = districtModel?.id
                            profileEditModel.districtName = districtModel?.name
                            binding.etDistrict.setText(districtModel?.name)
                        }
                    }

                    // Every successful edit sets the result to RESULT_OK and broadcasts
                    // EditProfile, whichever field changed.
                    setResult(RESULT_OK)
                    sendNotify("EditProfile", true)
                }
            }
        }

        // Upload results: code 0 is a failure and code 2 carries the stored file.
        uploadFileViewModel.response.observe(
            this@ProfileEditAct) { apiResponse ->
            when (apiResponse.code) {
                0 -> {
                    val errorResponse = apiResponse.response
                    if (errorResponse is ResponseBody) {
                        // errorResponse bisa dibaca kalau dia json / string
                        val errorBody = errorResponse.byteStream().bufferedReader().readText()

                        try {
                            // The body is parsed as JSON with an errorMessage key. A message
                            // containing the quota text opens the storage-full sheet and any other
                            // message is toasted. A body that is not such JSON, including one
                            // without that key, is only logged.
                            val jsonObject = JSONObject(errorBody)
                            val message = jsonObject.getString("errorMessage")

                            if (message.contains("Quota capacity is exceed")) {
                                val bottomSheet = BottomSheetInfo.newInstance(
                                    getString(R.string.label_error_storageclient_full_title),
                                    getString(R.string.label_error_storageclient_full_content),
                                    getString(R.string.close)
                                )

                                bottomSheet.setListener(object :
                                    BottomSheetInfo.OnClickListener {
                                    override fun onClose() {
                                        bottomSheet.dismiss()
                                    }
                                })

                                bottomSheet.show(
                                    this@ProfileEditAct.supportFragmentManager,
                                    "QUOTASTORAGE"
                                )
                            } else {
                                toast(message)
                            }
                        } catch (e: JSONException) {
                            log("Err", errorBody)
                        }
                    } else {
                        val errMsg = apiResponse.response as String
                        toast(errMsg)
                        log("Err", errMsg)
                    }
                    // After any upload failure the spinner hides, and the avatar view goes back to
                    // the stored URL, replacing the local preview shown when the image was picked.
                    progressImageUpdate(false)

                    val fileName = profileEditModel.avatarUrl
                    fileName.loadAvatarNoCache(binding.ivAvatar, profileEditModel.name)
                }
                // The new file's objId is saved as avatar_file_id through editProfile, and the
                // spinner stays until that edit answers. A payload of any other type is ignored.
                2 -> {
                    if (apiResponse.response is UploadFileStorageClientModel) {
                        val response =
                            apiResponse.response as UploadFileStorageClientModel

                        editProfile("avatar_file_id", response.objId, "profile")
                    }
                }
            }
        }

        // Logout results: -1 with true disables the logout button and shows a spinner on it. Code
        // 0 and code 2 both end in actionLogout, so the local session is cleared in either case.
        landingViewModel.logoutResponse.observe(this) { apiResponse ->
            when (apiResponse.code) {
                -1 -> {
                    val loading: Boolean = apiResponse.response as Boolean
                    if (loading) {
                        isLoading(true)
                    }
                }

                0 -> {
                    actionLogout()
                }

                2 -> {
                    actionLogout()
                }
            }
        }

        // Profile query: code 0 is only logged, which leaves the form empty and the click handlers
        // not installed. Code 3 wraps an ApolloResponse whose data fills the form, and only then
        // are the handlers set.
        profileGraphViewModel.response.observe(this) { apiResponse ->
            when (apiResponse.code) {
                0 -> {
                    val errMsg = apiResponse.response as String
                    log("Err", errMsg)
                }

                3 -> {
                    val profileDetail: GetUserByIdQuery.Data? =
                        (apiResponse.response as ApolloResponse<*>).data as GetUserByIdQuery.Data
                    initView(profileDetail)
                    initOnClick()
                }
            }
        }
    }

    /**
     * Toggles the logout button's busy look. True disables the button and draws a spinning Circle
     * to the left of its text; the Circle is distance_25dp square and scaled by distance_0_3.
     * False re-enables the button and removes the drawable.
     */
    private fun isLoading(value: Boolean) {
        if (value) {
            val progressDrawableSize: Float =
                resources.getDimension(R.dimen.distance_0_3)
            val mProgressDrawableWidth: Float =
                resources.getDimension(R.dimen.distance_25dp)

            val progressDrawable = Circle()
            progressDrawable.setBounds(
                0, 0, mProgressDrawableWidth.toInt(), mProgressDrawableWidth
                    .toInt()
            )
            progressDrawable.scale = progressDrawableSize
            progressDrawable.color = ContextCompat.getColor(this, R.color.colorGray)
            progressDrawable.start()
            binding.btnLogout.isEnabled = false
            binding.btnLogout.setBackgroundResource(R.drawable.button_rounded_grey)
            binding.btnLogout.setTextColor(ContextCompat.getColor(this, R.color.colorGray))
            binding.btnLogout.setCompoundDrawables(progressDrawable, null, null, null)
        } else {
            binding.btnLogout.isEnabled = true
            binding.btnLogout.setBackgroundResource(R.drawable.button_rounded_grey)
            binding.btnLogout.setTextColor(ContextCompat.getColor(this, R.color.colorGray))
            binding.btnLogout.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Returns a Firebase app named after the stored email, built from the resource options. If
     * initializing fails, for example because an app with that name already exists, the existing
     * app with that name is returned instead.
     */
    private fun getFirebaseApp(): FirebaseApp {
        val options: FirebaseOptions?
        return try {
            options = FirebaseOptions.fromResource(applicationContext)
            Firebase.initialize(
                this,
                options!!,
                PreferenceManager.getInstance().getString("email", "") ?: ""
            )
        } catch (e: Exception) {
            FirebaseApp.getInstance(
                PreferenceManager.getInstance().getString("email", "") ?: ""
            )
        }
    }

    /**
     * Deletes the messaging token, using the email-named app first and the default instance if
     * that throws. Everything else waits for the deletion task to finish, whether it succeeded or
     * failed, since the listener checks only isComplete.
     */
    private fun actionLogout(msg: String? = null) {
        val task = try {
            getFirebaseApp().get(FirebaseMessaging::class.java).deleteToken()
        } catch (e: Exception) {
            FirebaseMessaging.getInstance().deleteToken()
        }
        task.addOnCompleteListener {
            if (it.isComplete) {
                // These settings are read before sign-out and written back after it. Network mode,
                // the two hosts and the first-open flag keep their earlier values, and the current
                // user id is stored as first_open_schoolservice_userid.
                val mPref = PreferenceManager.getInstance()
                val lastNetworkMode = mPref.getInt("network_mode", 1)
                val valHostsApiSvc = mPref.getString("base_url_host", "")
                val valHostsImageDl = mPref.getString("dls_base_url_host", "")
                val firstOpenEBook =
                    mPref.getBool("first_open_schoolservices", false)
                val valUserId =
                    mPref.getString("user_id", "")

                GlobalApp.getInstance()?.googleSignOut()

                mPref.putBoolean("save_welcome_dialog", false)
                mPref.putInt("network_mode", lastNetworkMode)
                mPref.putString("base_url_host", valHostsApiSvc!!)
                mPref.putString("dls_base_url_host", valHostsImageDl!!)
                mPref.putBoolean("first_open_schoolservices", firstOpenEBook)
                mPref.putString(
                    "first_open_schoolservice_userid", valUserId!!)

                // Session and notification tokens are kept in the base preferences and are removed
                // there.
                val rememberSharedPref = PreferenceManager.getBasePreference()
                val vEditor = rememberSharedPref.edit()
                vEditor.remove("token")
                vEditor.remove("refresh_token")
                vEditor.remove("notification_token")
                vEditor.apply()
                vEditor.apply()

                // If an alarm is active, alarm_is_active is broadcast.
                validateAlarm()

                // Top-level app files are removed on the calling thread before the code continues.
                // The local database is cleared on the IO dispatcher, so navigation does not wait
                // for it.
                runBlocking {
                    clearInternalFiles()
                }
                CoroutineScope(Dispatchers.IO).launch {
                    clearDbLocal(this@ProfileEditAct, shelfViewModel)
                }

                // Clear all glide photos caching
                Glide.get(this).clearMemory()
                // On-disk cache goes with the whole cacheDir.
                cacheDir.deleteRecursively()

                isLoading(false)

                if (msg != null)
                    toast(msg)

                // finishAffinity closes this task's activities. If it throws, the intent gets
                // flags for a new, cleared task and only this activity finishes. In both cases
                // IntroAct is started in finally.
                val intent = Intent(this, IntroAct::class.java)
                try {
                    this.finishAffinity()
                } catch (e: Exception) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    finish()
                } finally {
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Sends the event only when the stored alarm flag is true.
     */
    private fun validateAlarm() {
        val pref = PreferenceManager.getInstance()
        val active = pref.getBool("alarm_is_active", false)
        if (active) {
            sendNotify("alarm_is_active", true)
        }
    }

    /**
     * Deletes each entry directly under filesDir. File.delete does not recurse, so subdirectories
     * that are not empty remain. listFiles returns null when the directory cannot be read, and
     * then nothing is deleted.
     */
    private fun clearInternalFiles() {
        val dir = MocoApp.getAppContext().filesDir
        val list = dir.listFiles()
        if (list != null) {
            for (itm in list) {
                itm.delete()
            }
        }
    }

    /**
     * Resolves the URI to a File and compresses it with default settings in lifecycleScope, then
     * shows the spinner and uploads. The spinner is hidden only by the upload or edit observers.
     */
    private fun compressImage(uriImage: Uri) {
        val actualImage: File = FileUtilsPath.from(this@ProfileEditAct, uriImage)

        lifecycleScope.launch {
            // Default compression
            compressedImageFile = Compressor.compress(
                applicationContext, actualImage
            ) { default() }

            progressImageUpdate(true)
            uploadFile()
        }
    }

    /**
     * "TokenRevoke" (sent as a tagged event when the session cannot be refreshed) logs out;
     * "ChangePassword" closes this screen.
     */
    private fun initNotify() {
        getNotify(compositeDisposable) { notifyData ->
            when (notifyData.TAG) {
                "ChangePassword" -> {
                    finish()
                }
                "TokenRevoke" -> {
                    actionLogout()
                }
            }
        }
    }

    /**
     * Builds the logout confirmation sheet with this activity as its listener, so the answer
     * arrives in onYes or onCancel.
     */
    private fun dialogAction() {
        val title: String = getString(R.string.label_exit_from_app)
        val message: String =
            getString(R.string.label_exit_from_app_confirmation)
        val btnPositive: String = getString(R.string.exit)
        val btnNegative: String = getString(R.string.label_cancel)
        bottomSheet = BottomSheetFragment.newInstance(title, message, btnPositive, btnNegative)
        if (bottomSheet != null) {
            bottomSheet!!.setListener(this)
        }
        if (bottomSheet != null) {
            bottomSheet?.show(supportFragmentManager, bottomSheet!!.tag)
        }
    }

    /**
     * Confirmed logout: starts the server logout, whose answer reaches the logoutResponse
     * observer, broadcasts player_stop, and drops the sheet.
     */
    override fun onYes() {
        landingViewModel.logout(2, null)

        sendNotify("player_stop", true)

        bottomSheet?.dismiss()
        bottomSheet = null

        logoutClick=true
    }

    /**
     * Declining only closes the sheet; nothing is sent.
     */
    override fun onCancel() {
        bottomSheet?.dismiss()
        bottomSheet = null
    }

    /**
     * Shows or hides the avatar upload spinner; GONE also frees its layout space.
     */
    private fun progressImageUpdate(value: Boolean) {
        if (value) {
            binding.progress.visibility = View.VISIBLE
        } else {
            binding.progress.visibility = View.GONE
        }
    }

    /**
     * Maps the stored code to a label: L gives the male label, and any other string gives the
     * female label.
     */
    private fun String.genderConvert(): String {
        return if (this == "L")
            getString(R.string.label_gender_male)
        else
            getString(R.string.label_gender_female)
    }

/// Upload file
    private var mCurrentPhotoPath: String? = null
    /**
     * Gallery result from ACTION_PICK_IMAGES. The picked URI is resolved to a file and
     * size-checked. An allowed image is compressed, uploaded and shown at once as a preview, while
     * one that is too large only shows a snackbar. Errors while resolving are printed and the pick
     * is dropped.
     */
    private val galleryIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                val imageUri: Uri? = data?.data
                try {
                    val imgUri = FileUtilsPath.from(this@ProfileEditAct, imageUri)

                    if (imgUri!!.fileSizeAllowed()) {
                        this.compressImage(imageUri!!)
                        imageUri.toString().loadAvatarNoCache(binding.ivAvatar, profileEditModel.name)
                    } else
                        snackBar(findViewById(android.R.id.content), getString(R.string.label_file_size_not_allowed))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    /**
     * Camera result: the photo is read from mCurrentPhotoPath, where the camera wrote it through
     * EXTRA_OUTPUT, not from the result intent. It then goes through the same size check,
     * compression and preview as a gallery pick.
     */
    private val cameraIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val imageUri: Uri? = Uri.parse(mCurrentPhotoPath)
                try {
                    val imgUri = FileUtilsPath.from(this@ProfileEditAct, imageUri)

                    if (imgUri!!.fileSizeAllowed()) {
                        this.compressImage(imageUri!!)
                        imageUri.toString().loadAvatarNoCache(binding.ivAvatar, profileEditModel.name)
                    } else
                        snackBar(findViewById(android.R.id.content), getString(R.string.label_file_size_not_allowed))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    /**
     * Request code shared by the permission request and onRequestPermissionsResult.
     */
    private val permissionOfCamera = 1

    /**
     * PickImageDialog result, used below Android 13. It follows the same size check, compression
     * and preview as the other sources, and a result carrying an error is ignored.
     */
    override fun onPickResult(r: PickResult?) {
        if (r!!.error == null) {
            try {
                val imgUri = FileUtilsPath.from(this@ProfileEditAct, r.uri)

                if (imgUri!!.fileSizeAllowed()) {
                    this.compressImage(r.uri)
                    r.uri.toString().loadAvatarNoCache(binding.ivAvatar, profileEditModel.name)
                } else
                    snackBar(findViewById(android.R.id.content), getString(R.string.label_file_size_not_allowed))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses the system photo picker; this is reached only from chooseImage on Android 13 and above.
     */
    private fun selectImageFromGallery() {
        val galleryIntent = Intent(MediaStore.ACTION_PICK_IMAGES)
        galleryIntent.type = "image/*"
        this@ProfileEditAct.galleryIntent.launch(galleryIntent)
    }
    /**
     * Creates the target file first; if that fails, a toast is shown and the camera is not opened.
     * The FileProvider authority depends on the Android version: the app's own .fileprovider on 13
     * and above, and the pick library's provider below that.
     */
    private fun takePhotoFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
            ex.printStackTrace()
            toast("Gagal membuka kamera.")
        }

        // Continue only if the File was successfully created
        if (photoFile != null) {
            val providerName: String = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                applicationContext.packageName + ".fileprovider"
            else
                applicationContext.packageName + ".com.vansuita.pickimage.provider"
            // mCurrentPhotoPath points to this file, and the camera writes to the same file
            // through EXTRA_OUTPUT.
            val photoURI = FileProvider.getUriForFile(applicationContext, providerName,
                photoFile)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            this@ProfileEditAct.cameraIntent.launch(intent)
        }
    }

    /**
     * Creates a uniquely named JPEG in the Camera folder of the public DCIM directory. The name is
     * JPEG_ plus a yyyyMMdd_HHmmss timestamp, then a random suffix from createTempFile, ending in
     * .jpg. The path is stored with the file: prefix, so Uri.parse in cameraIntent yields a file
     * URI.
     */
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        val image = File.createTempFile(
            "JPEG_" + timeStamp + "_",
            ".jpg",
            file  // directory
        )

        mCurrentPhotoPath = "file:" + image.absolutePath // save the file path
        return image
    }

    /**
     * Offers Camera and Gallery, matching each item by its label; Gallery acts only on Android 13
     * and above.
     */
    private fun chooseImage(context: Context) {
        val optionsMenu = arrayOf<CharSequence>("Camera", "Gallery")
        AlertDialog.Builder(context).apply {
            setItems(optionsMenu) { dialogInterface: DialogInterface, i: Int ->
                if (optionsMenu[i] == "Camera") {
                    takePhotoFromCamera()
                } else if (optionsMenu[i] == "Gallery" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    selectImageFromGallery()
                }
            }
            show();
        }
    }

    /**
     * Handles the answer to the permissionOfCamera request. Only the first result, the camera
     * permission, is checked; if it is granted the version-specific chooser opens, and a denial
     * shows a toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionOfCamera) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    chooseImage(this)
                } else {
                    PickImageDialog.build(
                        PickSetup().setPickTypes(EPickType.GALLERY, EPickType.CAMERA)
                            .setSystemDialog(false).setGalleryChooserTitle("Gallery")
                            .setCameraChooserTitle("Camera")
                    ).show(this)
                }
            } else {
                toast("Gagal membuka kamera.")
            }
        }
    }
}
