/*
 * Displays a web page whose URL and optional title arrive as intent extras built by the companion
 * helpers. The title bar first shows the passed title, then the page's own title once the page
 * reports it. JavaScript, DOM storage and database storage are enabled, mixed content is refused,
 * and the WebView is destroyed with the activity.
 */
package com.lemon.author.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.lemon.author.databinding.ActivityWebviewBinding

class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {

    companion object {
        const val URL_EXTRA = "KEY_URL"
        const val TITLE_EXTRA = "KEY_TITLE"

        /**
         * Passes an empty title, so the bar stays blank until the page reports its own title.
         */
        fun createIntent(context: Context, url: String): Intent {
            return createIntentWithTitle(context, url, "")
        }

        fun createIntentWithTitle(context: Context, url: String, title: String): Intent {
            return Intent(
                context,
                WebViewActivity::class.java
            ).putExtra(URL_EXTRA, url).putExtra(TITLE_EXTRA, title)
        }

        fun start(context: Context, url: String) {
            context.startActivity(createIntent(context, url))
        }

        fun startWithTitle(context: Context, url: String, title: String) {
            context.startActivity(createIntentWithTitle(context, url, title))
        }
    }

    /**
     * Read lazily from the intent on first use, and a missing extra falls back to an empty string.
     */
    private val pageTitle by lazy {
        intent.getStringExtra(TITLE_EXTRA) ?: ""
    }
    private val pageUrl by lazy {
        intent.getStringExtra(URL_EXTRA) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.layoutTitle.setTitle(pageTitle)
        binding.layoutTitle.getLeftView().setOnClickListener(this::onBackClick)

        binding.wv.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true

            databaseEnabled = true
            // A secure page will not load insecure subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        binding.wv.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A null title is ignored, so the previous title stays.
                title?.let {
                    binding.layoutTitle.setTitle(it)
                }
            }
        }
        binding.wv.loadUrl(pageUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.wv.destroy()
    }

    /**
     * Back simply finishes, without stepping back through the WebView's page history.
     */
    private fun onBackClick(view: View) {
        finish()
    }
}
