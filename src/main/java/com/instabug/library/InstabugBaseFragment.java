package com.instabug.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A titled SDK screen fragment that keeps its own state: it inflates its layout, takes the
 * arguments of a new instance once, and saves and restores what it shows.
 */
public abstract class InstabugBaseFragment extends Fragment {

    @Nullable
    protected View rootView;

    @LayoutRes
    public abstract int getLayout();

    public abstract String getTitle();

    /** Reads the arguments of a newly made instance (not called when state is restored). */
    public abstract void consumeNewInstanceSavedArguments();

    public abstract void restoreState(Bundle savedBundle);

    public abstract void saveState(Bundle outState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayout(), container, false);
        if (savedInstanceState == null) {
            consumeNewInstanceSavedArguments();
        } else {
            restoreState(savedInstanceState);
        }
        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        saveState(outState);
    }
}
