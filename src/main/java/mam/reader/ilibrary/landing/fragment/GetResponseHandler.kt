/*
 * Handles a ResponseHelper by its code: code 5 builds an Intent carrying an update-log extra, and
 * code 0 logs the response as an error.
 */
package mam.reader.ilibrary.landing.fragment

import android.content.Intent
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.utils.log

internal object GetResponseHandler: Function1<ResponseHelper, Unit> {
    override fun invoke(helper: ResponseHelper) {
        // Any other code does nothing.
        when(helper.code) {
            5 -> {
                val intent = Intent()
                intent.putExtra("RequestUpdateActionLogs", "Success Update Action Log")
            }
            0 -> {
                // The response must be a String here, or the cast throws.
                log("Err", helper.response as String)
            }
        }
    }
}
