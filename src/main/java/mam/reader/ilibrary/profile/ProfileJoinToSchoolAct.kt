/*
 * Runs a form where a signed-in user asks to join a school. It prefills the name and school
 * category from PreferenceManager, loads provinces and roles through JoinToSchoolViewModel, and
 * fills the regency and school pickers when their result events arrive. Every result comes back as
 * an event on one LiveData, and its numeric code picks the branch in getResponse; the load flags
 * decide which fields react to the shared loading event. RxBinding streams turn each field into a
 * validity flag, and combineLatest folds all nine into one value for combineSubscribe. A
 * successful join reply starts a profile update through ProfileGraphViewModel, and only that
 * update's success returns RESULT_OK with the reply's message and closes the screen.
 */
package mam.reader.ilibrary.profile

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.getCapsSentences
import com.zalvivio.core.utils.log
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.ProvinceModel
import com.zalvivio.ilibrarycore.model.RegencyModel
import com.zalvivio.ilibrarycore.model.RequestJoinModel
import com.zalvivio.ilibrarycore.model.RoleModel
import com.zalvivio.ilibrarycore.model.SchoolByRecencyModel
import com.github.ybq.android.spinkit.style.Circle
import com.github.ybq.android.spinkit.style.Wave
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.jakewharton.rxbinding2.widget.RxAutoCompleteTextView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityProfileJoinToSchoolBinding
import mam.reader.ilibrary.profile.adapter.ProvinceAdapter
import mam.reader.ilibrary.profile.adapter.RegencyAdapter
import mam.reader.ilibrary.profile.adapter.SchoolAdapter
import mam.reader.ilibrary.profile.viewmodel.JoinToSchoolViewModel
import mam.reader.ilibrary.profile.viewmodel.ProfileGraphViewModel

/**
 * Form state lives in plain fields. The Rx click handlers and response branches write them, and
 * sendSchoolJoinRequest and the profile update read them when they run.
 */
class ProfileJoinToSchoolAct : BaseBindingActivity() {

    val joinToSchoolViewModel: JoinToSchoolViewModel by viewModels()
    private val profileGraphViewModel: ProfileGraphViewModel by viewModels()
    private var mProvincesDrawable: Wave? = null
    /**
     * The loading event in getResponse carries no source, so these flags are the only way to
     * choose which fields get a spinner and a disabled picker.
     */
    private var loadProvinces = false
    internal var loadRegencies = false
    internal var loadSchools = false
    private var mRegenciesDrawable: Wave? = null
    private var mSchoolsDrawable: Wave? = null
    private var mRolesDrawable: Wave? = null
    private var loadRoles = false
    /**
     * Assigned only by loadingButton; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLoadingDrawable: Circle
    private var schoolCategory: String? = null
    /**
     * Absolute grade. It is 0 until a class is picked, and otherwise the tapped position plus the
     * category offset from getGradeLevel.
     */
    private var gradeLevel: Int = 0
    /**
     * Becomes "L" or "P" once a gender item is tapped. It is null until then, and
     * sendSchoolJoinRequest then writes it as JSON null.
     */
    private var gender: String? = null
    /**
     * Empty string until a school is chosen; it is sent as school_id exactly as it stands.
     */
    internal var schoolId: String? = ""
    /**
     * Filled by filterList from the tapped role's id; empty until then.
     */
    private var roleId:String? = ""
    /**
     * Keeps the server's role name, such as Teacher, even though the picker shows a local label
     * for it.
     */
    private var roleName: String? = ""
    /**
     * Set from a join reply that has data. The profile-update branch hands it back to the caller
     * in the result intent, so it is null there if no such reply was seen.
     */
    private var messageJoinToSchoolRequest: String? = null

    /**
     * The delegate inflates the binding lazily; setLayout hands its root to the base activity.
     */
    internal val binding: ActivityProfileJoinToSchoolBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Owns every Rx subscription on the screen and is cleared in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun setLayout(): View {
        return binding.root
    }

    /**
     * Order matters here. The observers are registered in setupViewModel before initData starts
     * any request. initView fills the fields before setupValidationReactive checks whether they
     * start blank. loadingDoneButton leaves the request button disabled before validation runs.
     */
    override fun setupUI(savedInstanceState: Bundle?) {
        setupViewModel()
        initClick()
        initView()
        getGenderUser()
        getSchoolCategory()
        changeFocus()
        setupValidationReactive()
        loadingDoneButton()
        initData()
    }

    /**
     * Starts the two loads needed on entry and then raises their flags so that loading events show
     * the province and role spinners. The 4 passed to getRoleList is the same code the roles
     * branch in getResponse matches.
     */
    private fun initData() {
        joinToSchoolViewModel.getProvincesList(
            1,
            100,
            0
        )
        loadProvinces = true

        joinToSchoolViewModel.getRoleList(4)
        loadRoles = true
    }

