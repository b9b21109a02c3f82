/*
 * Lets a user change their password: old, new and confirmation fields are checked as the user
 * types, and the update button sends the old and new passwords through ProfileViewModel. Text
 * watchers store the trimmed values in the activity's fields and pass each change to validation().
 * validation() enables or locks the later fields, sets error text and colours, and decides when to
 * submit. Focus listeners only recolour text and move the strength bar, reading the same shared
 * fields. The view model's response LiveData finishes the flow: a success code clears stored
 * preferences and restarts at IntroAct, and a failure code shows a toast.
 */
package mam.reader.ilibrary.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.findTogglePasswordButton
import com.zalvivio.core.utils.sendNotify
import com.zalvivio.core.utils.toast
import com.zalvivio.core.utils.updatePasswordStrengthView
import com.zalvivio.core.view.BaseBindingActivity
import com.google.gson.JsonObject

import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityProfileEditPasswordBinding
import mam.reader.ilibrary.intro.IntroAct
import mam.reader.ilibrary.profile.viewmodel.ProfileViewModel

class ProfileEditPasswordAct : BaseBindingActivity() {
    private val binding: ActivityProfileEditPasswordBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel by viewModels<ProfileViewModel>()
    /**
     * Trimmed length of the new password; every check in this class treats 8 or more as long
     * enough, testing <= 7 or > 7.
     */
    private var lengthOfCharacter = 0
    /**
     * Written only by the CHECK_CONFIRM_PASSWORD branch, so it holds the result of the last
     * comparison, not a live one.
     */
    private var validConfirmPassword = false

    /**
     * Each holds the trimmed text of its field, written by that field's watcher.
     */
    private var oldPassword = ""
    private var password = ""
    private var confirmPassword = ""

    /**
     * Sent unchanged as the scope property of the update request.
     */
    private var requestCode = "password"

    override fun setLayout(): View = binding.root

    override fun statusBarColor(): Int = Color.TRANSPARENT

    /**
     * Order matters: listeners are attached first, then both new-password fields are locked, then
     * the response observer and toggle touch handlers are set up.
     */
    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(
            R.id.toolbar,
            true,
            getString(R.string.label_change_password),
            android.R.color.white, 4f
        )

        initView()

        setDisable()

