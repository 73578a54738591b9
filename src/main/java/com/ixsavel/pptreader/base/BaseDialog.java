/*
 * Dialog fragment base that inflates its layout and wraps it in the data binding the app's mapper
 * creates for that layout id. Once the view exists, subclasses set up the views and then the
 * listeners, in that order.
 */
package com.ixsavel.pptreader.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.ixsavel.pptreader.DataBinderMapperImpl;
import com.ixsavel.pptreader.view.OnActionCallback;

/**
 * Dialog fragment bound to getLayoutId() through the app's mapper; initView then addEvent run once
 * the view exists. Events go to callback.
 */
public abstract class BaseDialog<T extends ViewDataBinding> extends DialogFragment {

    protected T binding;
    /**
     * Null unless setCallback was called before the dialog sends any events.
     */
    protected OnActionCallback callback;

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // getLayoutId is read twice and must return the same id both times, because the mapper
        // picks the binding class from it; the unchecked cast to T only fails later, where binding
        // is used as the wrong type.
        binding = (T) new DataBinderMapperImpl().getDataBinder(DataBindingUtil.getDefaultComponent(), view, getLayoutId());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is already set here, so initView can use it, and listeners are added only after
        // the views are set up.
        initView();
        addEvent();
    }

    protected abstract void initView();

    protected abstract void addEvent();

    protected abstract int getLayoutId();
}
