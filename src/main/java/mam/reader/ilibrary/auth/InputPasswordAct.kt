/*
 * Sends the password for the account in the "email" extra to AuthViewModel as a provider "local"
 * login. The request also carries that email and the oauthKey from preferences, and is tagged with
 * code 4. The view model's response stream drives the screen: a -1 Boolean disables the login
 * button while true and enables it when false, 0 toasts the given message, and 4 hands the
 * LoginModel to startSession. Any other code is ignored.
 */
package mam.reader.ilibrary.auth

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.JsonObject
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.LoginModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.auth.viewmodel.AuthViewModel
import mam.reader.ilibrary.databinding.ActivityInputPasswordBinding

/**
 * Links a social account to the existing account of the "email" extra: the user gives that
 * account's password, sent with the stored oauthKey, and is logged in as on LoginEmailAct.
 */
class InputPasswordAct : BaseBindingActivity() {

    private val binding: ActivityInputPasswordBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: AuthViewModel by viewModels()
    /**
     * Read once in setupUI. It stays empty when the extra is missing, and the empty value is then
     * both shown and sent.
     */
    private var email = ""

    override fun setLayout(): View = binding.root

    override fun statusBarColor(): Int = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.label_password)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        email = intent.getStringExtra("email").orEmpty()
        binding.tvEmailInputPassword.text = email
        binding.btnLoginInputPassword.setOnClickListener { login() }
        // Observing with this activity as owner ties delivery to its lifecycle, so answers only
        // reach a started screen.
        viewModel.response.observe(this) {
            when (it.code) {
                -1 -> binding.btnLoginInputPassword.isEnabled = !(it.response as Boolean)
                0 -> toast(it.response as String)
                // 4: the answer to this screen's login
                4 -> startSession(it.response as LoginModel)
            }
        }
    }

    private fun login() {
        val password = binding.etPasswordInput.text.toString()
        // Only emptiness is checked here; any rule on length or content is left to the server's
        // answer.
        if (password.isEmpty()) {
            toast(getString(R.string.message_max_password))
            return
        }
        val data = JsonObject().apply {
            addProperty("email", email)
            addProperty("password", password)
            // Read from preferences at click time, so the key sent is the one stored when the
            // button is pressed.
            addProperty("oauthKey", PreferenceManager.getInstance().getString("oauthKey", ""))
        }
        // Credentials go nested under "data" beside "provider", the same shape LoginEmailAct
        // sends. Code 4 comes back with the answer so the observer can route it.
        viewModel.login(4, JsonObject().apply {
            addProperty("provider", "local")
            add("data", data)
        })
    }

    /**
     * Returning true marks every item handled, so only the up arrow does anything here, and it
     * just closes this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return true
    }
}
