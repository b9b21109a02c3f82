/*
 * Decides where a launch goes. A stored token that is not blank skips straight to LandingPageAct.
 * Otherwise the screen wires two buttons that open the login/register sheet in the state each one
 * asks for.
 */
package mam.reader.ilibrary.intro

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.view.BaseBindingActivity
import mam.reader.ilibrary.databinding.ActivityIntroBinding
import mam.reader.ilibrary.dialog.BottomSheetLoginRegister
import mam.reader.ilibrary.dialog.DialogLoginState
import mam.reader.ilibrary.landing.LandingPageAct

/**
 * The launcher. With a stored session (a token) it hands over to the landing page at once;
 * otherwise it offers logging in and registering, each through BottomSheetLoginRegister.
 */
class IntroAct : BaseBindingActivity() {

    private val binding: ActivityIntroBinding by viewBinding(CreateMethod.INFLATE)

    override fun setLayout(): View = binding.root

    override fun statusBarColor(): Int = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        // A null, empty or whitespace-only token counts as signed out.
        if (!PreferenceManager.getInstance().getString("token", "").isNullOrBlank()) {
            startActivity(Intent(this, LandingPageAct::class.java))
            // Finishing takes the intro off the back stack, and the return stops the buttons from
            // being wired on a screen that is closing.
            finish()
            return
        }
        binding.btnLoginIntro.setOnClickListener { showLoginRegister(DialogLoginState.LOGIN) }
        binding.btnRegisterIntro.setOnClickListener { showLoginRegister(DialogLoginState.REGISTER) }
    }

    private fun showLoginRegister(state: DialogLoginState) {
        val sheet = BottomSheetLoginRegister.newInstance(state)
        // The state's name is used as the fragment tag, so the login and register sheets are told
        // apart in the fragment manager.
        sheet.show(supportFragmentManager, state.name)
    }
}
