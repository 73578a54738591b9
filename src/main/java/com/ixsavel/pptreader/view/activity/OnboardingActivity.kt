/*
 * Runs the first-launch onboarding pager and picks one of two setups once a remote boolean comes
 * back. When it is true, the adapter keeps four pages offscreen. On each page change it hides the
 * bottom bar on index 2 and sets the Next or Get Started label. On pages whose model order is -1
 * it starts a three-second timer that jumps to the page with order 3. When the boolean is false,
 * the adapter gets a false flag, keeps three pages, and only switches the label. The timer shares
 * one main-thread handler and is cancelled on other pages and in onDestroy.
 */
package com.ixsavel.pptreader.view.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.example.onboarding.databinding.ActivityOnboardBinding
import com.ixsavel.pptreader.R
import com.ixsavel.pptreader.consent_dialog.remote_config.RemoteConfigManager
import com.ixsavel.pptreader.utils.LanguageUtils
import com.ixsavel.pptreader.utils.app.AppPreferences
import com.ixsavel.pptreader.view.adapter.OnBoardViewPager
import com.util.onboarding.Const.KEY_DATA
import com.util.onboarding.fragment.BaseOnboardFragment
import com.util.onboarding.activity.BaseOnBoardingActivity
import com.util.onboarding.hide
import com.util.onboarding.model.OnBoardModel
import com.util.onboarding.show
import java.util.Locale

class OnboardingActivity(
    private val adsId:String="ca-app-pub-0000000000000000/0000000000",
): BaseOnBoardingActivity() {
    /**
     * Bound to the main looper so the delayed jump runs on the UI thread; start and cancel both
     * post to or clear this one handler.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    // Moves the pager on to the page whose model has order 3
    private val transitionRunnable = Runnable {
        val targetIndex = getIndexOfFragmentWithOrder(3)
        // -1 means no page carries order 3, so the pager stays where it is.
        if (targetIndex != -1) {
            binding.viewPager.setCurrentItem(targetIndex, true)
        }
    }

    override fun getNativeAdsId(): String {
        return adsId
    }

    override fun initView() {
        super.initView()
        // The adapter and page listener are set only inside this callback, so the pager has no
        // adapter until the remote value arrives.
        RemoteConfigManager.getInstance().loadIsShowFullScreenNativeAds(this, object :
            RemoteConfigManager.BooleanCallback{
            override fun onResult(value: Boolean) {
                if (value){
                    val pager = OnBoardViewPager(this@OnboardingActivity, getNativeAdsId(), supportFragmentManager)
                    // This limit also serves as the last-page index for the label check below:
                    // with 4, position 3 shows Get Started.
                    binding.viewPager.offscreenPageLimit = 4
                    binding.viewPager.adapter = pager
                    binding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            if (position == 2) {
                                binding.bottom.hide()
                            } else {
                                binding.bottom.show()
                            }

                            // The label chosen here is set again by updateNextButtonText further
                            // down, which uses pager.count, so that call decides the final text.
                            if (position == (binding.viewPager.offscreenPageLimit - 1)) {
                                binding.tvNext.setText(R.string.get_start)
                            } else {
                                binding.tvNext.setText(R.string.next)
                            }
                            // Reads this page's OnBoardModel from the fragment arguments under
                            // KEY_DATA; if the argument is absent, the non-null cast throws.
                            val fragment = pager.instantiateItem(binding.viewPager, position) as BaseOnboardFragment
                            val data =
                                fragment.arguments?.getSerializable(KEY_DATA) as OnBoardModel
                            // An order of -1 marks a page that auto-advances after three seconds;
                            // selecting any other page drops a pending jump.
                            if (data.order == -1) {
                                startAdTransitionTimer()
                            } else {
                                cancelAdTransitionTimer()
                            }
                            updateNextButtonText(position, pager.count)
                            toggleBottomVisibility(position)
                        }

                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                }
                else {
                    val pager = OnBoardViewPager(this@OnboardingActivity, getNativeAdsId(), supportFragmentManager, false)
                    binding.viewPager.offscreenPageLimit = 3
                    binding.viewPager.adapter = pager
                    binding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            // With a limit of 3, position 2 is treated as the last page and shows
                            // Get Started.
                            if (position == (binding.viewPager.offscreenPageLimit - 1)) {
                                binding.tvNext.setText(R.string.get_start)
                            } else {
                                binding.tvNext.setText(R.string.next)
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                }
            }
        })
    }

    fun startAdTransitionTimer() {
        // Clearing first keeps at most one pending jump, so quick repeated selections restart the
        // three seconds instead of stacking jumps.
        cancelAdTransitionTimer()
        handler.postDelayed(transitionRunnable, 3000L)
    }

    fun cancelAdTransitionTimer() {
        handler.removeCallbacks(transitionRunnable)
    }

    fun updateNextButtonText(position: Int, totalFragments: Int) {
        // Example: with 5 pages, position 4 gets Get Started and positions 0 to 3 get Next.
        binding.tvNext.setText(if (position == totalFragments - 1) R.string.get_start else R.string.next)
    }

    fun toggleBottomVisibility(position: Int) {
        if (position == 2) {
            binding.bottom.hide()
        } else {
            binding.bottom.show()
        }
    }

    private fun getIndexOfFragmentWithOrder(order: Int): Int {
        // The cast assumes initView has already installed an OnBoardViewPager. The scan returns
        // the first index whose model order matches, or -1 if none does.
        val adapter = binding.viewPager.adapter as OnBoardViewPager
        for (i in 0 until adapter.count) {
            val fragment = adapter.instantiateItem(binding.viewPager, i) as BaseOnboardFragment
            val data = fragment.arguments?.getSerializable(KEY_DATA) as OnBoardModel
            if (data.order == order) {
                return i
            }
        }
        return -1
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any queued jump so the runnable does not touch the pager after the activity is
        // destroyed.
        cancelAdTransitionTimer()
    }

    override fun startMainFirstTime() {
        Intent(this, MainActivity::class.java).apply {
            // Tells MainActivity it is being opened straight after onboarding.
            putExtra("isFirstTime", true)
            startActivity(this)
        }
    }

    override fun setCurrentLanguage() {
        // Uses the saved language if the user picked one, otherwise the default from
        // LanguageUtils. Either way the code sets the JVM default locale and updates this
        // activity's resources.
        if (AppPreferences.getInstance(this).isChooseLanguage) {
            val langCode = AppPreferences.getInstance(this).currentLanguage
            val locale = Locale(langCode)
            Locale.setDefault(locale)
            val config = Configuration().apply { this.locale = locale }
            resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        } else {
            val langCode = LanguageUtils.getDefaultLanguage()
            val locale = Locale(langCode)
            Locale.setDefault(locale)
            val config = Configuration().apply { this.locale = locale }
            resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, OnboardingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
