package com.instabug.library.core.ui;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

public interface BaseContract {
    interface View {
        Fragment getViewContext();

        String getLocalizedString(@StringRes int stringResId);
    }

    interface Presenter {
    }
}
