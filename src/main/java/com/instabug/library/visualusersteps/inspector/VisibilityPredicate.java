/*
 * Passes only views whose own visibility flag is VISIBLE, so INVISIBLE and GONE views never reach
 * the hit test.
 */
package com.instabug.library.visualusersteps.inspector;

import android.view.View;

import io.reactivex.functions.Predicate;

public class VisibilityPredicate implements Predicate {

    @Override
    public boolean test(Object o) throws Exception {
        return isVisible((View) o);
    }

    public boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
