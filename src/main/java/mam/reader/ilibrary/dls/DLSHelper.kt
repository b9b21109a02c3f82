package mam.reader.ilibrary.dls

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.NotifyHelper
import com.zalvivio.core.utils.toast
import com.zalvivio.ilibrarycore.model.CheckEmailModel
import com.zalvivio.ilibrarycore.model.LoginSwitchModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppConfig
import mam.reader.ilibrary.GlobalApp
import mam.reader.ilibrary.databinding.LayoutMdlsBinding
import mam.reader.ilibrary.dls.viewmodel.DLSViewModel

/*
 * Local library server (DLS) helpers shared by the detail screens. "network_mode" is 1 while the
 * app talks to the cloud servers and DLS_MODE once it has switched to a DLS found on the local
 * network ("dls_base_url_host"). The DLS bar (layout_mdls) is shown while a DLS is reachable.
 */

const val CLOUD_MODE = 1
const val DLS_MODE = 2

/** Sent under "check_dls_udp" (as the Intent's action) when a DLS answers on the local network. */
const val ACTION_DLS_FOUND = "com.zalvivio.ilibrarycore.ono_dls"

/** Sent under "check_dls_udp" when no DLS answers. */
const val ACTION_DLS_NOT_FOUND = "com.zalvivio.ilibrarycore.raono_dls"

private fun isDLSMode() = PreferenceManager.getInstance().getInt("network_mode", CLOUD_MODE) == DLS_MODE

/** Shows the DLS bar while the app is in DLS mode, hides it otherwise. */
fun setupDLSBar(activity: AppCompatActivity, binding: LayoutMdlsBinding, dlsViewModel: DLSViewModel) {
    binding.root.visibility = if (isDLSMode()) View.VISIBLE else View.GONE
}

/** Shows the DLS host as the toolbar's subtitle while in DLS mode. */
fun updateDLSToolbar(activity: AppCompatActivity, binding: LayoutMdlsBinding) {
    activity.supportActionBar?.subtitle =
        if (isDLSMode()) PreferenceManager.getInstance().getString("dls_base_url_host", "") else null
}

/** A "check_dls_udp" event: shows the DLS bar when a DLS answered, hides it when none did. */
fun handleCheckDLSUDP(
    notify: NotifyHelper,
    activity: AppCompatActivity,
    binding: LayoutMdlsBinding,
    dlsViewModel: DLSViewModel
) {
    when ((notify.response as? Intent)?.action) {
        ACTION_DLS_FOUND -> binding.root.visibility = View.VISIBLE
        ACTION_DLS_NOT_FOUND -> binding.root.visibility = View.GONE
    }
}

/** The DLS checked the user's email: an unknown or unverified email goes back to cloud mode. */
fun handleCheckEmail(
    activity: AppCompatActivity,
    binding: LayoutMdlsBinding,
    dlsViewModel: DLSViewModel,
    model: CheckEmailModel
) {
    val attributes = model.data?.attributes
    if (attributes?.registered != true || attributes.verified != true) {
        rollbackMode(activity, binding, activity.getString(R.string.message_dls_email_not_registered))
    }
}

/** The DLS signed the user in: its tokens become the session's and the app is in DLS mode. */
fun handleLoginSwitch(activity: AppCompatActivity, model: LoginSwitchModel) {
    val attributes = model.data?.attributes ?: return
    PreferenceManager.getInstance().apply {
        putString("token", attributes.accessToken)
        putString("refresh_token", attributes.refreshToken)
        putInt("network_mode", DLS_MODE)
    }
    activity.supportActionBar?.subtitle = PreferenceManager.getInstance().getString("dls_base_url_host", "")
}

/** Switching to the DLS failed: tells why and puts the app back on the cloud servers. */
fun rollbackMode(activity: AppCompatActivity, binding: LayoutMdlsBinding, message: String) {
    activity.toast(message)
    PreferenceManager.getInstance().apply {
        putInt("network_mode", CLOUD_MODE)
        putString("base_url_host", AppConfig.baseUrl)
    }
    binding.root.visibility = View.GONE
    updateDLSToolbar(activity, binding)
}

/** Tells the user when the connection recorded in GlobalApp.connectionStatus is lost. */
fun observeConnectionLiveData(activity: AppCompatActivity) {
    if (GlobalApp.connectionStatus == 2) {
        activity.toast(activity.getString(R.string.no_internet_connection))
    }
}
