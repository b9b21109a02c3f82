package mam.reader.ilibrary.auth

import android.app.Activity
import android.content.Intent
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.ilibrarycore.model.LoginModel
import mam.reader.ilibrary.landing.LandingPageAct

/**
 * Stores the session of a successful login as BottomSheetLoginRegister.doLogin stores it, then
 * opens the landing page in place of every screen of the task.
 */
internal fun Activity.startSession(resp: LoginModel) {
    val data = resp.data!!.attributes!!
    PreferenceManager.getInstance().apply {
        putString("user_id", resp.data?.id!!)
        putString("refresh_token", data.refreshToken!!)
        putString("token", data.accessToken!!)
        putString("email", data.email!!)
        putString("provider", data.provider!!)
        putString("app_id", "mam.reader.ebookmataram")
    }
    startActivity(Intent(this, LandingPageAct::class.java).putExtra("load_type", 121))
    finishAffinity()
}
