/*
 * Base onboarding activity that links the dots indicator to the pager, underlines the next text
 * and wires the previous and next buttons. The next button logs an event for the current page. It
 * then either moves forward one page or, on the last page, calls the subclass's startMainFirstTime
 * and finishes.
 */
package com.util.onboarding.activity

import android.graphics.Paint
import com.example.onboarding.databinding.ActivityOnboardBinding
import com.util.onboarding.base.BaseActivity
import com.util.onboarding.logEvent

abstract class BaseOnBoardingActivity :
    BaseActivity<ActivityOnboardBinding>(ActivityOnboardBinding::inflate) {

    abstract fun startMainFirstTime()

    override fun initView() {
        binding.dotsIndicator.setViewPager(binding.viewPager)
        binding.tvNext.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
    }

    override fun addEvent() {
        // Previous only looks dimmed; its click still steps back one page.
        binding.btPre.alpha = 0.5f
        binding.btPre.setOnClickListener {
            binding.viewPager.currentItem -= 1
        }
        binding.btNext.setOnClickListener {
            when (binding.viewPager.currentItem) {
                0 -> {
                    logEvent( "Click_next_onboarding1")
                }
                1 -> {
                    logEvent("Click_next_onboarding2")
                }
                2, 3 -> {
                    // The last page: index 2 of 3 pages, index 3 of 4 (where index 2 is the ad
                    // page).
                    logEvent("Click_Getstart_onboarding3")
                }
            }
            // The last page is taken as offscreenPageLimit - 1, so the limit must equal the page
            // count. For example, a limit of 3 ends on index 2, and a limit of 4 ends on index 3.
            if (binding.viewPager.currentItem == binding.viewPager.offscreenPageLimit - 1) {
                startMainFirstTime()
                finish()
                return@setOnClickListener
            }
            binding.viewPager.currentItem += 1


        }
    }

    protected abstract fun getNativeAdsId(): String



}
