/*
 * Runs the sign-up screen: RxJava text-change streams check each field as the user types, a
 * separate screen supplies the district, and AuthViewModel submits the account. Each field stream
 * emits true when its input is wrong and shows that error on its TextInputLayout. All the streams,
 * plus a cross-check of the two password entries, feed one combineLatest that enables the next
 * button only when nothing is flagged. The button first triggers an email check (request code 70)
 * and then registration (code 1). Both answers return through one LiveData that getResponse
 * dispatches by code.
 */
package mam.reader.ilibrary.auth

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.utils.findTogglePasswordButton
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.toast
import com.zalvivio.core.utils.updatePasswordStrengthView
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.CheckEmailModel
import com.zalvivio.ilibrarycore.model.DistrictModel
import com.zalvivio.ilibrarycore.model.RegisterModel
import com.github.ybq.android.spinkit.style.Circle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.regex.Pattern
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.GlobalApp
import mam.reader.ilibrary.auth.viewmodel.AuthViewModel
import mam.reader.ilibrary.databinding.ActivityRegisterBinding
import mam.reader.ilibrary.dialog.BottomSheetInfo
import mam.reader.ilibrary.webview.WebviewTermAct

/**
 * Also acts as the listener of the info bottom sheet shown after a successful registration, so
 * that closing the sheet ends the screen.
 */
class RegisterAct : BaseBindingActivity(), BottomSheetInfo.OnClickListener {