    private fun initView() {
        // Preferences may already hold a category and grade. An empty category leaves the class
        // field as the layout defines it.
        schoolCategory = PreferenceManager.instance.getString("school_category", "")
        gradeLevel = PreferenceManager.instance.getInt("grade_level", 0)
        if (!schoolCategory.isNullOrEmpty()) {
            binding.apply {
                tilClassLevel.isEnabled = true
                actGradeOfStudy.setText(schoolCategory)
                // label_grade_class is formatted with the saved grade, which reads 0 when none was
                // stored.
                actClassLevel.setText(this@ProfileJoinToSchoolAct.getString(R.string.label_grade_class, gradeLevel))
                // Installs the class list for the saved category, so the class picker works
                // without first tapping a category.
                getGradeLevel(schoolCategory.toString())
                actGradeOfStudy.setTextColor(ContextCompat.getColor(this@ProfileJoinToSchoolAct, R.color.colorText))
                actGradeOfStudy.setTextColor(ContextCompat.getColor(this@ProfileJoinToSchoolAct, R.color.colorText))
            }
        }
        binding.apply {
            // The stored username prefills the name. Because this runs before
            // setupValidationReactive, the name stream is built in its prefilled form, with the
            // letters-only rule.
            etFullNameOfUser.setText("${PreferenceManager.instance.getString("username", "")}")
            etFullNameOfUser.setTextColor(
                ContextCompat.getColor(
                    this@ProfileJoinToSchoolAct,
                    R.color.colorText
                )
            )
        }
    }

    private fun getGenderUser() {
        // Every picker in this class uses adapterItemLayout with tv_list_item as the text view.
        // Only the tapped item's text is used afterwards.
        val adapterItem = ArrayAdapter(this, adapterItemLayout, R.id.tv_list_item, resources.getStringArray(R.array.gender))
        binding.actUserGender.setAdapter(adapterItem)
        compositeDisposable.add(
            RxAutoCompleteTextView.itemClickEvents(binding.actUserGender)
                .map { it.view().adapter.getItem(it.position()).toString() }
                .subscribe(
                    {
                        // Any item text other than Laki-laki maps to "P". The array's order does
                        // not matter, but its exact texts do.
                        gender = if (it == "Laki-laki") {
                            "L"
                        } else{
                            "P"
                        }
                    },
                    {

                    })
        )
    }

    private fun getSchoolCategory() {
        // Category items come from R.array.grade. Their texts must match the SD and SMP cases in
        // getGradeLevel, or they fall into the senior branch.
        val adapterItem = ArrayAdapter(this, adapterItemLayout, R.id.tv_list_item, resources.getStringArray(R.array.grade))
        binding.actGradeOfStudy.setAdapter(adapterItem)
        compositeDisposable.add(
            RxAutoCompleteTextView.itemClickEvents(binding.actGradeOfStudy)
                .map { it.view().adapter.getItem(it.position()).toString() }
                .subscribe(
                    {
                        // Picking a category invalidates the earlier class. gradeLevel drops to 0,
                        // the class text is cleared, and the class adapter is rebuilt for the new
                        // category.
                        schoolCategory = it
                        gradeLevel = 0
                        getGradeLevel(it)

                        binding.apply {
                            tilClassLevel.isEnabled = true
                            actClassLevel.setText("")
                        }
                    },
                    {

                    })
        )
    }

    /**
     * Any category other than SD and SMP, including an unknown one, gets the senior class list and
     * offset 10. Each call adds one more class-click subscription to compositeDisposable.
     */
    private fun getGradeLevel(gos: String) {
        val adapterItem = ArrayAdapter(this, adapterItemLayout, R.id.tv_list_item,
            when (gos) {
                "SD" -> {
                    resources.getStringArray(R.array.elementary_school_class)
                }
                "SMP" -> {
                    resources.getStringArray(R.array.junior_high_school_class)
                }
                else -> {
                    resources.getStringArray(R.array.senior_high_school_class)
                }
            }
        )
        binding.actClassLevel.setAdapter(adapterItem)
        val classLevelSubscribe = RxAutoCompleteTextView.itemClickEvents(binding.actClassLevel)
            .map { it.position() }
            .subscribe(
                {
                    // Worked example: category SMP with the second item tapped (position 1) gives
                    // 8. SD at position 0 gives 1. Any other category at position 2 gives 12.
                    gradeLevel = when (gos) {
                        "SD" -> {
                            it.plus(1)
                        }
                        "SMP" -> {
                            it.plus(7)
                        }
                        else -> {
                            it.plus(10)
                        }
                    }
                },
                {

                })
        compositeDisposable.remove(classLevelSubscribe)
        compositeDisposable.add(classLevelSubscribe)
    }

    private fun setupViewModel() {
        getResponse()
    }

