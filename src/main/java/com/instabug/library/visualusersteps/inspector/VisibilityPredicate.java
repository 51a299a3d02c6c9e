package com.instabug.library.visualusersteps.inspector;

import android.view.View;

import io.reactivexport.functions.o;

public class VisibilityPredicate implements o {

    @Override
    public boolean a(Object o) throws Exception {
        return isVisible((View) o);
    }

    public boolean isVisible(View view) {
        // INVISIBLE and GONE both fail; a parent's visibility is not checked.
        return view.getVisibility() == View.VISIBLE;
    }
}
