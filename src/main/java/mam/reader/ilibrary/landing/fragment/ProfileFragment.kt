/*
 * Shows the profile tab of the landing screen: it reads the cached role code and school id from
 * preferences, asks LandingViewModel for the current user's profile, and handles the observed
 * response with code 1. That response drives everything else: it fills the header, writes the
 * profile fields back to preferences, broadcasts them with sendNotify, and builds the menu grid.
 * The grid comes from a JSON list stored under GlobalVariable.MENU_LIST, filtered by a
 * role-specific list of names and by resource feature flags. Notifications from getNotify can mark
 * the profile stale so onResume refetches it, rebuild the menu, finish the activity, or change the
 * header padding. The join-to-school screen reports back through an activity result launcher,
 * which refetches the profile and shows a thank-you sheet.
 */
package mam.reader.ilibrary.landing.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.GlobalVariable
import com.zalvivio.core.utils.administratorMenuList
import com.zalvivio.core.utils.dp
import com.zalvivio.core.utils.getJsonFile
import com.zalvivio.core.utils.getNotify
import com.zalvivio.core.utils.guestRegisteredMenuList
import com.zalvivio.core.utils.guestUnregisteredMenuList
import com.zalvivio.core.utils.loadAvatarNoCache
import com.zalvivio.core.utils.schoolAdminMenuList
import com.zalvivio.core.utils.sendNotify
import com.zalvivio.core.utils.storeFileJson
import com.zalvivio.core.utils.studentMenuList
import com.zalvivio.core.utils.teacherMenuList
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingFragment
import com.zalvivio.ilibrarycore.model.DynamicMenu
import com.zalvivio.ilibrarycore.model.ProfileModel
import com.zalvivio.core.app.MocoApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppConfig
import mam.reader.ilibrary.databinding.FragmentProfileBinding
import mam.reader.ilibrary.dialog.BottomSheetWelcomeGuest
import mam.reader.ilibrary.dialog.ComingSoonDialog
import mam.reader.ilibrary.donation.donation_box.DonationBoxAct
import mam.reader.ilibrary.epustaka.EpustakaMembershipAct
import mam.reader.ilibrary.follow.UserFollowTabAct
import mam.reader.ilibrary.landing.viewmodel.LandingViewModel
import mam.reader.ilibrary.profile.ProfileAct
import mam.reader.ilibrary.profile.ProfileEditAct
import mam.reader.ilibrary.profile.ProfileJoinToSchoolAct
import mam.reader.ilibrary.profile.adapter.MenuAdapter
import mam.reader.ilibrary.shelf.ShelfAct
import mam.reader.ilibrary.webview.WebviewTermAct
import mam.reader.ilibrary.webview.chrome.OpenBrowserHelper

class ProfileFragment : BaseBindingFragment() {

    companion object {
        /**
         * Sets no arguments, so initExtras leaves editAfterJoin at its empty initial value unless
         * a caller attaches arguments itself.
         */
        fun newInstance() = ProfileFragment()
    }