    private fun getResponse() {
        // Each event's code picks a branch, and its response must be the type that branch casts
        // to. A mismatch throws ClassCastException on the main thread.
        joinToSchoolViewModel.response.observe(this, { event ->
            when (event.code) {
                // loading state
                -1 -> {
                    // Every raised flag reacts to the same loading event. While provinces and
                    // roles are both pending, a single true event disables both fields.
                    if (loadProvinces) {
                        if (event.response as Boolean) {
                            // A new Wave is made for each true loading event. Unlike the school
                            // and regency waves, it is not started here.
                            mProvincesDrawable = Wave()
                            mProvincesDrawable?.setBounds(0, 0, 100, 100)
                            mProvincesDrawable?.setScale(0.5f)
                            mProvincesDrawable?.setColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.mocoColorPrimary
                                )
                            )
                            // The custom end icon replaces the dropdown arrow, and the field is
                            // disabled so it cannot be opened during the load.
                            binding.tilProvince.endIconMode = TextInputLayout.END_ICON_CUSTOM
                            binding.tilProvince.endIconDrawable = mProvincesDrawable
                            binding.actProvince.isEnabled = false
                        }
                    }

                    if (loadRoles) {
                        if (event.response as Boolean) {
                            mRolesDrawable = Wave()
                            mRolesDrawable?.setBounds(0, 0, 100, 100)
                            mRolesDrawable?.setScale(0.5f)
                            mRolesDrawable?.setColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.mocoColorPrimary
                                )
                            )
                            binding.tilUserStatus.endIconMode = TextInputLayout.END_ICON_CUSTOM
                            binding.tilUserStatus.endIconDrawable = mRolesDrawable
                            binding.actUserStatus.isEnabled = false
                        } else {
                            // A false loading event for roles only restores the dropdown arrow.
                            // actUserStatus stays disabled until the roles or error branch enables
                            // it again.
                            binding.tilUserStatus.endIconMode =
                                TextInputLayout.END_ICON_DROPDOWN_MENU
                        }
                    }

                    if (loadSchools) {
                        if (event.response as Boolean) {
                            mSchoolsDrawable = Wave()
                            mSchoolsDrawable?.setBounds(0, 0, 100, 100)
                            mSchoolsDrawable?.setScale(0.5f)
                            mSchoolsDrawable?.setColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.mocoColorPrimary
                                )
                            )
                            binding.tilListOfSchool.endIconMode = TextInputLayout.END_ICON_CUSTOM
                            binding.tilListOfSchool.endIconDrawable = mSchoolsDrawable
                            // School and regency waves start at once; province and role waves
                            // depend on onResume.
                            mSchoolsDrawable!!.start()
                            binding.actListOfSchool.isEnabled = false
                        } else {
                            binding.tilListOfSchool.endIconMode =
                                TextInputLayout.END_ICON_DROPDOWN_MENU
                        }
                    }

                    if (loadRegencies) {
                        if (event.response as Boolean) {
                            mRegenciesDrawable = Wave()
                            mRegenciesDrawable?.setBounds(0, 0, 100, 100)
                            mRegenciesDrawable?.setScale(0.5f)
                            mRegenciesDrawable?.setColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.mocoColorPrimary
                                )
                            )
                            binding.tilRegency.endIconMode = TextInputLayout.END_ICON_CUSTOM
                            binding.tilRegency.endIconDrawable = mRegenciesDrawable
                            mRegenciesDrawable!!.start()
                            binding.actRegency.isEnabled = false
                        }
                    }
                }

                // error
                0 -> {
                    // The request button is reset, and a pending province or role load is ended so
                    // its field can be used again.
                    log("Err", event.response as String)
                    loadingFailedButton()
                    if (loadProvinces) {
                        loadProvinces = false
                        binding.tilProvince.endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
                        binding.actProvince.isEnabled = true
                    }
                    if (loadRoles) {
                        loadRoles = false
                        binding.tilUserStatus.endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
                        binding.actUserStatus.isEnabled = true
                    }
                }

                // provinces loaded
                1 -> {
                    // The items are copied into a new list, so the adapter never holds the model's
                    // own list object.
                    @Suppress("UNCHECKED_CAST") val provinces = event.response as ProvinceModel

                    // The spinner is removed and the field enabled again before its adapter is
                    // replaced, and loadProvinces is cleared so later loading events leave this
                    // field alone.
                    binding.tilProvince.endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
                    loadProvinces = false
                    binding.actProvince.isEnabled = true

                    val provinceList = ArrayList<ProvinceModel.Data>()
                    provinceList.clear()
                    for (spinnerList in provinces.data) {
                        provinceList.add(spinnerList)
                    }

                    val provinceAdapter = ProvinceAdapter(provinceList)
                    provinceAdapter.notifyDataSetChanged()

                    binding.actProvince.setAdapter(provinceAdapter)
                    provinceAdapter.notifyDataSetChanged()
                    // A tapped province is passed, together with this activity, to
                    // provinceItemSubscribe; a stream error goes to provinceItemSubscribeFailed.
                    val provinceSubscribe = RxAutoCompleteTextView.itemClickEvents(binding.actProvince)
                        .map { it.view().adapter.getItem(it.position()) as ProvinceModel.Data }
                        .subscribe(
                            {
                                provinceItemSubscribe(this@ProfileJoinToSchoolAct, it)
                            },
                            {
                                provinceItemSubscribeFailed(it)
                            })
                    compositeDisposable.remove(provinceSubscribe)
                    compositeDisposable.add(provinceSubscribe)
                    // The adapter's filter is run with null only when items exist and nothing has
                    // been typed yet, so typed text is never replaced.
                    if (provinceList.size > 0) {
                        if (binding.actProvince.text.toString() == "") {
                            provinceAdapter.filter.filter(null)
                        }
                    }
                    // Focus listeners are set again after every load, replacing the earlier ones
                    // with identical behaviour.
                    changeFocus()
                }

                // regencies loaded
                2 -> {
                    @Suppress("UNCHECKED_CAST") val regencies = event.response as RegencyModel

                    binding.tilRegency.endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
                    binding.actRegency.isEnabled = true
                    // Clearing loadRegencies stops later loading events from disabling the regency
                    // field again.
                    loadRegencies = false

                    val regencyList = ArrayList<RegencyModel.Data>()
                    for (spinnerList in regencies.data) {
                        regencyList.add(spinnerList)
                    }

                    val regencyAdapter = RegencyAdapter(regencyList)
                    binding.actRegency.setAdapter(regencyAdapter)
                    // A tapped regency goes to regencyItemSubscribe together with this activity; a
                    // stream error goes to regencySubscribe's failure handler,
                    // regencyItemSubscribeFailed.
                    val regencySubscribe = RxAutoCompleteTextView.itemClickEvents(binding.actRegency)
                        .map { it.view().adapter.getItem(it.position()) as RegencyModel.Data }
                        .subscribe(
                            {
                                regencyItemSubscribe(this@ProfileJoinToSchoolAct, it)
                            },
                            {
                                regencyItemSubscribeFailed(it)
                            })
                    compositeDisposable.remove(regencySubscribe)
                    compositeDisposable.add(regencySubscribe)
                    if (regencyList.size > 0) {
                        if (binding.actRegency.text.toString() == "") {
                            regencyAdapter.filter.filter(null)
                        }
                    }
                    changeFocus()
                }

                // schools loaded
                3 -> {
                    @Suppress("UNCHECKED_CAST") val schools = event.response as SchoolByRecencyModel

                    // The field gets its arrow back and is enabled in every case. The empty branch
                    // below then disables it again.
                    binding.tilListOfSchool.endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
                    binding.actListOfSchool.isEnabled = true

                    // An empty result leaves loadSchools set. It writes the not-found label into
                    // the field, and the school validation stream maps that label to false.
                    if (schools.data.isNotEmpty()) {
                        loadSchools = false

                        val schoolList = ArrayList<SchoolByRecencyModel.Data>()
                        for (spinnerList in schools.data) {
                            schoolList.add(spinnerList)
                        }

                        val schoolAdapter = SchoolAdapter(schoolList)
                        binding.actListOfSchool.setAdapter(schoolAdapter)
                        val schoolListSubscribe = RxAutoCompleteTextView.itemClickEvents(binding.actListOfSchool)
                            .map { it.view().adapter.getItem(it.position()) as SchoolByRecencyModel.Data }
                            .subscribe(
                                {
                                    // A tapped school is passed with this activity to
                                    // schoolListItemSubscribe, and a stream error goes to
                                    // schoolListItemSubscribeFailed.
                                    schoolListItemSubscribe(this@ProfileJoinToSchoolAct, it)
                                },
                                {
                                    schoolListItemSubscribeFailed(it)
                                })
                        compositeDisposable.remove(schoolListSubscribe)
                        compositeDisposable.add(schoolListSubscribe)
                        binding.actListOfSchool.isEnabled = true
                        if (schoolList.size > 0) {
                            if (binding.actListOfSchool.text.toString() == "") {
                                schoolAdapter.filter.filter(null)
                            }
                        }
                    } else {
                        binding.actListOfSchool.setText(this@ProfileJoinToSchoolAct.getString(R.string.label_data_not_found))
                        binding.actListOfSchool.isEnabled = false
                    }
                    changeFocus()
                }

                // roles loaded
                4 -> {
                    // Roles are compared by role_name. The picker shows data minus the same twelve
                    // names that filterList drops, in data's order, with three names relabelled.
                    @Suppress("UNCHECKED_CAST") val status = event.response as RoleModel

                    binding.tilUserStatus.endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
                    loadRoles = false
                    binding.actUserStatus.isEnabled = true

                    val roleList = ArrayList<String?>()
                    for (i in 0 until status.data.size) {
                        roleList.add(status.data[i].attributes.role_name)
                    }

                    val filterRoleList = ArrayList<String?>()
                    for (i in roleList) {
                        // This list must stay identical to hidden in filterList. A shown position
                        // is a correct index into filterList's roleList only while both lists drop
                        // the same names.
                        if (i != "SchoolAdmin" && i != "Administrator" && i != "Guest" && i != "HeadMaster" && i != "ContentManager"
                            && i != "Government" && i != "Librarian" && i != "Marcomm" && i != "Sales" && i != "Support"
                            && i != "HomeroomTeacher" && i != "AdministrationStaff"
                        ) {
                            filterRoleList.add(i)
                        }
                    }

                    // Relabelling comes after filtering and keeps every index. Worked example:
                    // data Administrator, Teacher, Student shows Guru, Siswa, and tapping position
                    // 1 selects Student in filterList.
                    for (i in filterRoleList.indices) {
                        if (filterRoleList[i] == "Teacher") {
                            filterRoleList[i] = "Guru"
                        } else if (filterRoleList[i] == "Student") {
                            filterRoleList[i] = "Siswa"
                        } else if (filterRoleList[i] == "Parent") {
                            filterRoleList[i] = "Wali Murid"
                        }
                    }

                    val adapterItemRole = ArrayAdapter(this, adapterItemLayout, R.id.tv_list_item, filterRoleList)
                    binding.actUserStatus.setAdapter(adapterItemRole)
                    val statusSubscribe = RxAutoCompleteTextView.itemClickEvents(binding.actUserStatus)
                        .map { it.position() }
                        .subscribe(
                            {
                                // Only the tapped position is passed on, together with the whole
                                // unfiltered model, to statusItemSubscribe.
                                statusItemSubscribe(this@ProfileJoinToSchoolAct, status, it)
                            },
                            {
                                statusItemSubscribeFailed(it)
                            })
                    compositeDisposable.remove(statusSubscribe)
                    compositeDisposable.add(statusSubscribe)
                    changeFocus()
                }

                // join request sent
                5 -> {
                    // onJoinRequestSent runs in a coroutine tied to this activity's lifecycle,
                    // before the reply's data is checked.
                    lifecycleScope.launch {
                        onJoinRequestSent(this@ProfileJoinToSchoolAct)
                    }

                    val message = event.response as RequestJoinModel
                    // If the reply has no data, no profile update is made and the screen stays
                    // open.
                    if (message.data != null) {

                        // The name sent to the profile is whatever the field shows now, including
                        // the rewrite applied when it last lost focus.
                        val username = binding.etFullNameOfUser.text.toString()
                        // This shadows the field: the category picked, or the one read from
                        // preferences in initView. toString turns a null category into "null".
                        val schoolCategory = schoolCategory.toString()
                        // This is a snapshot of gradeLevel, which is 0 when no class was picked or
                        // the category changed afterwards.
                        val gradeLevel = gradeLevel

                        editProfile(username, schoolCategory, gradeLevel)
                        messageJoinToSchoolRequest = message.data?.message
                    }
                }
            }
        })

        // Profile-update results arrive on their own LiveData. Their errors are only logged, and
        // the screen stays open.
        profileGraphViewModel.response.observe(this, { event ->
            when (event.code) {
                // error
                0 -> {
                    log("Err", event.response as String)
                }

                // profile updated
                6 -> {
                    // Code 6 is the first argument editProfile passes to updateProfileById. The
                    // caller gets RESULT_OK with the join reply's message under
                    // RequestJoinToSchoolMessage.
                    val resultIntent = Intent()
                    resultIntent.putExtra("RequestJoinToSchoolMessage", messageJoinToSchoolRequest)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }
        })
    }

    /**
     * The position indexes model.data without the roles the shown list leaves out, so it picks the
     * role the user tapped.
     */
    internal fun filterList(model: RoleModel, position: Int) {
        // These are the same twelve names as the roles branch filter. Changing one list without
        // the other makes a tap select the wrong role or index past the end.
        val hidden = listOf("SchoolAdmin", "Administrator", "Guest", "HeadMaster", "ContentManager", "Government",
            "Librarian", "Marcomm", "Sales", "Support", "HomeroomTeacher", "AdministrationStaff")
        val roleList = model.data.filter { it.attributes.role_name !in hidden }
        // position must be below roleList's size; a larger value throws IndexOutOfBoundsException.
        roleId = roleList[position].id
        val nameList = roleList
        roleName = nameList[position].attributes.role_name
        // Teachers get "-" in the hidden national-number field. Its validation then sees non-blank
        // text, and sendSchoolJoinRequest sends "-" as nisn.
        if (roleName == "Teacher") {
            binding.apply {
                etNationalStudentParentNumber.setText("-")
                tilNationalStudentParentNumber.visibility = View.GONE
                tilStudentParentNumber.hint =
                    this@ProfileJoinToSchoolAct.getString(R.string.label_nik_nip)
            }
        } else {
            binding.apply {
                // Every other role clears that field, so after switching away from Teacher it must
                // be typed again before the form can become valid.
                etNationalStudentParentNumber.setText("")
                tilNationalStudentParentNumber.visibility = View.VISIBLE
                tilStudentParentNumber.hint =
                    this@ProfileJoinToSchoolAct.getString(R.string.label_student_identification_number)
            }
        }

        // Only Student and Parent show the class picker. Hiding it does not reset gradeLevel,
        // which editProfile still sends.
        if (roleName == "Student" || roleName == "Parent") {
            binding.tilClassLevel.visibility = View.VISIBLE
        } else {
            binding.tilClassLevel.visibility = View.GONE
        }
    }

    private fun initClick() {
        binding.apply {
            // Cancel closes without calling setResult, so the caller receives the default canceled
            // result.
            btnCancel.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Sets the focus listener of each field. Gaining focus turns the text, and the end icon where
     * there is one, to the primary colour; losing focus turns them back to colorText.
     */
    private fun changeFocus() {
        // Each ColorStateList has one state and one colour, so each tint is effectively a single
        // fixed colour.
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
        val primaryColor = intArrayOf(ContextCompat.getColor(this, R.color.mocoColorPrimary))
        val tertiaryColor = intArrayOf(ContextCompat.getColor(this, R.color.colorText))

        val colorStatePrimary = ColorStateList(states, primaryColor)
        val colorStateTerTiary = ColorStateList(states, tertiaryColor)

        binding.actGradeOfStudy.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.tilGradeOfStudy.setEndIconTintList(colorStatePrimary)
                    binding.actGradeOfStudy.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.mocoColorPrimary
                        )
                    )
                } else if (!hasFocus) {
                    binding.tilGradeOfStudy.setEndIconTintList(colorStateTerTiary)
                    binding.actGradeOfStudy.setTextColor(ContextCompat.getColor(this, R.color.colorText))
                }
            }

        binding.actClassLevel.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.tilClassLevel.setEndIconTintList(colorStatePrimary)
                    binding.actClassLevel.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.mocoColorPrimary
                        )
                    )
                } else if (!hasFocus) {
                    binding.tilClassLevel.setEndIconTintList(colorStateTerTiary)
                    binding.actClassLevel.setTextColor(ContextCompat.getColor(this, R.color.colorText))
                }
            }

        binding.actProvince.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.tilProvince.setEndIconTintList(colorStatePrimary)
                    binding.actProvince.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.mocoColorPrimary
                        )
                    )
                } else if (!hasFocus) {
                    binding.tilProvince.setEndIconTintList(colorStateTerTiary)
                    binding.actProvince.setTextColor(ContextCompat.getColor(this, R.color.colorText))
                }
            }

        binding.actRegency.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.tilRegency.setEndIconTintList(colorStatePrimary)
                    binding.actRegency.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.mocoColorPrimary
                        )
                    )
                } else if (!hasFocus) {
                    binding.tilRegency.setEndIconTintList(colorStateTerTiary)
                    binding.actRegency.setTextColor(ContextCompat.getColor(this, R.color.colorText))
                }
            }

        binding.actListOfSchool.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.tilListOfSchool.setEndIconTintList(colorStatePrimary)
                    binding.actListOfSchool.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.mocoColorPrimary
                        )
                    )
                } else if (!hasFocus) {
                    binding.tilListOfSchool.setEndIconTintList(colorStateTerTiary)
                    binding.actListOfSchool.setTextColor(ContextCompat.getColor(this, R.color.colorText))
                }
            }

        binding.actUserStatus.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.tilUserStatus.setEndIconTintList(colorStatePrimary)
                    binding.actUserStatus.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.mocoColorPrimary
                        )
                    )
                } else if (!hasFocus) {
                    binding.tilUserStatus.setEndIconTintList(colorStateTerTiary)
                    binding.actUserStatus.setTextColor(ContextCompat.getColor(this, R.color.colorText))
                }
            }

        binding.etStudentParentNumber.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.etStudentParentNumber.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.mocoColorPrimary
                        )
                    )
                } else if (!hasFocus) {
                    binding.etStudentParentNumber.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorText
                        )
                    )
                }
            }

        binding.etNationalStudentParentNumber.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.etNationalStudentParentNumber.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.mocoColorPrimary
                        )
                    )
                } else if (!hasFocus) {
                    binding.etNationalStudentParentNumber.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorText
                        )
                    )
                }
            }

        binding.actUserGender.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.tilUserGender.setEndIconTintList(colorStatePrimary)
                    binding.actUserGender.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.mocoColorPrimary
                        )
                    )
                } else if (!hasFocus) {
                    binding.tilUserGender.setEndIconTintList(colorStateTerTiary)
                    binding.actUserGender.setTextColor(ContextCompat.getColor(this, R.color.colorText))
                }
            }

        binding.etFullNameOfUser.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.etFullNameOfUser.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.mocoColorPrimary
                        )
                    )
                } else if (!hasFocus) {
                    // Leaving the name field rewrites its text through getCapsSentences. That
                    // setText also pushes a new value into the name validation stream.
                    binding.etFullNameOfUser.setText(getCapsSentences(binding.etFullNameOfUser.text.toString()))
                    binding.etFullNameOfUser.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorText
                        )
                    )
                }
            }
    }
    /**
     * Reads the ids and texts as they are at call time. Nothing here checks them; the checks live
     * in the streams from setupValidationReactive.
     */
    internal fun sendSchoolJoinRequest() {
        val jsonObject = JsonObject()
        // Gson stores a null value as JSON null. schoolId and roleId stay empty strings until a
        // school or role is picked.
        jsonObject.addProperty("school_id", schoolId)
        jsonObject.addProperty("user_id", PreferenceManager.instance.getString("user_id", ""))
        jsonObject.addProperty("role_id", roleId)
        jsonObject.addProperty(
            "registration_number",
            binding.etStudentParentNumber.text.toString()
        )
        jsonObject.addProperty(
            "nisn",
            binding.etNationalStudentParentNumber.text.toString()
        )
        jsonObject.addProperty("description", getString(R.string.label_request_join))
        jsonObject.addProperty("name", binding.etFullNameOfUser.text.toString())
        jsonObject.addProperty("gender", gender)
        // 5 is the code that the join-request branch in getResponse matches, and that branch can
        // go on to editProfile.
        joinToSchoolViewModel.sendSchoolJoinRequest(5, jsonObject)
    }

    /**
     * Called only from the join reply branch, after a reply with data. Its result arrives as code
     * 6 on profileGraphViewModel.response, and that closes the screen.
     */
    private fun editProfile(username: String, schoolCategory: String, gradeLevel: Int) {
        val id = PreferenceManager.instance.getString("user_id", "")
        profileGraphViewModel.updateProfileById(
            6,
            id.toString(),
            username,
            schoolCategory,
            gradeLevel,
            null
        )
    }

    /**
     * Each field gets a stream of booleans. It is subscribed once on its own and once inside
     * combineLatest, and each subscription gets its own initial emission from textChanges unless
     * skipInitialValue drops it.
     */
    private fun setupValidationReactive() {
        val gosChanges = RxTextView.textChanges(binding.actGradeOfStudy)
        // a prefilled category keeps its initial value
        val observableGos =
            (if (binding.actGradeOfStudy.text.isNullOrBlank()) gosChanges.skipInitialValue() else gosChanges)
                .map {
                    // A category prefilled by initView counts as valid at once. A blank one emits
                    // nothing until it changes, which holds combineLatest back until then.
                    return@map !it.isNullOrEmpty()
                }
        compositeDisposable.add(
            observableGos.subscribe(
                { result ->
                    gosSubscribe(result)
                },
                { throwable ->
                    gosSubscribeFailed(throwable)
                })
        )

        // Province, both number fields and gender skip their initial value. The combined result
        // therefore stays silent until each of them has changed at least once.
        val observableProv = RxTextView.textChanges(binding.actProvince).skipInitialValue()
            .map {
                return@map it.isNotBlank()
            }
        compositeDisposable.add(
            observableProv.subscribe(
                { result ->
                    provSubscribe(result)
                },
                { throwable ->
                    provSubscribeFailed(throwable)
                })
        )

        // Regency, school and role emit their current text immediately, which is blank at start
        // and so maps to false.
        val observableRegency = RxTextView.textChanges(binding.actRegency)
            .map {
                return@map it.isNotBlank()
            }
        compositeDisposable.add(
            observableRegency.subscribe(
                { result ->
                    regencySubscribe(result)
                },
                { throwable ->
                    regencySubscribeFailed(throwable)
                })
        )

        val observableSchool = RxTextView.textChanges(binding.actListOfSchool)
            .map {
                // The not-found label written by the empty-school branch counts as no school.
                return@map it.isNotBlank() && it.toString() != this@ProfileJoinToSchoolAct.getString(R.string.label_data_not_found)
            }
        compositeDisposable.add(
            observableSchool.subscribe(
                { result ->
                    schoolSubscribe(result)
                },
                { throwable ->
                    schoolSubscribeFailed(throwable)
                })
        )

        val observableStatus = RxTextView.textChanges(binding.actUserStatus)
            .map {
                return@map it.isNotBlank()
            }
        compositeDisposable.add(
            observableStatus.subscribe(
                { result ->
                    statusSubscribe(result)
                },
                { throwable ->
                    statusSubscribeFailed(throwable)
                })
        )

        val observableSPN = RxTextView.textChanges(binding.etStudentParentNumber).skipInitialValue()
            .map {
                return@map it.isNotBlank()
            }
        compositeDisposable.add(
            observableSPN.subscribe(
                { result ->
                    spnSubscribe(result)
                },
                { throwable ->
                    spnSubscribeFailed(throwable)
                })
        )

        val obSNISN = RxTextView.textChanges(binding.etNationalStudentParentNumber).skipInitialValue()
            .map {
                return@map it.isNotBlank()
            }
        compositeDisposable.add(
            obSNISN.subscribe(
                { result ->
                    nspnSubscribe(result)
                },
                { throwable ->
                    nspnSubscribeFailed(throwable)
                })
        )

        val obsGender = RxTextView.textChanges(binding.actUserGender).skipInitialValue()
            .map {
                return@map it.isNotBlank()
            }
        compositeDisposable.add(
            obsGender.subscribe(
                { result ->
                    genderSubscribe(result)
                },
                { throwable ->
                    genderSubscribeFailed(throwable)
                })
        )

        val nameChanges = RxTextView.textChanges(binding.etFullNameOfUser)
        // an empty prefilled name skips its initial value
        val observableName =
            if (binding.etFullNameOfUser.text.isNullOrBlank()) {
                nameChanges.skipInitialValue()
                    .map {
                        return@map it.isNotBlank()
                    }
            } else {
                // A prefilled name must also contain only letters and whitespace, so "Abc" passes
                // and "Abc 1" fails. A name typed into a blank field only needs to be non-blank.
                nameChanges
                    .map {
                        return@map it.isNotBlank() &&
                            it.all { char -> char.isLetter() || char.isWhitespace() }
                    }
            }
        compositeDisposable.add(
            observableName.subscribe(
                { result ->
                    nameSubscribe(result)
                },
                { throwable ->
                    nameSubscribeFailed(throwable)
                })
        )

        // combineLatest emits nothing until all nine streams have produced a value. After that,
        // every change re-runs combineObserve with the latest value from each stream.
        val obsResult = Observable.combineLatest(
            observableGos,
            observableProv,
            observableRegency,
            observableSchool,
            observableStatus,
            observableSPN,
            obSNISN,
            obsGender,
            observableName
        ) { gos: Boolean, prov: Boolean, reg: Boolean, school: Boolean, status: Boolean, sPN: Boolean, sNISN: Boolean, gender:Boolean, name: Boolean ->

            combineObserve(
                gos,
                prov,
                reg,
                school,
                status,
                sPN,
                sNISN,
                gender,
                name
            )
        }
        // The combined result goes to combineSubscribe together with the binding and this
        // activity; a stream error goes to combineSubscribeFailed.
        compositeDisposable.add(
            obsResult.subscribe(
                { result ->
                    combineSubscribe(binding, this, result)
                },
                { throwable ->
                    combineSubscribeFailed(throwable)
                })
        )

    }

    /**
     * Puts the request button into its busy state: it is disabled, gets the bordered background
     * and primary text, and shows a running Circle as its start drawable.
     */
    internal fun loadingButton() {
        val isDimenReference = resources.getDimension(R.dimen.distance_0_3)
        val isDimenInPixels = resources.getDimension(R.dimen.distance_25dp)
        mLoadingDrawable = Circle()
        // setCompoundDrawables does not size the drawable itself, so bounds are set first from the
        // distance_25dp dimension.
        mLoadingDrawable.setBounds(0, 0, isDimenInPixels.toInt(), isDimenInPixels.toInt())
        mLoadingDrawable.setScale(isDimenReference)
        mLoadingDrawable.setColor(ContextCompat.getColor(this, R.color.mocoColorPrimary))
        mLoadingDrawable.start()
        binding.btnRequest.isEnabled = false
        binding.btnRequest.setBackgroundResource(R.drawable.button_primary_round_with_border)
        binding.btnRequest.setTextColor(ContextCompat.getColor(this, R.color.mocoColorPrimary))
        binding.btnRequest.setCompoundDrawables(mLoadingDrawable, null, null, null)
    }

    /**
     * The error branch uses this state: the button is enabled again with the normal style and no
     * spinner, so the request can be retried.
     */
    private fun loadingFailedButton() {
        binding.btnRequest.isEnabled = true
        binding.btnRequest.setBackgroundResource(R.drawable.button_primary_round)
        binding.btnRequest.setTextColor(ContextCompat.getColor(this, android.R.color.white))
        binding.btnRequest.setCompoundDrawables(null, null, null, null)
    }

    /**
     * Called from setupUI, so the button starts disabled with the inactive style and no spinner.
     */
    internal fun loadingDoneButton() {
        binding.btnRequest.isEnabled = false
        binding.btnRequest.setBackgroundResource(R.drawable.button_inactive_round)
        binding.btnRequest.setTextColor(ContextCompat.getColor(this, android.R.color.white))
        binding.btnRequest.setCompoundDrawables(null, null, null, null)
    }

    /**
     * Both waves are created only by a loading event that arrives while their load flag is on; a
     * wave not made yet is skipped.
     */
    override fun onResume() {
        super.onResume()
        mProvincesDrawable?.start()
        mRolesDrawable?.start()
    }

    /**
     * Clearing before super disposes every click and text subscription while the views still
     * exist.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun statusBarColor(): Int {
        return R.color.mocoColorPrimary
    }

    /**
     * This is the shared row layout for every ArrayAdapter picker here; each picker puts its text
     * in tv_list_item.
     */
    val adapterItemLayout: Int
        get() = R.layout.item_join_to_school_list

    companion object

}
