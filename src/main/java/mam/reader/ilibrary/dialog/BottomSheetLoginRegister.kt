/*
 * Offers Google or email sign-in and sign-up in a bottom sheet, plus a Facebook path whose button
 * is kept hidden, and the DialogLoginState argument picks login or register mode. A Google sign-in
 * yields a server auth code, which is exchanged over OkHttp for an access token; that account's
 * email is then sent to viewModel.checkEmail, and the observer in getResponse routes the reply
 * into checkEmail, which decides between backend login, resending verification, or opening
 * registration. A successful backend login reaches doLogin, which stores the session in
 * PreferenceManager and opens LandingPageAct. The provider callbacks set the fields loginType,
 * email, authId and accessToken, and the later steps read them. Buttons are disabled while an
 * attempt is in progress, and each failure path turns them back on.
 */
package mam.reader.ilibrary.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.app.MocoApp
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.reclaimMemory
import com.zalvivio.core.utils.toast
import com.zalvivio.ilibrarycore.model.CheckEmailModel
import com.zalvivio.ilibrarycore.model.LoginModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import java.io.IOException
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppConfig
import mam.reader.ilibrary.GlobalApp
import mam.reader.ilibrary.auth.InputPasswordAct
import mam.reader.ilibrary.auth.LoginEmailAct
import mam.reader.ilibrary.auth.RegisterAct
import mam.reader.ilibrary.auth.viewmodel.AuthViewModel
import mam.reader.ilibrary.databinding.DialogBottomSheetLoginRegisterBinding
import mam.reader.ilibrary.landing.LandingPageAct
import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory
import mam.reader.ilibrary.webview.WebviewTermAct
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class BottomSheetLoginRegister : BottomSheetDialogFragment() {
    /**
     * Built through the factory below, and its response LiveData drives every step after a
     * provider call, keyed by the integer code each request is given.
     */
    private val viewModel: AuthViewModel by viewModels()
    private val binding: DialogBottomSheetLoginRegisterBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Stays null until onViewCreated, so loginWithFacebook only starts the Facebook login after
     * that point, and onActivityResult forwards results to it.
     */
    private var fbCallback: CallbackManager? = null
    /**
     * Assigned only in loginWithFacebook, and loginType becomes 25 only inside that method's
     * callback, so logoutSocmeds reads this field only after it has been set.
     */
    private lateinit var loginManager: LoginManager
    private var signInClient: GoogleSignInClient? = null
    /**
     * Holds 0 until a provider picks 24 for Google or 25 for Facebook; checkEmail and
     * logoutSocmeds branch on it, and with 0 logoutSocmeds does nothing.
     */
    private var loginType = 0

    /**
     * Filled from the provider account and passed to RegisterAct when the email is not registered
     * yet.
     */
    private var email: String? = ""
    private var authId: String? = ""

    /**
     * The provider access token is sent to the backend login. While it is null, checkEmail skips
     * the login call even for a verified account.
     */
    private var accessToken: String? = null
    /**
     * Read from the arguments in onCreateView. Every later use runs after that, because lateinit
     * throws if it is read earlier.
     */
    private lateinit var loginState: DialogLoginState

    /** The sheet is no BaseBindingFragment, so it names the app's view-model factory itself. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactory.getInstance()
    
    companion object {
        // Stores the state under "login_state", the key onCreateView reads. A sheet created
        // without this has no arguments, and requireArguments then throws.
        fun newInstance(loginState: DialogLoginState): BottomSheetLoginRegister {
            val fragment = BottomSheetLoginRegister()
            val args = Bundle()
            args.putSerializable("login_state", loginState)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // API 33 and newer use the typed getSerializable overload, older APIs a cast. Either way a
        // missing key throws instead of giving a null state.
        loginState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable("login_state", DialogLoginState::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable("login_state") as DialogLoginState
        }
        return binding.root
    }

    private fun setupFacebookCallback() {
        fbCallback = CallbackManager.Factory.create()
    }

    /**
     * initView reads loginState, so it must run after onCreateView. getResponse registers the
     * single observer that every view-model request reports to.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initOnClick()
        setupFacebookCallback()
        getResponse()
    }

    /**
     * The Facebook button is hidden in both modes. In REGISTER mode the provider buttons start
     * disabled until the terms checkbox is ticked.
     */
    private fun initView() {

        binding.btnFacebook.visibility = View.GONE

        when(loginState){
            DialogLoginState.LOGIN -> {
                binding.tvTitle.text = getString(R.string.label_login_options)
                binding.llAcceptTerms.visibility = View.GONE
                setButtonsEnabled(true)
            }
            DialogLoginState.REGISTER -> {
                binding.tvTitle.text = getString(R.string.label_register_options)
                binding.llAcceptTerms.visibility = View.VISIBLE
                setButtonsEnabled(false)
            }
            else -> {}
        }
    }

    private fun initOnClick(){
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // Ticking or unticking the terms box directly enables or disables all three provider
        // buttons.
        binding.chkAcceptTerms.setOnCheckedChangeListener { _, isChecked ->
            setButtonsEnabled(isChecked)
        }

        binding.tvToc.setOnClickListener {
            // The two legal links differ only in the load_from value handed to WebviewTermAct.
            startActivity(Intent(context, WebviewTermAct::class.java).putExtra("load_from", 201))
        }

        binding.tvPrivacyPolicy.setOnClickListener {
            startActivity(Intent(context, WebviewTermAct::class.java).putExtra("load_from", 203))
        }

        binding.btnGoogle.setOnClickListener {
            // Disabling first stops a second attempt while one is in progress. The launcher, token
            // exchange and checkEmail failure paths each turn the buttons back on.
            setButtonsEnabled(false)
            loginWithGoogle()
        }

        binding.btnFacebook.setOnClickListener {
            setButtonsEnabled(false)
            loginWithFacebook()
        }

        // Hands over to the email-based screen that matches the mode, then closes the sheet.
        binding.btnOther.setOnClickListener {
            when(loginState){
                DialogLoginState.LOGIN -> startActivity(Intent(requireActivity(), LoginEmailAct::class.java))
                DialogLoginState.REGISTER -> startActivity(Intent(requireActivity(), RegisterAct::class.java))
                else -> {}
            }
            dismiss()
        }

        binding.btnCancel.setOnClickListener { dismiss() }
    }

    /**
     * Each response code matches the first argument of a view-model call in this class: checkEmail
     * uses 24 and 25, login uses 21 and 1, and resendEmailVerification uses 2. The casts assume
     * the view model pairs each code with that model type, and a mismatch throws
     * ClassCastException.
     */
    private fun getResponse(){
        viewModel.response.observe(this, { helper ->
            when (helper.code) {
                // Code 0 carries a message string. It is shown as a toast and the buttons are
                // turned back on, so the user can retry.
                0 -> {
                    toast(requireActivity(), helper.response as String)
                    setButtonsEnabled(true)
                }
                // The reply to the resend request made in checkEmail's confirm dialog; this sheet
                // closes after the toast.
                2 -> {
                    toast(requireActivity(), getString(R.string.message_email_verification_desc))
                    dismiss()
                }
                21 -> {
                    println("RESULT_CHECK-EMAIL")
                    doLogin(helper.response as LoginModel)
                }
                24 -> {
                    println("CHECK-EMAIL GOOGLE-SIGN")
                    checkEmail(helper.response as CheckEmailModel)
                }
                25 -> {
                    log("FB", "LOGIN FB")
                    checkEmail(helper.response as CheckEmailModel)
                }
                1 -> {
                    log("FB", "LOGIN FB REQ")
                    doLogin(helper.response as LoginModel)
                }
            }
        })
    }
    /**
     * Decides the next step from registered, verified, loginState and loginType. Example:
     * registered and verified, loginType 24 and a token present call processLoginWithGoogle, which
     * calls login(21), and the observer then runs doLogin. If the email is not registered,
     * RegisterAct opens instead.
     */
    private fun checkEmail(resp: CheckEmailModel) {
        println(
            "result-check-email : ${resp.data?.attributes?.registered} - ${resp.data?.attributes?.verified} - $loginType  - ${accessToken != null}"
        )
        // Ends the provider session here. accessToken is not cleared, so the backend login below
        // can still use it.
        logoutSocmeds()
        if (resp.data?.attributes?.registered == true) {
            // Registering with an email that already exists stops here with a toast, and the
            // buttons are re-enabled.
            if(loginState == DialogLoginState.REGISTER){
                setButtonsEnabled(true)
                toast(requireActivity(), getString(R.string.message_email_already_registered))
            }else {
                if (resp.data?.attributes?.verified == true) {
                    // loginType 25 selects the Facebook login; every other value takes the Google
                    // branch.
                    if (loginType == 25)  {
                        if (accessToken != null) processLoginWithFacebook()
                    } else {
                        if (accessToken != null) processLoginWithGoogle()
                    }
                } else {
                    // The account exists but is not verified, so the Google session is dropped and
                    // a dialog offers to resend the verification email.
                    if(GoogleSignIn.getLastSignedInAccount(requireActivity()) != null){
                        GlobalApp.instance?.googleSignOut()
                    }
                    val bottomSheetConfirm = BottomSheetConfirm.newInstance(
                        getString(R.string.resend_email_verification),
                        getString(R.string.resend_email_verification_descrption),
                        getString(R.string.resend),
                        getString(R.string.label_cancel)
                    )
                    // Not cancelable, so the sheet can only close through onYes or onCancel, and
                    // both re-enable the buttons.
                    bottomSheetConfirm.isCancelable = false
                    bottomSheetConfirm.setListener(object : BottomSheetConfirm.OnClickListener {
                        override fun onYes() {
                            val data = JsonObject()
                            data.addProperty("email", resp.data?.attributes?.email)
                            // Code 2 sends the reply to the observer's case 2, which shows the
                            // verification toast and closes this sheet.
                            viewModel.resendEmailVerification(
                                2,
                                data
                            )
                            setButtonsEnabled(true)
                            bottomSheetConfirm.dismiss()
                        }

                        override fun onCancel() {
                            setButtonsEnabled(true)
                            bottomSheetConfirm.dismiss()
                        }
                    })
                    bottomSheetConfirm.show(parentFragmentManager, bottomSheetConfirm.tag)
                }
            }
        } else {
            // The toast appears only in LOGIN mode. In both modes RegisterAct opens, prefilled
            // with the email and auth id taken from the provider.
            if(loginState == DialogLoginState.LOGIN)
                toast(requireActivity(), getString(R.string.message_email_not_registered))
            GlobalApp.instance?.googleSignOut()
            val intent = Intent(requireActivity(), RegisterAct::class.java)
            intent.putExtra("email",email)
            intent.putExtra("auth_id",authId)
            if(loginType == 24){
                intent.putExtra("provider","local")
                GlobalApp.instance?.googleSignOut()
            }else{
                intent.putExtra("provider","local")
            }
            startActivity(intent)
            dismiss()
        }
    }

    /**
     * Runs on the UI thread because the OkHttp callbacks in getGoogleAccessToken call it from a
     * background thread. It loads new drawables on each call and tints them with the button colour
     * or grey.
     */
    private fun setButtonsEnabled(isEnabled: Boolean) {
        requireActivity().runOnUiThread {
            val colorPrimary = ContextCompat.getColor(requireActivity(), R.color.mocoColorButton)
            val colorGrey = ContextCompat.getColor(requireActivity(), R.color.colorGray)
            val drawFb = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_moco_facebook
            )

            val drawOthers = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_moco_mail_login
            )


            // API 31 and newer set the colorFilter property; older APIs use the
            // setColorFilter(int, Mode) overload with the same colour and mode.
            if (SDK_INT >= Build.VERSION_CODES.S) {
                val filterActive =
                    if (isEnabled) PorterDuffColorFilter(
                        colorPrimary,
                        PorterDuff.Mode.SRC_ATOP
                    ) else PorterDuffColorFilter(
                        colorGrey,
                        PorterDuff.Mode.SRC_ATOP
                    )
                drawFb?.colorFilter = filterActive
                drawOthers?.colorFilter = filterActive
            } else {
                if (isEnabled) {
                    drawFb?.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_ATOP)
                    drawOthers?.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_ATOP)
                } else {
                    drawFb?.setColorFilter(colorGrey, PorterDuff.Mode.SRC_ATOP)
                    drawOthers?.setColorFilter(colorGrey, PorterDuff.Mode.SRC_ATOP)
                }
            }

            // The Google button changes only its background; its icon is not tinted.
            binding.btnGoogle.isEnabled = isEnabled
            binding.btnGoogle.setBackgroundResource(
                if (isEnabled) R.drawable.button_primary_default else R.drawable.button_primary_inactive
            )

            binding.btnFacebook.isEnabled = isEnabled
            binding.btnFacebook.setBackgroundResource(
                if (isEnabled) R.drawable.button_white_round_primary else R.drawable.button_white_round_disabled
            )
            // The tinted icons are attached as start compound drawables. Without this, the tint
            // applied above would not appear on the buttons.
            binding.btnFacebook.setCompoundDrawablesRelativeWithIntrinsicBounds(drawFb, null, null, null)

            binding.btnOther.isEnabled = isEnabled
            binding.btnOther.setTextColor(
                if (isEnabled) colorPrimary else colorGrey
            )
            binding.btnOther.setBackgroundResource(
                if (isEnabled) R.drawable.button_white_round_primary else R.drawable.button_white_round_disabled
            )
            binding.btnOther.setCompoundDrawablesRelativeWithIntrinsicBounds(drawOthers, null, null, null)

        }
    }

    /**
     * Asks for a server auth code and an ID token for the app's client ID. If an account is
     * already signed in, the picker is skipped and that account is checked directly.
     */
    private fun loginWithGoogle(){
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(AppConfig.GOOGLE_CLIENT_ID)
            .requestIdToken(AppConfig.GOOGLE_CLIENT_ID)
            .requestEmail()
            .requestProfile()
            .build()
        signInClient = GoogleSignIn.getClient(requireActivity(), gso)
        val account = GoogleSignIn.getLastSignedInAccount(requireActivity())
        if (account == null) {
            loginWithGoogleLauncher.launch(signInClient?.signInIntent)
        } else {
            checkEmailGoogle(account)
        }
    }

    /**
     * Registered in a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val loginWithGoogleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result_->
            if (result_.resultCode == Activity.RESULT_OK) {
                result_.data?.let {
                    val resultSignIn =
                        Auth.GoogleSignInApi.getSignInResultFromIntent(it)
                    // A successful result moves on to checkEmailGoogle. Any other result logs the
                    // status and email, shows a toast and re-enables the buttons.
                    if (resultSignIn != null && resultSignIn.isSuccess) {
                        checkEmailGoogle(resultSignIn.signInAccount)
                    } else {
                        val statusCode = resultSignIn?.status?.statusCode
                        val statusMessage = resultSignIn?.status?.statusMessage
                        val emailLogin = resultSignIn?.signInAccount?.email
                        log(
                            "GOOGLESIGNIN",
                            """
                    GOOGLE SIGNIN ERROR:
                    STATUS: $statusCode
                    MESSAGE: $statusMessage
                    EMAIL LOGIN: $emailLogin
                """.trimIndent()
                        )
                        toast(requireContext(),getString(R.string.message_network_problem_occurred))
                        setButtonsEnabled(true)
                    }
                } ?: run {
                    Log.e("GOOGLESIGNIN", "No data from intent")
                    toast(requireContext(),getString(R.string.message_network_problem_occurred))
                    setButtonsEnabled(true)
                }
            } else {
                // A non-OK result, for example when the picker is dismissed, only re-enables the
                // buttons without a toast.
                log("GOOGLESIGNIN","Google SignIn Canceled")
                setButtonsEnabled(true)
            }
        }

    @SuppressLint("LogNotTimber")
    private fun loginWithFacebook() {
        // Registers the callback and then starts the login with read permissions. The result comes
        // back through onActivityResult, which passes it to fbCallback, and that triggers these
        // callbacks.
        loginManager = LoginManager.getInstance()
        loginManager.registerCallback(fbCallback, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // Saved before the Graph request, so checkEmail can pass it on to
                // processLoginWithFacebook later.
                accessToken = loginResult.accessToken.token

                val request = GraphRequest.newMeRequest(
                    loginResult.accessToken
                ) { json, response ->
                    if (json != null) {
                        try {
                            // Set before checkEmail so that the code-25 reply takes the Facebook
                            // branch and logoutSocmeds logs out of Facebook.
                            loginType = 25
                            // JSONObject.getString throws when "email" is absent. The catch below
                            // then shows the email-needed dialog, because that exception's message
                            // names the key.
                            email = json.getString("email").toString()
                            authId = json.getString("id").toString()

                            viewModel.checkEmail(25, email!!)
                            logoutSocmeds()
                        } catch (e: JSONException) {
                            logoutSocmeds()
                            log("facebook", json.toString(4))
                            e.printStackTrace()

                            if (e.message.toString().contains("email")) {
                                val bottomSheetInfo = BottomSheetInfo.newInstance(
                                    getString(R.string.label_dialog_email_needed),
                                    getString(R.string.label_dialog_email_needed_desc),
                                    getString(R.string.label_ok)
                                )
                                bottomSheetInfo.isCancelable = false
                                bottomSheetInfo.setListener(object : BottomSheetInfo.OnClickListener {
                                    override fun onCancel() {
                                        bottomSheetInfo.dismiss()
                                    }

                                });
                                bottomSheetInfo.show(childFragmentManager, "email_needed");
                            }
                            setButtonsEnabled(true)
                        }
                    }
                }

                val parameters = Bundle()
                // Limits the Graph response to the id, name and email fields that the success
                // handler reads.
                parameters.putString("fields", "id, name, email")
                request.parameters = parameters
                request.executeAsync()
            }
            override fun onCancel() {
                setButtonsEnabled(true)
            }

            override fun onError(exception: FacebookException) {
                toast(requireActivity(), exception.message.toString())
                setButtonsEnabled(true)
            }
        })

        val permissions = listOf("email", "public_profile")
        // The login starts only after setupFacebookCallback has run, because that creates
        // fbCallback.
        if (fbCallback != null)
            loginManager.logInWithReadPermissions(
                this,
                fbCallback!!,
                permissions
            )
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        fbCallback?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        setButtonsEnabled(true)
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == 3) {
                dismiss()
                requireActivity().finish()
            }
        }
    }

    /**
     * Needs the server auth code requested in loginWithGoogle. It caches the email and id for a
     * later RegisterAct handoff before starting the token exchange; a null account or code ends
     * with a toast.
     */
    private fun checkEmailGoogle(account: GoogleSignInAccount?){
        if (account?.serverAuthCode != null) {
            loginType = 24
            email = account.email
            authId = account.id
            getGoogleAccessToken(account.serverAuthCode!!)
        } else {
            log("Err", "Error SignIn")
            log("GOOGLESIGNIN", account.toString())
            toast(requireContext(), getString(R.string.message_network_problem_occurred))
            setButtonsEnabled(true)
        }
    }
    /**
     * Exchanges the auth code for an access token with an OAuth authorization-code form POST to
     * AppConfig.OAUTH_TOKEN_URL, then checks the email with code 24.
     */
    private fun getGoogleAccessToken(authCode: String) {
        val client = OkHttpClient()
        val formBody: RequestBody = FormBody.Builder()
            .add("grant_type", "authorization_code")
            .add("client_id", AppConfig.GOOGLE_CLIENT_ID)
            .add("client_secret", AppConfig.GOOGLE_CLIENT_SECRET)
            .add("redirect_uri", "")
            .add("code", authCode)
            .build()
        val request: Request = Request.Builder()
            .url(AppConfig.OAUTH_TOKEN_URL)
            .post(formBody)
            .build()

        // enqueue runs asynchronously, and both callbacks run on an OkHttp thread rather than the
        // main thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                log("ACCESS-TOKEN", "get-access-token : $e")
                setButtonsEnabled(true)
            }

            @SuppressLint("LogNotTimber")
            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    try {
                        val body = response.body!!.string()
                        val json = JSONObject(body)

                        // getString throws when the reply has no access_token; the catch below
                        // signs out, shows a toast and re-enables the buttons.
                        accessToken = json.getString("access_token")

                        // Code 24 routes the reply to the observer's case 24, and from there into
                        // checkEmail.
                        viewModel.checkEmail(24, email.orEmpty())
                        logoutSocmeds()

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        logoutSocmeds()
                        toast(requireActivity(), "Gagal mendapatkan access token, silakan coba masuk kembali dengan Google.")
                        log("ACCESS-TOKEN", "get-access-token-filed : $e")
                        setButtonsEnabled(true)
                    }
                } else {
                    // A non-success HTTP status logs the body, signs out of Google and re-enables
                    // the buttons, so the user can retry.
                    log("ACCESS-TOKEN", response.body?.string().toString())
                    logoutSocmeds()
                    toast(requireActivity(), getString(R.string.label_login_google_failed_no_token))
                    setButtonsEnabled(true)
                }
            }
        })
    }

    /**
     * Builds {"provider":"google","data":{"accessToken":token}}. Code 21 makes the observer pass
     * the resulting LoginModel to doLogin.
     */
    private fun processLoginWithGoogle() {
        val data = JsonObject()
        data.addProperty("accessToken", accessToken)

        val login = JsonObject()
        login.addProperty("provider", "google")
        login.add("data", data)

        viewModel.login(21, login)
    }

    /**
     * The same body shape with provider "facebook". Code 1 leads to doLogin through the observer's
     * case 1.
     */
    private fun processLoginWithFacebook() {
        val data = JsonObject()
        data.addProperty("accessToken", accessToken)

        val login = JsonObject()
        login.addProperty("provider", "facebook")
        login.add("data", data)

        viewModel.login(1, login)
    }

    /**
     * Signs out only of the provider picked by loginType: Google for 24, Facebook for 25. Any
     * other value does nothing.
     */
    private fun logoutSocmeds() {
        when (loginType) {
            24 -> {
                GlobalApp.instance?.googleSignOut()
            }
            25 -> {
                loginManager.logOut()
            }
        }
    }

    /**
     * An OAuth reply with no access token but an oauthKey stores the linking data and opens the
     * link-account dialog. Any other reply with an access token, or any non-OAuth reply, runs the
     * login lambda. The !! assertions throw if a required field is missing.
     */
    private fun doLogin(resp: LoginModel) {
        println("DO-LOGIN")
        // Defined once and called from both branches below. It saves the user id, tokens, email
        // and provider, then opens LandingPageAct.
        val login = {

            resp.data!!.attributes.also { data ->
                PreferenceManager.getInstance().apply {
                    putString("user_id", resp.data?.id!!)
                    putString("refresh_token", data?.refreshToken!!)
                    putString("token", data.accessToken!!)
                    putString("email", data.email!!)
                    putString("provider", data.provider!!)
                    putString("app_id", "mam.reader.ebookmataram")

                    startActivity(Intent(requireActivity(), LandingPageAct::class.java)
                        .putExtra("load_type", 121)
                    )
                    dismiss()
                    // finishAffinity closes the host activity and those below it in the task,
                    // leaving the newly started LandingPageAct.
                    requireActivity().finishAffinity()
                }
            }
        }

        if (resp.data?.type == "LoginOAuth") {
            if (resp.data?.attributes?.accessToken == null) {
                if (resp.data?.attributes?.oauthKey != null) {
                    // These keys hold the provider link data for the password screen that
                    // dialogAction opens.
                    PreferenceManager.getInstance().putString("oauthKey", resp.data?.attributes?.oauthKey!!)
                    PreferenceManager.getInstance().putString("social_media_id", resp.data?.id!!)
                    PreferenceManager.getInstance().putString(
                        "social_media_provider",
                        resp.data?.attributes?.provider!!
                    )

                    dialogAction(
                        resp.data?.attributes?.provider,
                        resp.data?.attributes?.email
                    )
                    // The buttons are re-enabled because the sheet stays open behind the link
                    // dialog.
                    setButtonsEnabled(true)
                }
            } else {
                login()
            }
        } else {
            login()
        }
    }

    /**
     * Shows a non-cancelable info sheet whose only button logs out of the provider, opens
     * InputPasswordAct with the account email and closes this sheet.
     */
    private fun dialogAction(provider: String?, email: String?) {
        val bottomSheet = BottomSheetInfo.newInstance(
            getString(R.string.label_link_account, provider),
            getString(R.string.label_link_account_desc, provider),
            getString(R.string.label_next_1)
        )
        bottomSheet.isCancelable = false
        bottomSheet.setListener(object : BottomSheetInfo.OnClickListener {
            override fun onCancel() {
                logoutSocmeds()
                bottomSheet.dismiss()

                //Direct To Password Screen
                val intent = Intent(MocoApp.getAppContext(), InputPasswordAct::class.java)
                intent.putExtra("email", email)
                startActivity(intent)

                dismiss()
            }
        })
        bottomSheet.show(parentFragmentManager, bottomSheet.tag)
    }

    override fun onDestroy() {
        reclaimMemory()
        super.onDestroy()
    }

}
