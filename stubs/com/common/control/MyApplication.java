// Stand-in for com.common.control.MyApplication (the maker's ad/billing library, not served here):
// the Application base App extends. onCreate readies the pieces the library keeps for the app
// (Firebase context, rate flag store, app-resume switch) and then runs the app's own start hook.
package com.common.control;

import android.app.Application;

import com.common.control.manager.AppOpenManager;
import com.common.control.model.PurchaseModel;
import com.common.control.utils.RatePrefUtils;
import com.google.firebase.FirebaseApp;

import java.util.List;

public abstract class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        RatePrefUtils.init(this);
        // Without ads, or with the resume ad switched off, the app-open ad never comes on resume.
        if (!hasAds() || !enableAdsResume()) {
            AppOpenManager.getInstance().disableAppResume();
        }
        onApplicationCreate();
    }

    protected abstract void onApplicationCreate();

    public abstract boolean enableAdsResume();

    protected abstract List<PurchaseModel> getPurchaseList();

    protected abstract List<PurchaseModel> getPurchaseListInApp();

    public abstract String getOpenAppAdId();

    protected abstract boolean isShowAdsTest();

    protected abstract String getPolicyUrl();

    protected abstract boolean isInitBilling();

    protected abstract boolean hasAds();

    protected abstract boolean isShowDialogLoadingAd();

    protected abstract boolean hasAdjust();

    protected abstract String getAdjustAppToken();

    protected abstract String getEmailSupport();

    protected abstract String getSubjectSupport();
}
