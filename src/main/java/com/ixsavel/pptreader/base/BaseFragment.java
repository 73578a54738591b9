package com.ixsavel.pptreader.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixsavel.pptreader.DataBinderMapperImpl;
import com.ixsavel.pptreader.utils.BroadcastUtils;
import com.ixsavel.pptreader.view.activity.SplashActivity;

/**
 * Base fragment: inflates getLayoutId() into rootView and binds it through the app's mapper, then
 * runs initView and addEvent. A layout the mapper does not know (no data-binding root) leaves
 * binding null; rootView is still set.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    protected T binding;
    protected Context context;
    protected View rootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        binding = (T) new DataBinderMapperImpl().getDataBinder(DataBindingUtil.getDefaultComponent(), rootView, getLayoutId());
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        addEvent();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void addEvent();

    /**
     * Same event form as BaseActivity.logEvent; failures are printed, not thrown.
     */
    public void logEvent(String value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("EVENT", value);
            FirebaseAnalytics.getInstance(context).logEvent(value, bundle);
            Log.d("android_log", "logEvent: " + value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers on context for the app's data-refresh broadcast; the caller unregisters it on the
     * same context.
     */
    protected void registerReceiver(BroadcastReceiver receiver) {
        BroadcastUtils.registerReceiver(context, receiver, new IntentFilter(SplashActivity.ACTION_UPDATE_DATA));
    }
}
