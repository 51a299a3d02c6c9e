package com.instabug.library;

/**
 * A fragment told when it is shown or hidden inside its host screen.
 */
public interface FragmentVisibilityChangedListener {
    void onVisibilityChanged(boolean isVisible);
}
