package mam.reader.ilibrary.webview

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebViewClient
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.view.BaseBindingActivity
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppConfig
import mam.reader.ilibrary.databinding.ActivityWebviewTermBinding

/**
 * The terms and conditions (extra `load_from` 201) or the privacy policy (203), the page itself
 * in a WebView.
 */
class WebviewTermAct : BaseBindingActivity() {

    private val binding: ActivityWebviewTermBinding by viewBinding(CreateMethod.INFLATE)

    override fun setLayout(): View = binding.root

    override fun statusBarColor() = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        val privacy = intent.getIntExtra("load_from", 0) == 203
        val title = if (privacy) R.string.label_privacy_policy else R.string.label_terms_and_conditions
        setupToolbar(R.id.toolbar, true, getString(title), android.R.color.white, 4f)
        // Links on the page open in this WebView rather than in a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(if (privacy) AppConfig.PRIVACY else AppConfig.TERMS)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
