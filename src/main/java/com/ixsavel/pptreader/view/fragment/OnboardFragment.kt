/*
 * Packs an onboarding page model, its page index and a native ad id into the fragment arguments
 * through a factory. It overrides the base's page-index-2 hook to show the ad container, hide frAd
 * and load a full-screen native ad into that container.
 */
package com.ixsavel.pptreader.view.fragment

import android.os.Bundle
import com.common.control.manager.AdmobManager
import com.example.onboarding.databinding.FragmentOnboardBinding
import com.util.onboarding.Const.KEY_ADS_ID
import com.util.onboarding.Const.KEY_DATA
import com.util.onboarding.Const.KEY_INDEX
import com.util.onboarding.fragment.BaseOnboardFragment
import com.util.onboarding.hide
import com.util.onboarding.model.OnBoardModel
import com.util.onboarding.show

class OnboardFragment : BaseOnboardFragment() {
    companion object {
        fun newInstance(
            index: Int,
            nativeAdsId: String,
            onBoardModel: OnBoardModel
        ): OnboardFragment {
            // Values stored in the arguments Bundle under the Const keys survive fragment
            // recreation, unlike constructor parameters.
            val bundle = Bundle()
            // putSerializable requires OnBoardModel to be Serializable.
            bundle.putSerializable(KEY_DATA, onBoardModel)
            bundle.putInt(KEY_INDEX, index)
            bundle.putString(KEY_ADS_ID, nativeAdsId)

            val fragment = OnboardFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setPageIndex2() {
        // The container is made visible before the load, so the ad has a shown view to render
        // into.
        binding.adsContainer.show()
        binding.frAd.hide()
        AdmobManager.getInstance().loadNativeFullScreen(context,idNativeAds.toString(),binding.adsContainer)
    }
}
