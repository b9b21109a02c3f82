/*
 * Reads an email and password and sends them to AuthViewModel as a provider "local" login tagged
 * with code 3. It then reacts to the view model's response stream. A -1 Boolean disables the login
 * button while true, 0 toasts the message, and 3 passes the LoginModel to startSession, which
 * stores the session and opens the landing page. The forgot-password link opens ForgotPasswordAct
 * on top of this screen.
 */
package mam.reader.ilibrary.auth

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.JsonObject
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.LoginModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.auth.viewmodel.AuthViewModel
import mam.reader.ilibrary.databinding.ActivityLoginEmailBinding

/**
 * Logs in with email and password (provider "local"). A refused login shows the server's reason;
 * a successful one stores the session and opens the landing page.
 */
class LoginEmailAct : BaseBindingActivity() {

    private val binding: ActivityLoginEmailBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: AuthViewModel by viewModels()

    override fun setLayout(): View = binding.root

    override fun statusBarColor(): Int = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.label_login)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.btnLoginEmail.setOnClickListener { login() }
        binding.tvForgotPassword.setOnClickListener { startActivity(Intent(this, ForgotPasswordAct::class.java)) }
        // Codes other than -1, 0 and 3 are ignored, so answers to other requests do not reach
        // startSession.
        viewModel.response.observe(this) {
            when (it.code) {
                -1 -> binding.btnLoginEmail.isEnabled = !(it.response as Boolean)
                0 -> toast(it.response as String)
                // 3: the answer to this screen's login
                3 -> startSession(it.response as LoginModel)
            }
        }
    }

    private fun login() {
        // The email is trimmed but the password is not, so leading or trailing spaces are sent as
        // part of the password.
        val email = binding.etEmailLogin.text.toString().trim()
        val password = binding.etPasswordLogin.text.toString()
        // Checks run in order and stop at the first failure: with both fields empty only the email
        // toast shows, and no request is made.
        when {
            email.isEmpty() -> toast(getString(R.string.message_email_cannot_be_empty))
            password.isEmpty() -> toast(getString(R.string.message_max_password))
            else -> {
                val data = JsonObject().apply {
                    addProperty("email", email)
                    addProperty("password", password)
                }
                // Code 3 comes back on the response stream and selects startSession in the
                // observer.
                viewModel.login(3, JsonObject().apply {
                    addProperty("provider", "local")
                    add("data", data)
                })
            }
        }
    }

    /**
     * Returning true without calling super means the up arrow only finishes this screen; no other
     * item has any effect.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return true
    }
}
