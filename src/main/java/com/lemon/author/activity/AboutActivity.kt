/*
 * Shows the about screen. The title bar's left view closes it, three menu rows each open a fixed
 * document page in WebViewActivity, and the bottom text shows the app version name.
 */
package com.lemon.author.activity

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.lemon.author.R
import com.lemon.author.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            titleBar.getLeftView().setOnClickListener {
                finish()
            }

            menuUser.setOnClickListener {
                // Each row passes this activity as context together with its own fixed document
                // address to WebViewActivity.start.
                WebViewActivity.start(
                    this@AboutActivity,
                    "https://docs.example/doc/user-agreement"
                )
            }
            menuPrivacyPolicy.setOnClickListener {
                WebViewActivity.start(
                    this@AboutActivity,
                    "https://docs.example/doc/privacy-policy"
                )
            }
            menuSdk.setOnClickListener {
                WebViewActivity.start(
                    this@AboutActivity,
                    "https://docs.example/doc/sdk-list"
                )
            }
            // Fills the string resource's placeholder with the app version name.
            tvBottom.text = getString(R.string.about_bottom_desc, AppUtils.getAppVersionName())
        }
    }

}
