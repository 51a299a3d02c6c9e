package com.instabug.library.core.ui;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.instabug.library.Instabug;
import com.instabug.library.model.IBGTheme;

public interface BaseContract {
    interface View {
        Fragment getViewContext();

        String getLocalizedString(@StringRes int stringResId);
    }

    interface Presenter {
        /** The SDK's theme (as the app set it) that the presenter's screen takes. */
        @Nullable
        default IBGTheme getTheme() {
            return Instabug.getIBGTheme();
        }
    }
}