    private val binding: FragmentProfileBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Stays null until the first response with code 1; the settings button and the menu builder
     * check it before using profile data.
     */
    private var profileModel: ProfileModel? = null
    /**
     * Read once in initExtras; initView writes a new school_id to preferences but not to this
     * field, so the "school_id" notification keeps firing on later responses while it is empty.
     */
    private var schoolId = ""
    private var isGuest = false
    /**
     * Filled from preferences in initExtras; 0 means nothing is cached, and the no-argument
     * setHeader then leaves the header untouched.
     */
    private var roleCode = 0
    /**
     * Every branch of setHeader(role) except 303 overwrites this, and for 303 initView replaces it
     * with the grade name, so tvStatus shows a role label or a grade name.
     */
    private var statusName: String? = "Kelas?"
    /**
     * Holds the "edit_after_join" argument; when it equals "EditProfile", onResume refetches the
     * profile on every resume.
     */
    private var editAfterJoin : String? = ""
    /**
     * Assigned only inside menuParse, and only when a stored menu list exists.
     */
    private lateinit var menuAdapter : MenuAdapter
    /**
     * Refreshed from school.isDefault on each response; menuParse offers school_join only while it
     * is true.
     */
    private var isDefaultSchool = true
    /**
     * Set from "AvatarUpdated" or "EditProfile" notifications and cleared in onResume after it
     * triggers a refetch.
     */
    private var profileUpdated = false
    private val viewModel : LandingViewModel by viewModels()
    /**
     * Collects the getNotify subscriptions so the lifecycle callbacks below can release them.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Registered as a field initializer because registerForActivityResult must be called while the
     * fragment is being created, not later from a click.
     */
    private val startActivityForResult: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result: ActivityResult ->
                val resultCode = result.resultCode
                val data = result.data
                // Any other result code, such as a cancelled join, leaves the profile and the
                // dialogs untouched.
                if (resultCode == Activity.RESULT_OK) {
                    getProfile()
                    showDialogThanksGiving(data?.getStringExtra("RequestJoinToSchoolMessage").toString())
                }
            }

    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup?): View = binding.root

    /**
     * initExtras runs first because setHeader and the response handler read roleCode and schoolId;
     * the header is drawn from the cached role before the network profile arrives.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initExtras()
        initOnClick()
        setHeader()
        getProfile()
        getResponse()
        initNotify()
    }

    override fun unbindFragment() {}

    private fun initExtras() {
        // Without arguments editAfterJoin keeps its empty initial value.
        arguments.apply {
            if (this != null) { editAfterJoin = getString("edit_after_join") }
        }
        PreferenceManager.getInstance().apply {
            roleCode = getInt("role_code", 0)
            schoolId = getString("school_id", "")!!
        }
    }

    /**
     * Draws the header from the cached role so it appears before the profile request completes.
     */
    private fun setHeader() { if (roleCode != 0) { setHeader(roleCode) } }

    private fun menuParse() {
        // With no stored menu JSON nothing happens, and the grid stays empty until a MENU_LIST
        // notification calls this again.
        if (getJsonFile(GlobalVariable.MENU_LIST) != null ) {
            //restore menu list from stored json
            val data : ArrayList<DynamicMenu.Data> =
                Gson().fromJson(getJsonFile(GlobalVariable.MENU_LIST), object : TypeToken<ArrayList<DynamicMenu.Data>>() {}.type)

            val showDonation = requireContext().resources.getBoolean(R.bool.donation_feature)
            // Used only by the fallback branch below, and only when the resource flag is on and
            // the user's school is the default one.
            val showJoinToSchool = requireContext().resources.getBoolean(R.bool.join_to_school_feature) && isDefaultSchool
            // Shadows the field: the stored preference wins, and the loaded profile's role is only
            // the default. getResponse stores role_code before calling this, so after a response
            // both agree.
            val roleCode = PreferenceManager.getInstance().getInt("role_code",profileModel?.data?.role?.roleCode ?: 0)
            //define filter menu
            val filterMenu : ArrayList<String> = when (roleCode) {
                310 -> { ArrayList(guestRegisteredMenuList(showDonation)) }
                303 -> { ArrayList(studentMenuList(showDonation)) }
                304 -> { ArrayList(teacherMenuList(showDonation)) }
                305 -> { ArrayList(schoolAdminMenuList(showDonation)) }
                307,312,313,315,306,316 -> { ArrayList(guestRegisteredMenuList(showDonation)) }
                999 -> { ArrayList(administratorMenuList(showDonation)) }
                else -> { ArrayList(guestUnregisteredMenuList(showDonation,showJoinToSchool)) } //GUEST, PARENT AND ETC
            }
            // When the fragment has no context this defaults to true, so friendship is kept.
            val filterSocialMedia = context?.resources?.getBoolean(R.bool.social_friendship_feature) ?: true
            if (!filterSocialMedia) {
                filterMenu.remove("friendship")
            }
            //filter menu
            data.removeAll { !filterMenu.contains(it.name) }
            if (profileModel != null) {
                // Expects epustaka to be non-null once a profile is present; the membership entry
                // needs a non-empty list and role 305 or 316.
                val epustakaFeature = profileModel?.data?.epustaka!!.isNotEmpty()
                if (epustakaFeature && (roleCode == 305 || roleCode == 316)) {
                    data.add(DynamicMenu.Data(
                        R.drawable.ic_moco_profile_manage_member,
                        "membership",
                        R.string.label_membership,
                        10
                    ))
                }
            }
            //push filter menu to adapter
            val menuData = data.distinct()
            menuAdapter = MenuAdapter(MocoApp.getAppContext(), menuData)
            binding.gvMenu.adapter = menuAdapter
            binding.gvMenu.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    when (menuData[position].name) {
                        "help" -> { OpenBrowserHelper(requireActivity(), AppConfig.HOWTO, getString(R.string.label_help)) }
                        "shelf" -> { startActivity(Intent(activity, ShelfAct::class.java)) }
                        "membership" -> {

                            // Repeats the epustaka and role check, using the roleCode read when
                            // the menu was built.
                            if (profileModel?.data?.epustaka!!.isNotEmpty() && (roleCode == 305 || roleCode == 316))
                                startActivity(Intent(activity, EpustakaMembershipAct::class.java).putExtra("profile",profileModel))
                        }
                        "donation" ->{
                            startActivity(Intent(activity, DonationBoxAct::class.java))
                        }
                        "school_join" -> {
                            val intent = Intent(activity, ProfileJoinToSchoolAct::class.java)
                            // Goes through the launcher so a RESULT_OK from the join screen
                            // refetches the profile and shows the thank-you sheet.
                            startActivityForResult.launch(intent)
                        }
                        "friendship" -> {
                            startActivity(Intent(activity, UserFollowTabAct::class.java))
                        }
                        "virtual_board" ->{
                            // The target is named by a string and resolved at runtime, with no
                            // compile-time reference to the class.
                            val intent = Intent().setClassName(MocoApp.getAppContext(), "amp.board.views.activity.HomeActivity")
                            startActivity(intent)
                        }
                        "agenda" ->{
                            val intent = Intent().setClassName(MocoApp.getAppContext(), "mam.reader.ilibrary.services.schedule.ScheduleAct")
                            // The agenda screen gets the stored token as an extra; it is an empty
                            // string when none is stored.
                            intent.putExtra("token",PreferenceManager.getInstance().getString("token",""))
                            startActivity(intent)
                        }
                        "extracurricular" ->{
                            val intent = Intent().setClassName(MocoApp.getAppContext(), "mam.reader.ilibrary.services.extracurricular.ExtraCurricularAct")
                            startActivity(intent)
                        }
                        "teacher_list" -> {
                        }
                        "forum", "rapor", "score", "attendance", "scholarship" -> {
                            // These menu names open only the coming-soon dialog.
                            ComingSoonDialog(requireActivity()).setCloseButtonClick().show()
                        }
                    }
                }
        }
    }

    override fun onResume() {
        // Refetches when a notification flagged a change, and always while editAfterJoin is
        // "EditProfile"; resetting the flag below stops a later resume from refetching for the
        // same change.
        if (profileUpdated || editAfterJoin == "EditProfile") {
           getProfile()
        }
        if (profileUpdated) {
            profileUpdated = false
        }
        super.onResume()
    }

    /**
     * Subscriptions from initNotify live until the view is destroyed, and initView subscribes again.
     */
    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable, so the subscriptions added when
        // initView runs on a recreated view are not rejected.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clearing an already empty container does nothing, so running after onDestroyView is
        // harmless.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun initOnClick() {
        binding.ivSetting.setOnClickListener {
            // Editing needs a loaded profile, which is passed as the "profile" extra; before the
            // first response only a toast is shown.
            if (profileModel != null) {
                val intent = Intent(activity, ProfileEditAct::class.java)
                intent.putExtra("profile", profileModel)
                startActivity(intent)
            } else {
                toast(requireActivity(), getString(R.string.labal_data_failed_to_load))
            }
        }
        binding.btnShowProfile.setOnClickListener {
            val intent = Intent(MocoApp.getAppContext(), ProfileAct::class.java)
            // Uses the user_id from preferences, not profileModel, so this works before the
            // profile loads.
            intent.putExtra("user_id", PreferenceManager.getInstance().getString("user_id",""))
            startActivity(intent)
        }
        binding.btnToc.setOnClickListener {
            // The terms and privacy buttons open the same activity and differ only in the
            // load_from extra, 201 versus 203.
            startActivity(Intent(requireActivity(), WebviewTermAct::class.java)
                .putExtra("load_from", 201))
        }
        binding.btnPrivacyPolicy.setOnClickListener {
            startActivity(Intent(requireActivity(), WebviewTermAct::class.java)
                .putExtra("load_from", 203))
        }
    }

    /**
     * Each branch sets the header background, the show-profile text color, the settings and tint
     * icons, and statusName (303 leaves statusName alone). Codes not listed fall through to the
     * last branch, where 310, 312 and 313 get their own labels and any other code, e.g. 314, gets
     * the guest label.
     */
    private fun setHeader(role: Int) {
        binding.tvSchool.visibility = View.VISIBLE
        when ( role ) {
            //303-> STUDENT // 304-> TEACHER // 305-> SUPPORT (IT ADMIN)
            999 -> {//SUPER ADMIN
                setBackgroundHeader(R.drawable.rectangle_round_primary_profile_landing)
                val profileColor = ContextCompat.getColor(requireContext(), R.color.mocoColorPrimary)
                binding.btnShowProfile.setTextColor(profileColor)
                statusName = getString(R.string.label_super_admin)
                binding.tvSchool.visibility = View.VISIBLE
                binding.ivSetting.setImageResource(R.drawable.ic_moco_setting_general_profile)
                binding.ivTint.setImageResource(R.drawable.ic_moco_tutor)
            }
            305 -> {//SUPPORT (ADMIN SUPPORT)
                setBackgroundHeader(R.drawable.rectangle_round_it_support)
                val profileColor = ContextCompat.getColor(requireContext(), R.color.colorSupport)
                binding.btnShowProfile.setTextColor(profileColor)
                statusName = getString(R.string.label_it_support_admin)
                binding.tvSchool.visibility = View.VISIBLE
                binding.ivSetting.setImageResource(R.drawable.ic_moco_setting_admin)
                binding.ivTint.setImageResource(R.drawable.ic_moco_tutor)
            }
            304 -> {//TEACHER
                setBackgroundHeader(R.drawable.rectangle_round_teacher)
                val profileColor = ContextCompat.getColor(requireContext(), R.color.colorTeacher)
                binding.tvSchool.visibility = View.VISIBLE
                binding.btnShowProfile.setTextColor(profileColor)
                statusName = getString(R.string.label_teacher)
                binding.ivSetting.setImageResource(R.drawable.ic_moco_setting_regular_teacher)
                binding.ivTint.setImageResource(R.drawable.ic_moco_tutor)
            }
            303 -> {//STUDENTS
                setBackgroundHeader(R.drawable.rectangle_round_primary_profile_landing)
                val profileColor = ContextCompat.getColor(requireContext(), R.color.mocoColorPrimary)
                binding.btnShowProfile.setTextColor(profileColor)
                binding.tvSchool.visibility = View.VISIBLE
                binding.ivSetting.setImageResource(R.drawable.ic_moco_setting_general_profile)
                binding.ivTint.setImageResource(R.drawable.ic_moco_school_white)
            }
            302 -> {//PARENTS
                setBackgroundHeader(R.drawable.rectangle_round_primary_profile_landing)
                val profileColor = ContextCompat.getColor(requireContext(), R.color.mocoColorPrimary)
                binding.btnShowProfile.setTextColor(profileColor)
                statusName = getString(R.string.label_parent)
                binding.tvSchool.visibility = View.VISIBLE
                binding.ivSetting.setImageResource(R.drawable.ic_moco_setting_general_profile)
                binding.ivTint.setImageResource(R.drawable.ic_moco_school_white)
            }
            306 -> {//HEAD MASTER
                setBackgroundHeader(R.drawable.rectangle_round_head_master)
                val profileColor = ContextCompat.getColor(requireContext(), R.color.colorHeadMaster)
                binding.btnShowProfile.setTextColor(profileColor)
                statusName = getString(R.string.label_headmaster)
                binding.tvSchool.visibility = View.VISIBLE
                binding.ivSetting.setImageResource(R.drawable.ic_moco_setting_headmaster)
                binding.ivTint.setImageResource(R.drawable.ic_moco_headmaster)
            }
            307 -> {//ROLE_CONTENT_MANAGER
                setBackgroundHeader(R.drawable.rectangle_round_primary_profile_landing)
                val profileColor = ContextCompat.getColor(requireContext(), R.color.mocoColorPrimary)
                binding.btnShowProfile.setTextColor(profileColor)
                statusName = getString(R.string.label_content_manager)
                binding.tvSchool.visibility = View.VISIBLE
                binding.ivSetting.setImageResource(R.drawable.ic_moco_setting_general_profile)
                binding.ivTint.setImageResource(R.drawable.ic_moco_tutor)
            }
            301 -> {//ROLE_GUEST
                setBackgroundHeader(R.drawable.rectangle_round_primary_profile_landing)
                val profileColor = ContextCompat.getColor(requireContext(), R.color.mocoColorPrimary)
                binding.btnShowProfile.setTextColor(profileColor)
                statusName = getString(R.string.label_guest)
                binding.tvSchool.visibility = View.VISIBLE
                binding.ivSetting.setImageResource(R.drawable.ic_moco_setting_general_profile)
                binding.ivTint.setImageResource(R.drawable.ic_moco_school_white)
                isGuest = true
            }
            315 -> { //HOMEROOM TEACHER
                setBackgroundHeader(R.drawable.rectangle_round_homeroom_head)
                val profileColor = ContextCompat.getColor(requireContext(), R.color.colorHomeRoomTeacher)
                binding.btnShowProfile.setTextColor(profileColor)
                statusName = getString(R.string.label_homeroom_teacher)
                binding.tvSchool.visibility = View.VISIBLE
                binding.ivSetting.setImageResource(R.drawable.ic_moco_setting_teacher)
                binding.ivTint.setImageResource(R.drawable.ic_moco_tutor)
            }
            316 -> {//LIBRARIAN
                setBackgroundHeader(R.drawable.rectangle_round_primary_profile_landing)
                val profileColor = ContextCompat.getColor(requireContext(), R.color.mocoColorPrimary)
                binding.btnShowProfile.setTextColor(profileColor)
                statusName = getString(R.string.label_librarian)
                binding.tvSchool.visibility = View.VISIBLE
                binding.ivSetting.setImageResource(R.drawable.ic_moco_setting_general_profile)
                binding.ivTint.setImageResource(R.drawable.ic_moco_tutor)
            }
            else -> {//SALES, MARCOMM, SUPPORT AND OTHERS
                setBackgroundHeader(R.drawable.rectangle_round_primary_profile_landing)
                val profileColor = ContextCompat.getColor(requireContext(), R.color.mocoColorPrimary)
                binding.btnShowProfile.setTextColor(profileColor)
                statusName = when( role ) {
                    310 -> { getString(R.string.label_sales) }
                    312 -> { getString(R.string.label_marcomm) }
                    313 -> { getString(R.string.label_support) }
                    else ->  { getString(R.string.label_guest) }
                }
                binding.tvSchool.visibility = View.VISIBLE
                binding.ivSetting.setImageResource(R.drawable.ic_moco_setting_general_profile)
                binding.ivTint.setImageResource(R.drawable.ic_moco_tutor)
            }
        }
    }

    private fun setBackgroundHeader(drawable: Int) {
        // Replaces the whole header background with the given drawable resource.
        binding.llHeader.background = ContextCompat.getDrawable(requireContext(), drawable)
    }

    private fun getProfile() {
        val userId = PreferenceManager.getInstance().getString("user_id","")
        // Returns nothing; the result arrives through profileResponse, which getResponse observes.
        viewModel.profile(1, userId!!)
    }

    private fun getResponse() {
        // The observer is tied to the view lifecycle, and only code 1 is handled, so other codes
        // leave the screen showing whatever it had before.
        viewModel.profileResponse.observe(viewLifecycleOwner) { result ->
            when(result.code) {
                1 -> {
                    val data = result.response as ProfileModel
                    isDefaultSchool = data.data?.school?.isDefault ?: false
                    // A null school logo is sent with ShowDialogWelcome as the literal text "null"
                    // rather than as null.
                    val avatarUrlCheckNotNull : String = if (data.data?.school?.logoUrl == null) {
                        "null"
                    } else { data.data?.school?.logoUrl ?: ""}
                    // Requires a non-null role code; it is stored before menuParse runs so the
                    // role lookup there sees the fresh value.
                    PreferenceManager.getInstance().putInt("role_code", data.data?.role?.roleCode!!)
                    sendNotify("role_code",data.data?.role?.roleCode!!)
                    sendNotify("ShowDialogWelcome",avatarUrlCheckNotNull)
                    // Assigned before initView and menuParse because menuParse reads profileModel
                    // for the epustaka check.
                    profileModel = data
                    initView(profileModel!!)
                    setHeader(profileModel!!.data!!.role!!.roleCode!!)
                    menuParse()
                    val json = Gson().toJson(profileModel!!.data)
                    // Saves the profile's data section as JSON under the name
                    // "elibrary_profile_data".
                    storeFileJson("elibrary_profile_data", json)
                }
            }
        }
    }

    private fun initNotify() {
        getNotify(compositeDisposable) { notifyHelper ->
            when(notifyHelper.getTAG()){
                "AvatarUpdated","EditProfile" -> {
                    // The response is cast to Boolean, so a false value does not cancel the
                    // refetch flag; it only sets it.
                    profileUpdated = notifyHelper.response as Boolean
                }
                "ChangePassword" -> { activity?.finish() }
                // Rebuilds the grid when the menu list changes, e.g. after it is first stored.
                GlobalVariable.MENU_LIST -> { menuParse() }
                "check_dls_udp" -> {
                    // Expects an Intent; the two actions differ only in the top padding, 32dp
                    // versus 64dp, and any other action leaves the padding unchanged.
                    val action = (notifyHelper.response as Intent).action
                    if (action == "com.zalvivio.ilibrarycore.ono_dls") {
                        binding.llHeader.setPadding(dp(20),dp(32),dp(20),dp(40))
                    }
                    if (action == "com.zalvivio.ilibrarycore.raono_dls") {
                        binding.llHeader.setPadding(dp(20),dp(64),dp(20),dp(40))
                    }
                }
            }
        }
    }

    /**
     * Overload taking the loaded profile, distinct from the lifecycle initView(view,
     * savedInstanceState).
     */
    private fun initView(data: ProfileModel) {
        loadAvatarNoCache(data.data?.avatarUrl,binding.civAvatar,data.data?.name.toString())
        binding.tvName.text = data.data?.name
        // Broadcasts the school id only when none was cached when the fragment started; it
        // requires a non-null school id then.
        if (schoolId.isEmpty()) {
            println("school-id : "+data.data?.school?.id)
            sendNotify("school_id",data.data?.school?.id!!)
        }
        setHeader(data.data?.role?.roleCode!!)
        // For students the status line shows the grade name instead of a role label.
        if (data.data?.role?.roleCode == 303) {//ROLE_STUDENT
            statusName = data.data?.grade?.gradeName
        }
        val joinSchoolFeature = requireContext().resources.getBoolean(R.bool.join_to_school_feature)
        // Requires a non-null school name; the same name is later broadcast under "schoolName".
        PreferenceManager.getInstance().putString("schoolName",data.data?.school?.schoolName!!)
        binding.tvStatus.text= statusName
        // Cleared on each response.
        binding.tvSpace.text= ""
        binding.tvSchool.text= data.data?.school?.schoolName
        sendNotify("schoolName",data.data?.school?.schoolName!!)
        PreferenceManager.getInstance().apply {
            putString("school_id",data.data?.school?.id?:"")
            putString("username",data.data?.name?:"")
            putString("avatar_url",data.data?.avatarUrl?:"")
            putInt("role_code",data.data?.role?.roleCode?:0)
            putInt("grade_level",data.data?.gradeLevel?:0)
            // With no grade the top-level schoolCategory is stored; with a grade, the school's own
            // schoolCategory is used; a missing value becomes an empty string.
            putString("school_category",if (data.data?.grade==null) data.data?.schoolCategory?:"" else data.data?.school?.schoolCategory?:"")
        }
        // Sent after all the preference writes above, so listeners that read preferences see the
        // new profile.
        sendNotify("hit_book_content", true)
    }

    /**
     * The message is the join screen's "RequestJoinToSchoolMessage" extra as text; the close
     * button dismisses the sheet.
     */
    private fun showDialogThanksGiving(message : String){
        val dialog = BottomSheetWelcomeGuest.newInstance(getString(R.string.label_thanks),
            message,
            getString(R.string.label_close))
        dialog.setListener(BottomSheetWelcomeGuest.Listener {
            dialog.dismiss()
        })
        dialog.show(requireActivity().supportFragmentManager, dialog.tag)
    }
}
