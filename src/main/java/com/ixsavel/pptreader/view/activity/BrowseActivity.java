/*
 * Hosts a BrowseFragment, tinted with the app color, in the fr_content frame, and lets that
 * fragment handle back presses before the activity does.
 */
package com.ixsavel.pptreader.view.activity;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.databinding.ActivityBrowseBinding;
import com.ixsavel.pptreader.view.fragment.BrowseFragment;

public class BrowseActivity extends BaseActivity<ActivityBrowseBinding> {

  private BrowseFragment browseFrg;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_browse;
  }

  @Override
  protected void initView() {
    browseFrg = new BrowseFragment();
    browseFrg.setBackgroundColorToolbar(getColorApp());
    // commitAllowingStateLoss lets the replace go through even after the state has been saved, but
    // then the transaction can be lost if the activity is restored.
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.fr_content, browseFrg)
        .commitAllowingStateLoss();
  }

  @Override
  protected void addEvent() {

  }

  /**
   * A true return from the fragment means it consumed the press, so the activity stays open;
   * otherwise the default back handling runs.
   */
  @Override public void onBackPressed() {
    if (browseFrg.onBackPress()){
      return;
    }
    super.onBackPressed();
  }
}
