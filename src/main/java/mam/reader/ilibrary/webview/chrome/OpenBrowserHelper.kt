package mam.reader.ilibrary.webview.chrome

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens [url] in the browser as soon as it is created. The browser shows the page's own title, so
 * [title] is not used.
 */
class OpenBrowserHelper(activity: Activity, url: String, @Suppress("UNUSED_PARAMETER") title: String) {
    init {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
