package com.lemon.author.activity

import android.os.Bundle
import com.lemon.author.databinding.ActivityWidgetSettingBinding

/**
 * 桌面小组件: how to add the one-account and three-account widgets to the home screen.
 */
class WidgetSettingActivity : BaseActivity<ActivityWidgetSettingBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.getLeftView().setOnClickListener { finish() }
    }
}
