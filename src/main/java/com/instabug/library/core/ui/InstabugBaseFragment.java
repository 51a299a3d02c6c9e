package com.instabug.library.core.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

public abstract class InstabugBaseFragment<P extends BaseContract.Presenter> extends Fragment implements BaseContract.View {
    protected P presenter;
    protected View rootView;

    @LayoutRes
    public abstract int getLayout();

    public abstract void initViews(View rootView, @Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayout(), container, false);
        initViews(rootView, savedInstanceState);
        return rootView;
    }

    @Nullable
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView.findViewById(id);
    }

    @Override
    public Fragment getViewContext() {
        return this;
    }

    @Override
    public String getLocalizedString(@StringRes int stringResId) {
        return requireContext().getString(stringResId);
    }
}
