/*
 * Runs the forgot-password screen: the user types an email, taps reset, and the AuthViewModel is
 * asked to send a reset. setupUI sets up the toolbar, the button handlers and an observer of
 * viewModel.response. The response code picks the branch: -1 is loading, 0 is a failure with a
 * String payload, and 1 is a success with a BaseJsonApi. On success the user goes to IntroAct and
 * the screen closes.
 */
package mam.reader.ilibrary.auth

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.auth.viewmodel.AuthViewModel
import mam.reader.ilibrary.databinding.ActivityForgotPasswordBinding
import mam.reader.ilibrary.intro.IntroAct

class ForgotPasswordAct : BaseBindingActivity() {
    companion object

    private val viewModel: AuthViewModel by viewModels()
    private val binding: ActivityForgotPasswordBinding by viewBinding(CreateMethod.INFLATE)

    override fun statusBarColor(): Int {
        return 0
    }

    override fun setLayout(): View {
        return binding.root
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar()
        initOnClick()
        getResponse()
    }

    private fun setupToolbar() {
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.white)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for every item, so no menu item reaches the superclass, and only home
        // finishes the screen.
        return true
    }

    private fun initOnClick() {
        binding.btnReset.setOnClickListener {
            val email = binding.etEmail.text.toString().trim()
            // Input is trimmed first, so an address of only spaces also gets the empty-email toast
            // and no request is sent.
            if (email.isEmpty()) {
                toast(getString(R.string.message_email_cannot_be_empty))
            } else {
                viewModel.forgotPassword(1, email)
            }
        }

        binding.btnCancel.setOnClickListener {
            finish()
        }
    }

    private fun getResponse() {
        viewModel.response.observe(this, {
            when (it.code) {
                -1 -> { // loading
                    // The loading state only writes a log entry, and nothing changes on screen.
                    if (it.response as Boolean){
                        log("loading", "show")
                    }else{
                        log("loading", "hidden")
                    }
                }
                0 -> { // failure
                    val response = it.response as String
                    when (response) {
                        "400" -> {
                            toast(getString(R.string.message_email_wrong_format))
                        }
                        else -> {
                            log(this::class.java.simpleName, response)
                            toast(getString(R.string.message_network_problem_occurred))
                        }
                    }

                }
                1 -> { // success
                    val response = it.response as BaseJsonApi
                    // Both !! throw if the reply has no meta or no message. The server message and
                    // the check-email text are joined with no separator.
                    Toast.makeText(this, response.meta!!.message!! + getString(R.string.message_please_check_your_email), Toast.LENGTH_LONG).show()
                    startActivity(
                        Intent(this, IntroAct::class.java)
                            .addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                    )
                    // Closes this activity and those below it in the task with the same affinity,
                    // so Back does not return here.
                    finishAffinity()
                }
            }
        })
    }
}