    private val binding: ActivityRegisterBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Holds the email prefilled from the intent, or the latest typed text when none was given.
     * register() and the request body read this field, not the EditText.
     */
    private var email = ""
    /**
     * Stays uninitialized until a district is picked or restored. Every read is guarded by
     * isInitialized, and register() refuses to submit without it.
     */
    private lateinit var district: DistrictModel.Data
    private val viewModel: AuthViewModel by viewModels()
    /**
     * Sent as oauthKey only when provider is not "local".
     */
    private var authId = ""
    /**
     * Defaults to "local" and is replaced by the intent's provider extra. It decides whether the
     * request carries an oauthKey.
     */
    private var provider = "local"
    private val compositeDisposable = CompositeDisposable()
    /**
     * Mirrors the latest full-name check: true means the name is currently flagged wrong. It hides
     * the password strength views while the password field has focus.
     */
    private var nameIsEmpty = false
    /**
     * Bridges the district picker's result into the same Rx subscription that stores the district
     * and shows its name.
     */
    private var selectedDistrict = PublishSubject.create<DistrictModel.Data>()
    /**
     * Kept so that onCancel can dismiss it, and so that onCancel reacts only while a sheet is
     * shown.
     */
    private var bottomSheet: BottomSheetInfo? = null
    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the activity is started. Results other than RESULT_OK, or a result without extras,
     * are ignored.
     */
    private val resultDistrict =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.extras?.apply {
                    // API 33 and above use the typed getSerializable overload. Older versions use
                    // the untyped call plus a cast; both read the same "result-district" key.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val dprovince =
                            getSerializable(
                                "result-district",
                                DistrictModel.Data::class.java
                            )
                        selectedDistrict.onNext(dprovince as DistrictModel.Data)
                    } else {
                        val dprovince =
                            getSerializable("result-district") as DistrictModel.Data
                        selectedDistrict.onNext(dprovince)
                    }
                }
            }
        }

    override fun setLayout(): View {
        return binding.root
    }

    /**
     * The order matters. initExtras must run before setReactiveForms, because a non-blank email
     * there selects a different email stream. The response observer is attached before any request
     * can be sent.
     */
    override fun setupUI(bundle: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.white)
        initExtras()
        getResponse()
        setReactiveForms()
        initOnClick()
    }

    /**
     * Reads optional extras. When an email is given, the field is locked and focus moves straight
     * to the full name.
     */
    private fun initExtras() {
        with(binding) {
            if (intent.hasExtra("email")) {
                email = intent.extras?.getString("email")!!
                etEmailRegister.setText(email)
                etEmailRegister.isEnabled = false
                etEmailRegister.setTextColor(ContextCompat.getColor(this@RegisterAct, R.color.colorText))
                etFullNameRegister.requestFocus()
            }

            if (intent.hasExtra("auth_id"))
                authId = intent.extras?.getString("auth_id")!!

            if (intent.hasExtra("provider"))
                provider = intent.extras?.getString("provider")!!
        }
    }

    /**
     * Both the district text field and its end icon open the picker. When a district is already
     * chosen, its id is passed along.
     */
    private fun initOnClick() {
        binding.run {
            actDistrictList.setOnClickListener {
                val i = Intent(this@RegisterAct, SelectDistrictAct::class.java)
                if (this@RegisterAct::district.isInitialized) {
                    i.putExtra("selected-district-id", district.id)
                }
                resultDistrict.launch(i)
            }

            tilDistrictList.setEndIconOnClickListener {
                val i = Intent(this@RegisterAct, SelectDistrictAct::class.java)
                if (this@RegisterAct::district.isInitialized) {
                    i.putExtra("selected-district-id", district.id)
                }
                resultDistrict.launch(i)
            }

            btnPreviousRegister.setOnClickListener { onBackPressed() }
            tvToc.setOnClickListener {
                startActivity(Intent(this@RegisterAct, WebviewTermAct::class.java)
                    .putExtra("load_from", 201))

            }

            tvPrivacy.setOnClickListener {
                startActivity(Intent(this@RegisterAct, WebviewTermAct::class.java)
                    .putExtra("load_from", 203))
            }
        }
    }

    /**
     * Wires all field validation. Every stream's map emits true for "wrong", and the subscriber
     * turns that into an error message or clears it.
     */
    @SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
    private fun setReactiveForms() {
        binding.run {
            tilPasswordRegister.isEndIconVisible = true
            tilConfirmPasswordRegister.isEndIconVisible = true

            // With a prefilled email, the stream keeps the initial text change, so combineLatest
            // receives an email value without the user typing in the locked field.
            val emailChanges = RxTextView.textChanges(etEmailRegister)
            val emailStream = if (email.isNotBlank()) {
                emailChanges.map {
                    it.isBlank() || !Pattern.matches(Patterns.EMAIL_ADDRESS.pattern(), it) || email == it
                }
            } else {
                // Skips the empty initial text and copies each edit into the email field as a side
                // effect. Because emailStream is subscribed twice, here and in formStream, the
                // copy runs once per subscription.
                emailChanges.skipInitialValue().map {
                    email = it.toString()
                    it.isBlank() || !Pattern.matches(Patterns.EMAIL_ADDRESS.pattern(), it)
                }
            }
            // The email error is set or cleared from the same boolean that formStream later
            // combines.
            compositeDisposable.add(
                emailStream.subscribe({ isValid ->
                    if (isValid) {
                        tilEmailRegister.isErrorEnabled = true
                        tilEmailRegister.error = getString(R.string.label_email_format_wrong)
                    } else {
                        tilEmailRegister.isErrorEnabled = false
                        tilEmailRegister.error = null
                    }
                })
            )

            // The regex requires at least 3 characters of letters or apostrophes, with words
            // separated by single spaces. "Jo" fails the length lookahead, "Ann O'Neil" fits, and
            // "Ann  Lee" (two spaces) does not.
            val realNameFormat = "^(?=.{3,})[A-Za-z']+(?:\\s[A-Za-z']+)*$"
            val fullNameStream =
                RxTextView.textChanges(etFullNameRegister)
                    .skipInitialValue()
                    .map {
                        StringPresenter.witFormatPattern(realNameFormat, it.toString(), false)
                    }
            // Besides showing the error, this stores the flag in nameIsEmpty for the password
            // focus handler.
            compositeDisposable.add(
                fullNameStream.subscribe({ isValid ->
                    nameIsEmpty = isValid
                    if (isValid) {
                        tilFullNameRegister.isErrorEnabled = true
                        tilFullNameRegister.error = getString(R.string.message_full_name_required)
                    } else {
                        tilFullNameRegister.isErrorEnabled = false
                        tilFullNameRegister.error = null
                    }
                })
            )

            // Like the other skipped streams, this emits only after the first edit. Until every
            // such field has been touched, combineLatest emits nothing and the button keeps its
            // layout state.
            val phoneStream =
                RxTextView.textChanges(etPhoneRegister)
                    .skipInitialValue()
                    .map {
                        StringPresenter.witFormatPhone(it.toString())
                    }
            compositeDisposable.add(
                phoneStream.subscribe({ isValid ->
                    if (isValid) {
                        tilPhoneRegister.isErrorEnabled = true
                        tilPhoneRegister.error = getString(R.string.label_max_number)
                    } else {
                        tilPhoneRegister.isErrorEnabled = false
                        tilPhoneRegister.error = null
                    }
                })
            )

            // A true result is shown as an empty-address error.
            val addressStream =
                RxTextView.textChanges(etAddressRegister)
                    .skipInitialValue()
                    .map {
                        StringPresenter.witFormatPattern(BaseConstant.NO_SPACE_FORMAT, it.toString())
                    }
            compositeDisposable.add(
                addressStream.subscribe({ isValid ->
                    if (isValid) {
                        tilAddressRegister.isErrorEnabled = true
                        tilAddressRegister.error = getString(R.string.label_address_cannot_empty)
                    } else {
                        tilAddressRegister.isErrorEnabled = false
                        tilAddressRegister.error = null
                    }
                })
            )

            // Stores the picked district and shows its name. A stream error is only logged and
            // reported with a toast.
            compositeDisposable.add(
                selectedDistrict.subscribe({ mDistrict ->
                    district = mDistrict
                    actDistrictList.setText(mDistrict.name)
                }, { error ->
                    districtError(error)
                })
            )

            // The password text subjects are pushed from inside the map steps below. The map
            // returns the per-field error, while the subjects carry the raw text for the pair
            // comparison.
            val passwordStream = PublishSubject.create<String>()
            val confirmPassStream = PublishSubject.create<String>()

            val passStream =
                RxTextView.textChanges(etPasswordRegister)
                    .skipInitialValue()
                    .map {
                        // Runs once per subscriber of passStream (its own and formStream's), so
                        // the subject and the strength view are updated twice per keystroke with
                        // the same text.
                        passwordStream.passwordStream(
                            it.toString(),
                            tilPasswordRegister,
                            etPasswordRegister,
                            this@RegisterAct,
                            tvPasswordStrengthRegister,
                            pbPasswordStrengthRegister
                        )
                    }
            // A short password turns the text red and drops the error icon, so that the password
            // toggle stays visible.
            compositeDisposable.add(passStream.subscribe { isValid ->
                if (isValid) {
                    tilPasswordRegister.isErrorEnabled = true
                    tilPasswordRegister.errorIconDrawable = null
                    etPasswordRegister.setTextColor(ContextCompat.getColor(this@RegisterAct, android.R.color.holo_red_dark))
                    tilPasswordRegister.error = getString(R.string.message_max_password)
                } else {
                    tilPasswordRegister.isErrorEnabled = false
                    etPasswordRegister.setTextColor(ContextCompat.getColor(this@RegisterAct, R.color.mocoColorPrimary))
                    tilPasswordRegister.error = null
                }
            })


            // This compares the confirmation with the password text only at the moment the
            // confirmation changes. A later edit of the password alone is caught by
            // passwordStreamz instead.
            val confirmPassStreamz =
                RxTextView.textChanges(etConfirmPasswordRegister)
                    .skipInitialValue()
                    .map {
                        // A true result means the confirmation differs from the current password
                        // text.
                        confirmPassStream.confirmPasswordStream(
                            it.toString(),
                            tilConfirmPasswordRegister,
                            etConfirmPasswordRegister
                        )
                    }
            compositeDisposable.add(confirmPassStreamz.subscribe { isValid ->
                if (isValid) {
                    tilConfirmPasswordRegister.isErrorEnabled = true
                    tilConfirmPasswordRegister.errorIconDrawable = null
                    etConfirmPasswordRegister.setTextColor(ContextCompat.getColor(this@RegisterAct, android.R.color.holo_red_dark))
                    tilConfirmPasswordRegister.error = getString(R.string.message_password_incorrect)
                } else {
                    tilConfirmPasswordRegister.isErrorEnabled = false
                    etConfirmPasswordRegister.setTextColor(ContextCompat.getColor(this@RegisterAct, R.color.mocoColorPrimary))
                    tilConfirmPasswordRegister.error = null
                }
            })

            // Re-compares the latest password and confirmation whenever either changes. For
            // example, confirm "secret12", then change the password to "secret13": rpass stays
            // false, but this emits true and the form is blocked. It emits only after both fields
            // have been edited.
            val passwordStreamz = Observable.combineLatest(passwordStream, confirmPassStream) { pass1, pass2 ->
                comparePass(pass1, pass2)
            }

            // Yields true only when all seven flags are false. Each source must have emitted at
            // least once before anything is emitted.
            val formStream =
                Observable.combineLatest(emailStream,
                    fullNameStream,
                    phoneStream,
                    addressStream,
                    passStream,
                    confirmPassStreamz,
                    passwordStreamz) { email, fullName, phone, address, pass, rpass, diffPass ->
                    combineStreams(
                        email,
                        fullName,
                        phone,
                        address,
                        pass,
                        rpass,
                        diffPass
                    )
                }

            // Each valid emission sets a new click listener, replacing the previous one. While the
            // form is invalid, the listener stays attached, but a disabled button receives no
            // clicks.
            compositeDisposable.add(formStream.subscribe({
                if (it) {
                    btnNextRegister.isEnabled = true
                    btnNextRegister.setBackgroundResource(R.drawable.button_primary_round)
                    btnNextRegister.setOnClickListener {
                        register()
                    }
                } else {
                    btnNextRegister.isEnabled = false
                    btnNextRegister.setBackgroundResource(R.drawable.button_inactive_round)
                }
            })
            )

            // Focus only swaps the text color between the primary color and the normal text color.
            etFullNameRegister.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    etFullNameRegister.setTextColor(ContextCompat.getColor(this@RegisterAct, R.color.mocoColorPrimary))
                } else {
                    etFullNameRegister.setTextColor(ContextCompat.getColor(this@RegisterAct, R.color.colorText))
                }
            }
            etPhoneRegister.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    etPhoneRegister.setTextColor(ContextCompat.getColor(this@RegisterAct, R.color.mocoColorPrimary))
                } else {
                    etPhoneRegister.setTextColor(ContextCompat.getColor(this@RegisterAct, R.color.colorText))
                    // On focus loss, this hides the layout's second child, but only when it has
                    // exactly two.
                    if (tilPhoneRegister.childCount == 2)
                        tilPhoneRegister.getChildAt(1).visibility = View.GONE
                }
            }
            etAddressRegister.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    etAddressRegister.setTextColor(ContextCompat.getColor(this@RegisterAct, R.color.mocoColorPrimary))
                } else {
                    etAddressRegister.setTextColor(ContextCompat.getColor(this@RegisterAct, R.color.colorText))
                }
            }

            // The strength bar and label appear on focus only while the name is not flagged.
            // Losing focus hides the label but leaves the bar as it was.
            etPasswordRegister.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    if (nameIsEmpty) {
                        pbPasswordStrengthRegister.visibility = View.GONE
                        tvPasswordStrengthRegister.visibility = View.GONE
                    } else {
                        pbPasswordStrengthRegister.visibility = View.VISIBLE
                        tvPasswordStrengthRegister.visibility = View.VISIBLE
                    }
                } else {
                    tvPasswordStrengthRegister.visibility = View.GONE
                }
            }

            // The toggle click is performed once on release, and focus moves to the password field.
            // Returning true consumes the touch so the default handling does not click again.
            tilPasswordRegister.findTogglePasswordButton()?.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    v.performClick()
                    etPasswordRegister.requestFocus()
                }
                true
            }
            tilConfirmPasswordRegister.findTogglePasswordButton()?.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    v.performClick()
                    etConfirmPasswordRegister.requestFocus()
                }
                true
            }
        }
    }

    /**
     * Saves the district only once it is chosen, because reading an uninitialized lateinit would
     * throw.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (::district.isInitialized) {
            outState.putSerializable("district", district)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Restores only the district field. The district text and the form streams are not re-emitted
     * from here.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The district is only saved once one has been selected
        val savedDistrict = if (Build.VERSION.SDK_INT >= 33) {
            savedInstanceState.getSerializable(
                "district",
                DistrictModel.Data::class.java
            ) as DistrictModel.Data?
        } else {
            savedInstanceState.getSerializable("district") as DistrictModel.Data?
        }
        if (savedDistrict != null) {
            district = savedDistrict
        }
    }

    /**
     * Status 1 marks the activity result as OK before showing the sheet. Any status other than 0
     * or 1 gives an empty title.
     */
    private fun dialogAction(statusRegister: Int) {
        val msg = when (statusRegister) {
            0 -> getString(R.string.message_acoount_not_yet_verification)
            1 -> {
                setResult(Activity.RESULT_OK)
                getString(R.string.message_verification_your_email)
            }
            else -> ""
        }

        val desc = getString(R.string.message_email_verification_desc)
        val button = getString(R.string.label_close)

        bottomSheet = BottomSheetInfo.newInstance(msg, desc, button)
        bottomSheet?.setListener(this)
        bottomSheet?.show(supportFragmentManager, bottomSheet?.tag)
    }

    /**
     * Guarded by the stored sheet, so a repeated cancel neither dismisses twice nor finishes
     * twice.
     */
    override fun onCancel() {
        if (bottomSheet != null) {
            bottomSheet?.dismiss()
            bottomSheet = null
            finish()
        }
    }

    /**
     * Runs only from the enabled next button. The response arrives later through getResponse under
     * code 70.
     */
    internal fun register() {
        // The district is checked first because the form streams do not cover it. The email is
        // then re-validated, since the field may hold the prefilled value.
        if (!::district.isInitialized) {
            toast(this@RegisterAct, getString(R.string.message_district_required))
        } else if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            viewModel.checkEmail(70, email)
        } else {
            toast(this@RegisterAct, getString(R.string.label_email_format_wrong))
        }
    }

    /**
     * Dispatches by response code. -1 carries a Boolean loading flag, 70 a CheckEmailModel, 1 a
     * RegisterModel and 0 an error String. Any other code is ignored.
     */
    private fun getResponse() {
        viewModel.run {
            response.observe(this@RegisterAct, {
                when (it.code) {
                    -1 -> {
                        // Only true starts the loading look. It is reset by loadingDoneButton in
                        // the branches for codes 70 (already registered), 1 and 0.
                        val isLoading = it.response as Boolean
                        if (isLoading) {
                            loadingButton()
                        }
                    }
                    // The email check answer leads either to a toast or to the registration
                    // request.
                    70 -> {
                        val emailModel = it.response as CheckEmailModel
                        checkEmail(emailModel)
                    }
                    // Success signs out any Google account still held, then shows the verification
                    // sheet, whose closing finishes the screen.
                    1 -> {
                        val registerModel = it.response as RegisterModel
                        log("response", registerModel.toString())
                        //Google Sign Out
                        if (GoogleSignIn.getLastSignedInAccount(this@RegisterAct) != null)
                            GlobalApp.instance?.googleSignOut()

                        dialogAction(1)

                        loadingDoneButton()
                    }

                    0 -> {
                        // A "400" string is reported as a bad email. Every other error string is
                        // logged and shown as a network problem.
                        if (it.response as String == "400")
                            toast(this@RegisterAct, getString(R.string.message_email_wrong_format))
                        else {
                            log(javaClass.simpleName, it.response as String)
                            toast(this@RegisterAct, getString(R.string.message_network_problem_occurred))
                        }

                        loadingDoneButton()
                    }
                }
            })
        }
    }

    /**
     * Disables the button and shows a spinning Circle drawable on its left while a request runs.
     */
    private fun loadingButton() {
        val animRotation = resources.getDimension(R.dimen.distance_0_3)
        val scaleSize = resources.getDimension(R.dimen.distance_25dp)

        val circleProgress = Circle().apply {
            val mScaleSize = scaleSize.toInt()
            // setCompoundDrawables uses the drawable's own bounds, so they must be set here or the
            // spinner has no size.
            setBounds(0, 0, mScaleSize, mScaleSize)
            scale = animRotation
            color = ContextCompat.getColor(this@RegisterAct, R.color.mocoColorPrimary)
        }

        circleProgress.start()

        binding.btnNextRegister.isEnabled = false
        binding.btnNextRegister.setBackgroundResource(R.drawable.button_primary_round_with_border)
        binding.btnNextRegister.setTextColor(ContextCompat.getColor(this@RegisterAct, R.color.mocoColorPrimary))
        binding.btnNextRegister.setCompoundDrawables(circleProgress, null, null, null)
    }

    /**
     * Undoes loadingButton: enabled again, primary background, white text and no spinner.
     */
    private fun loadingDoneButton() {
        binding.btnNextRegister.isEnabled = true
        binding.btnNextRegister.setBackgroundResource(R.drawable.button_primary_round)
        binding.btnNextRegister.setTextColor(ContextCompat.getColor(this@RegisterAct, android.R.color.white))
        binding.btnNextRegister.setCompoundDrawables(null, null, null, null)
    }

    /**
     * Runs only for the code 70 answer. An already registered email stops here, and any other
     * answer sends the registration.
     */
    private fun checkEmail(emailModel: CheckEmailModel) {
        if (emailModel.data?.attributes?.registered == true) {
            toast(this@RegisterAct, getString(R.string.message_email_already_registered))
            loadingDoneButton()
        } else {
            // A district is selected: register() checked it before the email check.
            binding.run {

                // The profile fields are sent as nested extras, using the district id from the
                // picker rather than any typed text.
                val extras = JsonObject().apply {
                    addProperty("name", etFullNameRegister.text.toString())
                    addProperty("phone", etPhoneRegister.text.toString())
                    addProperty("address", etAddressRegister.text.toString())
                    addProperty("district_id", district.id)
                }

                // Builds the body {"provider", "data": {"email", optional "oauthKey", "password",
                // "extras"}}. The email comes from the email field, not directly from the
                // EditText.
                val data = JsonObject().apply {
                    addProperty("email", email)
                    // Only non-local providers send the auth id from the intent, so a local
                    // sign-up carries no oauthKey at all.
                    if (provider != "local") {
                        addProperty("oauthKey", authId)
                    }
                    addProperty("password", etPasswordRegister.text.toString())
                    add("extras", extras)
                }

                val json = JsonObject().apply {
                    addProperty("provider", provider)
                    add("data", data)
                }

                // The answer returns under code 1, or under code 0 on failure.
                viewModel.register(1, json)
            }
        }
    }

    /**
     * Hands [password] to [this] (the match check with the confirmation) and shows its strength;
     * true when it is shorter than 8 characters.
     */
    private fun PublishSubject<String>.passwordStream(
        password: String, til: TextInputLayout, et: EditText, context: Context, tvStrength: TextView, pbStrength: ProgressBar
    ): Boolean {
        // This push feeds passwordStreamz's comparison before the strength view and the length
        // check are updated.
        onNext(password)
        updatePasswordStrengthView(password, tvStrength, pbStrength)
        // Seven characters gives true (an error), while eight or more gives false.
        return password.length < 8
    }

    /** Hands [password] to [this]; true when it differs from the password typed above it. */
    private fun PublishSubject<String>.confirmPasswordStream(password: String, til: TextInputLayout, et: EditText): Boolean {
        // The confirmation subject is fed first, and then its text is compared with the password
        // EditText as it is right now.
        onNext(password)
        return password != binding.etPasswordRegister.text.toString()
    }

    /** True when the two passwords differ. */
    private fun comparePass(pass1: String, pass2: String): Boolean = pass1 != pass2

    /** The form is valid when no field is flagged wrong. */
    private fun combineStreams(vararg wrong: Boolean): Boolean = wrong.none { it }

    /**
     * Used only for errors from the district subject.
     */
    private fun districtError(error: Throwable) {
        log(javaClass.simpleName, error.message.orEmpty())
        toast(this, getString(R.string.message_network_problem_occurred))
    }

    override fun statusBarColor(): Int = 0

    override fun onDestroy() {
        // Disposes every text and district subscription before the views go away, so no subscriber
        // touches a destroyed layout.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object
}
