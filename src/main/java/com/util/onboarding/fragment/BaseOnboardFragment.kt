/*
 * Fills one onboarding page from the fragment arguments and then adds the extra content chosen by
 * the page's order. initView reads an OnBoardModel under KEY_DATA and binds the icon with Glide,
 * then the title and subtitle. It then branches on order. Pages 1 and 3 load a native ad into frAd
 * and log impression and click events. Page 2 hides the ad frame and shows the Lottie view. Order
 * -1 hands the page to the subclass through setPageIndex2.
 */
package com.util.onboarding.fragment

import android.view.View
import com.bumptech.glide.Glide
import com.common.control.interfaces.AdCallback
import com.common.control.manager.AdmobManager
import com.example.onboarding.databinding.FragmentOnboardBinding
import com.util.onboarding.Const.KEY_ADS_ID
import com.util.onboarding.Const.KEY_DATA
import com.util.onboarding.Const.KEY_INDEX
import com.util.onboarding.base.BaseFragment
import com.util.onboarding.hide
import com.util.onboarding.logEvent
import com.util.onboarding.model.OnBoardModel

abstract class BaseOnboardFragment : BaseFragment<FragmentOnboardBinding>(FragmentOnboardBinding::inflate) {
    companion object {
        const val INDEX_0 = 0
        const val INDEX_1 = 1
        const val INDEX_2 = 2
        const val INDEX_3 = 3
    }

    /**
     * Read lazily so the arguments are taken after they are attached; Bundle.getInt gives 0 when
     * the key is missing.
     */
    private val index: Int? by lazy {
        arguments?.getInt(KEY_INDEX)
    }

    /**
     * Passed to the ad loader through toString(), so a missing id reaches it as the text "null".
     */
    val idNativeAds: String? by lazy {
        arguments?.getString(KEY_ADS_ID)
    }

    override fun initView() {
        // The arguments must hold an OnBoardModel under KEY_DATA; if they don't, the non-null cast
        // throws.
        val data = arguments?.getSerializable(KEY_DATA) as OnBoardModel
        // The icon and text are bound only while the fragment has a context.
        context?.let {
            Glide.with(it).load(data.icon).into(binding.ivIcon)
            binding.tvTitle.text = data.title
            binding.tvSubTitle.text = data.subTitle
        }
        // Order 0 adds nothing, and any order other than 0 to 3 or -1 also leaves only the content
        // bound above.
        when (data.order) {
            INDEX_0 -> {

            }

            INDEX_1 -> {
                // Pages 1 and 3 use the same ad layout; only their event names differ (guide_1 and
                // guide_4).
                AdmobManager.getInstance().loadNativeWithCallback(context, idNativeAds.toString(), binding.frAd
                    , com.example.onboarding.R.layout.custom_native_onboarding, object : AdCallback() {
                        override fun onAdImpression() {
                            super.onAdImpression()
                            context?.logEvent("ads_impression_guide_1")
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            context?.logEvent("ads_clicked_guide_1")
                        }
                    })
            }

            INDEX_2 -> {
                binding.frAd.hide()
                binding.lottie.visibility = View.VISIBLE
            }

            INDEX_3 -> {
                AdmobManager.getInstance().loadNativeWithCallback(context, idNativeAds.toString(), binding.frAd
                    , com.example.onboarding.R.layout.custom_native_onboarding, object : AdCallback() {
                        override fun onAdImpression() {
                            super.onAdImpression()
                            context?.logEvent("ads_impression_guide_4")
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            context?.logEvent("ads_clicked_guide_4")
                        }
                    })
            }

            -1 -> {
                // Order -1 is handled by the subclass.
                setPageIndex2()
            }
        }

    }
    abstract fun setPageIndex2()
    override fun addEvent() {

    }

}
