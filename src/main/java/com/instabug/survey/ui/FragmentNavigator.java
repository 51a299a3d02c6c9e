package com.instabug.survey.ui;

import androidx.annotation.AnimRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.survey.R;

/** Swaps the survey activity's page for another one. */
public class FragmentNavigator {

    public static void replaceFragment(@Nullable FragmentManager fragmentManager, Fragment fragment,
                                       @AnimRes int enterAnimation, @AnimRes int exitAnimation) {
        if (fragmentManager == null) {
            return;
        }
        fragmentManager.beginTransaction()
                .setCustomAnimations(enterAnimation, exitAnimation)
                .replace(R.id.instabug_fragment_container, fragment)
                .commitAllowingStateLoss();
    }
}
