/*
 * Supplies a ViewPager with onboarding pages. The constructor builds a fixed list of OnBoardModel
 * entries once. getCount reports that list's size, and getItem creates a new OnboardFragment for a
 * position. When isShowFullAds is true, an ad entry sits third, between the second and third
 * content pages, so the pager shows four pages; otherwise it shows three. Each fragment receives
 * its pager position, the native ad id and the model stored at that index.
 */
package com.ixsavel.pptreader.view.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixsavel.pptreader.R
import com.ixsavel.pptreader.view.fragment.OnboardFragment
import com.util.onboarding.model.OnBoardModel

class OnBoardViewPager(
    context: Context,
    private val nativeAdsId: String,
    fm: FragmentManager,
    private val isShowFullAds: Boolean = true
) : FragmentStatePagerAdapter(fm) {
    /**
     * Assigned exactly once in init, by whichever branch runs; the pager reads it by index, so
     * list order is page order.
     */
    private val list: MutableList<OnBoardModel>

    init {
        if (isShowFullAds) {
            // The ad entry has order -1 and no icon or text, so pager index and order drift apart
            // after it: index 3 holds the entry with order 3.
            list = mutableListOf(
                OnBoardModel(
                    order = 1,
                    icon = R.drawable.ic_intro1,
                    title = context.getString(R.string.title1),
                    subTitle = context.getString(R.string.sub_title_intro_1)
                ),
                OnBoardModel(
                    order = 2,
                    icon = R.drawable.ic_intro2,
                    title = context.getString(R.string.title2),
                    subTitle = context.getString(R.string.sub_title_intro_2)
                ),
                OnBoardModel(
                    order = -1,
                    type = OnBoardModel.TYPE_ADS,
                ),
                OnBoardModel(
                    order = 3,
                    icon = R.drawable.ic_intro3,
                    title = context.getString(R.string.title_intro_3),
                    subTitle = context.getString(R.string.sub_title_intro_3),
                ),
            )
        } else {
            // Without ads the three content pages sit at indices 0 to 2, matching orders 1 to 3.
            list = mutableListOf(
                OnBoardModel(
                    order = 1,
                    icon = R.drawable.ic_intro1,
                    title = context.getString(R.string.title1),
                    subTitle = context.getString(R.string.sub_title_intro_1)
                ),
                OnBoardModel(
                    order = 2,
                    icon = R.drawable.ic_intro2,
                    title = context.getString(R.string.title2),
                    subTitle = context.getString(R.string.sub_title_intro_2)
                ),

                OnBoardModel(
                    order = 3,
                    icon = R.drawable.ic_intro3,
                    title = context.getString(R.string.title_intro_3),
                    subTitle = context.getString(R.string.sub_title_intro_3)
                ),
            )
        }

    }

    /**
     * Returns 4 when the ad page is included and 3 when it is not.
     */
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        // position is the pager index, so the same nativeAdsId reaches every page, ad or not.
        return OnboardFragment.newInstance(position, nativeAdsId, list[position])
    }
}