        getResponse()
    }

    /**
     * The new-password field is unlocked only by CHECK_OLD_PASSWORD; the confirmation field is
     * unlocked by it or by a long enough new password.
     */
    private fun setDisable() {
        binding.etNewPasswordChangePassword.isEnabled = false
        binding.etNewPasswordConfirmedChangePassword.isEnabled = false
    }

    private fun initView() {
        binding.etOldPasswordChangePassword.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                binding.etOldPasswordChangePassword.setTextColor(ContextCompat.getColor(this, R.color.mocoColorPrimary))
            }else if (!hasFocus) {
                binding.etOldPasswordChangePassword.setTextColor(ContextCompat.getColor(this, R.color.colorText))
            }
        }

        binding.etNewPasswordChangePassword.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                // Uses the same threshold as validation: with "abc1234" (7 chars) the text stays
                // red, and with "abc12345" (8) it takes the primary colour.
                if (lengthOfCharacter <= 7) {
                    binding.etNewPasswordChangePassword.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
                } else {
                    binding.etNewPasswordChangePassword.setTextColor(ContextCompat.getColor(this, R.color.mocoColorPrimary))
                }
                binding.tvPasswordStrengthChangePassword.visibility = View.VISIBLE
                binding.pbPasswordStrengthChangePassword.visibility = View.VISIBLE
                // While focused, the strength bar's end is pinned to the start of the strength
                // label with a margin of 16, leaving room for the label shown just above.
                val defaultImg = ConstraintSet()
                defaultImg.clone(binding.clChangePassword)
                defaultImg.connect(R.id.pb_password_strength_change_password, ConstraintSet.END, R.id.tv_password_strength_change_password, ConstraintSet.START, 16)
                defaultImg.applyTo(binding.clChangePassword)
            }else if (!hasFocus) {
                if (lengthOfCharacter <= 7) {
                    binding.etNewPasswordChangePassword.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
                } else {
                    binding.etNewPasswordChangePassword.setTextColor(ContextCompat.getColor(this, R.color.colorText))
                }
                // On losing focus, the bar stretches back to the end of the input layout and the
                // label is hidden; the bar itself stays visible.
                val defaultImg = ConstraintSet()
                defaultImg.clone(binding.clChangePassword)
                defaultImg.connect(R.id.pb_password_strength_change_password, ConstraintSet.END, R.id.til_new_password_change_password, ConstraintSet.END, 0)
                defaultImg.applyTo(binding.clChangePassword)
                binding.tvPasswordStrengthChangePassword.visibility = View.GONE
            }
        }

        binding.etNewPasswordConfirmedChangePassword.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                // The colour follows the result of the last confirmation check, not a fresh
                // comparison.
                if(validConfirmPassword) {
                    binding.etNewPasswordConfirmedChangePassword.setTextColor(ContextCompat.getColor(this, R.color.mocoColorPrimary))
                }else {
                    binding.etNewPasswordConfirmedChangePassword.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
                }
            }else if (!hasFocus) {
                if(validConfirmPassword) {
                    binding.etNewPasswordConfirmedChangePassword.setTextColor(ContextCompat.getColor(this, R.color.colorText))
                }else {
                    binding.etNewPasswordConfirmedChangePassword.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
                }
            }
        }

        binding.etOldPasswordChangePassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                // Uses afterTextChanged, unlike the other two fields, but reads the whole text in
                // the same way.
                oldPassword = p0.toString().trim()
                validation(CHECK_OLD_PASSWORD)
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }
        })

        binding.etNewPasswordChangePassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                // The length counts the trimmed text, the same value that is stored as the
                // password.
                lengthOfCharacter = p0.toString().trim().length
                password = p0.toString().trim()
                updatePasswordStrengthView(password, binding.tvPasswordStrengthChangePassword, binding.pbPasswordStrengthChangePassword)
                validation(CHECK_NEW_PASSWORD)
                // Re-checks the confirmation when the new password changes after it was typed, so
                // an earlier match is revoked; for example, confirmation "abcd1234" against a new
                // password edited to "abcd12345" becomes a mismatch.
                if(confirmPassword.isNotEmpty()) {
                    validation(CHECK_CONFIRM_PASSWORD)
                }
            }
        })

        binding.etNewPasswordConfirmedChangePassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                // Every keystroke in the confirmation field re-runs the comparison, so
                // validConfirmPassword tracks the latest pair of values.
                confirmPassword = p0.toString().trim()
                validation(CHECK_CONFIRM_PASSWORD)
            }
        })

        binding.btnUpdateChangePassword.setOnClickListener {
            // The button never submits directly; the VALIDATION_SUCCESS branch decides whether the
            // request is sent.
            validation(VALIDATION_SUCCESS)
        }

        binding.btnCancelChangePassword.setOnClickListener {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation acts like back, and the superclass result is still returned
            // afterwards.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun editPasswordProfile(scope: String) {
        // The request body is {"scope": scope, "data": {"oldPassword": ..., "newPassword": ...}},
        // built from the trimmed values.
        val items = JsonObject().also { objectValue ->
            objectValue.addProperty("oldPassword", oldPassword)
            objectValue.addProperty("newPassword", password)
        }
        val params = JsonObject().also {
            it.addProperty("scope", scope)
            it.add("data", items)
        }
        // EDIT_PASSWORD is passed as the request code, and getResponse matches on that code when
        // the result arrives.
        viewModel.editProfile(EDIT_PASSWORD, params)
    }

    private fun getResponse() {
        viewModel.response.observe(this, {
            // Any code other than the two handled below is ignored.
            when(it.code) {
                EDIT_PASSWORD -> {
                    // Clear the stored session but keep the network mode and host
                    val networkMode = PreferenceManager.getInstance().getInt("network_mode", 1)
                    val baseUrlHost = PreferenceManager.getInstance().getString("base_url_host", "")
                    PreferenceManager.getBasePreference().edit().clear().apply()
                    PreferenceManager.getInstance().putInt("network_mode", networkMode)
                    PreferenceManager.getInstance().putString("base_url_host", baseUrlHost!!)
                    sendNotify("ChangePassword", true)
                    // The user is sent to IntroAct with load_from set to 3, and this screen is
                    // finished so back does not return to it.
                    startActivity(Intent(this, IntroAct::class.java)
                        .putExtra("load_from", 3))
                    finish()
                }
                EDIT_PASSWORD_FAILED -> {
                    // The fields keep their contents, so the user can correct the old password and
                    // submit again.
                    toast(getString(R.string.label_makesure_old_password))
                }
            }
        })

        // Focusing the field makes the visibility toggle apply its focus styling; the touch is
        // consumed and the toggle is clicked once when the finger is lifted.
        binding.tilNewPasswordChangePassword.findTogglePasswordButton()?.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) view.performClick()
            // This runs on every touch event, so focus is requested on press and move as well as
            // on release.
            binding.etNewPasswordChangePassword.requestFocus()
            return@setOnTouchListener true
        }

        binding.tilNewPasswordConfirmedChangePassword.findTogglePasswordButton()?.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) view.performClick()
            binding.etNewPasswordConfirmedChangePassword.requestFocus()
            return@setOnTouchListener true
        }
    }

    private fun validation(validation: Int) {
        when (validation) {
            CHECK_NEW_PASSWORD -> {
                // A new password of 7 trimmed characters or fewer shows the error, locks the
                // confirmation field and turns the text red.
                if (lengthOfCharacter <= 7) {
                    binding.tilNewPasswordChangePassword.isErrorEnabled = true
                    // The second child is toggled only when the layout has exactly two children;
                    // any other count leaves the children untouched.
                    if (binding.tilNewPasswordChangePassword.childCount == 2) {
                        binding.tilNewPasswordChangePassword.getChildAt(1).visibility = View.VISIBLE
                    }
                    binding.tilNewPasswordChangePassword.error = getString(R.string.message_max_password)
                    binding.etNewPasswordConfirmedChangePassword.isEnabled = false
                    binding.etNewPasswordChangePassword.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
                } else {
                    // Clears the error text but leaves isErrorEnabled as it was.
                    binding.tilNewPasswordChangePassword.error = null
                    if (binding.tilNewPasswordChangePassword.childCount == 2) {
                        binding.tilNewPasswordChangePassword.getChildAt(1).visibility = View.GONE
                    }
                    binding.etNewPasswordConfirmedChangePassword.isEnabled = true
                    binding.etNewPasswordChangePassword.setTextColor(ContextCompat.getColor(this, R.color.mocoColorPrimary))
                }
            }
            CHECK_CONFIRM_PASSWORD -> {
                // Compares trimmed texts, so "pass1234 " and "pass1234" match; two empty values
                // also count as a match.
                if (confirmPassword != password) {
                    binding.tilNewPasswordConfirmedChangePassword.isErrorEnabled = true
                    binding.tilNewPasswordConfirmedChangePassword.error = getString(R.string.message_password_incorrect)
                    binding.etNewPasswordConfirmedChangePassword.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
                    validConfirmPassword = false
                }else {
                    binding.tilNewPasswordConfirmedChangePassword.error = null
                    binding.etNewPasswordConfirmedChangePassword.setTextColor(ContextCompat.getColor(this, R.color.mocoColorPrimary))
                    validConfirmPassword = true
                }
            }
            // An empty old password locks both new-password fields, and any non-empty value
            // unlocks them again, the confirmation only while the new password is long enough.
            CHECK_OLD_PASSWORD -> {
                if (oldPassword.isNotEmpty()) {
                    binding.etNewPasswordChangePassword.isEnabled = true
                    binding.etNewPasswordConfirmedChangePassword.isEnabled = lengthOfCharacter > 7
                    if(binding.tilOldPasswordChangePassword.isErrorEnabled) {
                        binding.tilOldPasswordChangePassword.error = null
                        if (binding.tilOldPasswordChangePassword.childCount == 2) {
                            binding.tilOldPasswordChangePassword.getChildAt(1).visibility = View.GONE
                        }
                    }
                }else if(oldPassword.isEmpty()) {
                    binding.etNewPasswordChangePassword.isEnabled = false
                    binding.etNewPasswordConfirmedChangePassword.isEnabled = false
                }
            }
            // Submits only when the old password is non-empty, the last confirmation check
            // found a match and the new password is long enough; otherwise it only shows the
            // matching error.
            VALIDATION_SUCCESS -> {
                // The checks run in order: old password, then confirmation, then length, and only
                // the first one that fails reports an error.
                if (oldPassword.isEmpty()) {
                    binding.tilOldPasswordChangePassword.isErrorEnabled = true
                    if (binding.tilOldPasswordChangePassword.childCount == 2) {
                        binding.tilOldPasswordChangePassword.getChildAt(1).visibility = View.VISIBLE
                    }
                    binding.tilOldPasswordChangePassword.error = getString(R.string.label_input_old_passwod)
                }else if(oldPassword.isNotEmpty()) {
                    if(!validConfirmPassword) {
                        binding.tilNewPasswordConfirmedChangePassword.error = getString(R.string.message_password_incorrect)
                    }else if (lengthOfCharacter <= 7) {
                        // Reuses the new-password check to show its error and lock the
                        // confirmation field.
                        validation(CHECK_NEW_PASSWORD)
                    }else {
                        editPasswordProfile(requestCode)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The values 201 to 204 only select a branch in validation(); EDIT_PASSWORD and
         * EDIT_PASSWORD_FAILED are compared with the response code.
         */
        private const val CHECK_NEW_PASSWORD = 201
        private const val CHECK_CONFIRM_PASSWORD = 202
        private const val VALIDATION_SUCCESS = 203
        private const val CHECK_OLD_PASSWORD = 204
        private const val EDIT_PASSWORD = 3
        private const val EDIT_PASSWORD_FAILED = 0
    }
}
