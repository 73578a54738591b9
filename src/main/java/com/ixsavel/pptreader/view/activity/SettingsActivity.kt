/*
 * Shows the settings screen, tinted with the app color, with rows for feedback, language, premium,
 * privacy policy and back. initView applies the header, status bar and icon colors, the language
 * flag and a fixed version string. addEvent wires each row: feedback goes to CommonUtils support,
 * language opens LanguageActivity, premium only shows a coming-soon toast, and the policy row logs
 * an event before opening the web page.
 */
package com.ixsavel.pptreader.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.Toast
import com.ixsavel.pptreader.R
import com.ixsavel.pptreader.base.BaseActivity
import com.ixsavel.pptreader.databinding.ActivitySettingsBinding
import com.ixsavel.pptreader.utils.CommonUtils
import com.ixsavel.pptreader.utils.LanguageUtils

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    override fun initView() {
        binding.headerMenu.setBackgroundColor(getColorApp())
        // The status bar color is set only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) window.setStatusBarColor(
            getColorApp()
        )
        binding.ivCommonIssues.setColorFilter(getColorApp())
        // App color with a low (0x0D) alpha prefix as a light tint
        binding.bgItem3.setColorFilter(Color.parseColor(getColorAppString().replace("#", "#0D")))
        binding.ivLanguage.setImageResource(LanguageUtils.getFlagResourceID(this))
        // The version label is a fixed string and is not read from the package info.
        binding.tvVersion.text = "Ver 1.4.0"
    }

    override fun addEvent() {
        binding.llFeedback.setOnClickListener(View.OnClickListener {
            CommonUtils.getInstance().support(this@SettingsActivity)
        })
        binding.llLanguage.setOnClickListener(View.OnClickListener {
            LanguageActivity.start(this@SettingsActivity)
        })
        binding.goToPremium.setOnClickListener {
            Toast.makeText(this@SettingsActivity, getString(R.string.coming_soon), Toast.LENGTH_LONG)
                .show()
        }
        binding.llPolicy.setOnClickListener {
            logEvent("Click_left_menu_privacy_policy")
            PolicyWebViewActivity.start(this)
        }
        binding.ivBack.setOnClickListener(View.OnClickListener { finish() })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SettingsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
