/*
 * Shows a five-page pager of document lists (all, PPT, PDF, Word, Excel) under a tab strip whose
 * tabs each use an inflated custom view. initView creates the child fragments, registers them with
 * the pager adapter, attaches the tabs and gives each tab its view, so tab index, page index and
 * the index into FileRepository's category list must all refer to the same category. When a page
 * is selected, every tab is reset to default colors, the selected tab is tinted with its category
 * color, and the position is broadcast. At startup tab 1 is highlighted by hand and selected.
 */
package com.ixsavel.pptreader.view.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseFragment;
import com.ixsavel.pptreader.databinding.FragmentAllfileBinding;
import com.ixsavel.pptreader.databinding.LayoutMainTabItemBinding;
import com.ixsavel.pptreader.repository.FileRepository;
import com.ixsavel.pptreader.view.activity.MainActivity;
import com.ixsavel.pptreader.view.adapter.CustomFragmentPagerAdapter;
import com.ixsavel.pptreader.view.fragment.docfile.AllFileFragment;
import com.ixsavel.pptreader.view.fragment.docfile.ExcelFileFragment;
import com.ixsavel.pptreader.view.fragment.docfile.PDFFileFragment;
import com.ixsavel.pptreader.view.fragment.docfile.PPTFileFragment;
import com.ixsavel.pptreader.view.fragment.docfile.WordFileFragment;

import java.util.Objects;

public class AllFragment extends BaseFragment<FragmentAllfileBinding> {

    /**
     * Child fragments are created in initFragment and kept here so initViewPager can register them
     * with the adapter.
     */
    private AllFileFragment allFileFragment;
    private PPTFileFragment pptFileFragment;
    private PDFFileFragment pdfFileFragment;

    private WordFileFragment wordFileFragment;
    private ExcelFileFragment excelFileFragment;

    private CustomFragmentPagerAdapter viewPagerAdapter;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps the saved state bundle non-empty
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initView() {
        initViewPager();
    }

    private void initViewPager() {
        // Must run before the addFragment calls below, or the adapter would receive null
        // fragments.
        initFragment();

        viewPagerAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        // The order of these calls sets page indices 0 to 4, which setUpTabView and onPageSelected
        // both rely on.
        viewPagerAdapter.addFragment(allFileFragment, "ALL");
        viewPagerAdapter.addFragment(pptFileFragment, "PPT");
        viewPagerAdapter.addFragment(pdfFileFragment, "PDF");
        viewPagerAdapter.addFragment(wordFileFragment, "WORD");
        viewPagerAdapter.addFragment(excelFileFragment, "EXCEL");

        binding.viewPager.setPagingEnabled(true);
        // With five pages, a limit of 5 on each side keeps every other page alive, so no list
        // fragment is destroyed when the user swipes away.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setAdapter(viewPagerAdapter);

        // Must come after setAdapter, because setupWithViewPager builds one tab per adapter page
        // and getTabAt would otherwise return null.
        setUpTabView();

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clearing all tabs first leaves only the newly selected tab highlighted.
                defaultTabViewColor();
                // The color is read by page position, so the category list needs at least five
                // entries in page order, and Color.parseColor throws on a string it cannot parse.
                String colorT = FileRepository.getInstance(requireContext()).getListCategory().get(position).getColorTint();
                ((TextView) Objects.requireNonNull(binding.llTab.getTabAt(position)).getCustomView().findViewById(R.id.txt_tab_name)).setTextColor(Color.parseColor(colorT));
                // setBackgroundTintList needs API 21, so on older devices only the text color
                // changes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String color = FileRepository.getInstance(requireContext()).getListCategory().get(position).getColorTint();
                    Objects.requireNonNull(binding.llTab.getTabAt(position)).getCustomView().findViewById(R.id.root).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
                    Objects.requireNonNull(binding.llTab.getTabAt(position)).getCustomView().findViewById(R.id.view_line).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
                }
                // Other components learn about the switch only through this broadcast, which
                // carries the page position under MainActivity.KEY_TAB_TYPE.
                Intent intent = new Intent();
                intent.setAction(Const.ACTION_SELECT_TAB);
                intent.putExtra(MainActivity.KEY_TAB_TYPE, position);
                requireContext().sendBroadcast(intent);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initFragment() {
        allFileFragment = AllFileFragment.newInstance();
        pptFileFragment = PPTFileFragment.newInstance();
        pdfFileFragment = PDFFileFragment.newInstance();
        wordFileFragment = WordFileFragment.newInstance();
        excelFileFragment = ExcelFileFragment.newInstance();
    }

    private void setUpTabView() {
        // Tabs take the adapter's page titles here, but the labels users see come from the custom
        // views set next, so tabs 3 and 4 show DOCX and XLSX.
        binding.llTab.setupWithViewPager(binding.viewPager);

        setTabViewWithTitleAt("ALL", 0);
        setTabViewWithTitleAt("PPT", 1);
        setTabViewWithTitleAt("PDF", 2);
        setTabViewWithTitleAt("DOCX", 3);
        setTabViewWithTitleAt("XLSX", 4);

        ((TextView) Objects.requireNonNull(binding.llTab.getTabAt(1)).getCustomView().findViewById(R.id.txt_tab_name)).setTextColor(Color.parseColor("#F15A0C"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(binding.llTab.getTabAt(1)).getCustomView().findViewById(R.id.view_line).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F15A0C")));
        }
        // The page listener is attached only after this method returns, so this selection does not
        // run onPageSelected, and the manual highlight above is the only initial styling; unlike
        // onPageSelected, it does not tint the root view.
        binding.llTab.getTabAt(1).select();
    }

    /**
     * The tab view is inflated with attachToRoot false because setCustomView adds it to the tab;
     * index must be below the tab count, or tab is null and setCustomView throws.
     */
    private TabLayout.Tab setTabViewWithTitleAt(String title, int index) {
        TabLayout.Tab tab = binding.llTab.getTabAt(index);
        LayoutMainTabItemBinding tabItemBinding =
                LayoutMainTabItemBinding.inflate(LayoutInflater.from(requireContext()), binding.llTab, false);
        tabItemBinding.txtTabName.setText(title);
        tab.setCustomView(tabItemBinding.getRoot());
        return tab;
    }

    /**
     * Applies fixed default colors to the text, root and underline of every tab, removing any
     * category tint.
     */
    private void defaultTabViewColor() {
        for (int i = 0; i < binding.llTab.getTabCount(); i++) {
            ((TextView) Objects.requireNonNull(binding.llTab.getTabAt(i)).getCustomView().findViewById(R.id.txt_tab_name)).setTextColor(Color.parseColor("#383838"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Objects.requireNonNull(binding.llTab.getTabAt(i)).getCustomView().findViewById(R.id.root).setBackgroundTintList(null);
                Objects.requireNonNull(binding.llTab.getTabAt(i)).getCustomView().findViewById(R.id.view_line).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            }
        }
    }

    private void changeTabBackgroundColor(int position) {

    }

    private void setCustomTabView(TabItem notificationTab) {

    }


    /**
     * BaseFragment uses this layout to create the FragmentAllfileBinding used as binding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allfile;
    }

    @Override
    protected void addEvent() {

    }
}
