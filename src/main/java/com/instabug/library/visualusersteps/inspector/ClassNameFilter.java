/*
 * Removes views whose runtime class name starts with a prefix that ApkUtil decodes, and keeps the
 * rest in their incoming order; ViewHitTester applies it as a map step after the hit test.
 */
package com.instabug.library.visualusersteps.inspector;

import android.view.View;

import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.LinkedHashSet;

import app.reflect.ApkUtil;
import app.reflect.LongTable;

public class ClassNameFilter implements Function {

    @Override
    public Object apply(Object o) throws Exception {
        return filterByClassName((Collection) o);
    }

    public Collection filterByClassName(Collection views) {
        Collection allowedViews = new LinkedHashSet();

        for (View view : (Collection<View>) views) {
            if (isAllowed(view)) {
                allowedViews.add(view);
            }
        }

        return allowedViews;
    }

    private boolean isAllowed(View view) {
        // The prefix is decoded again on every call, so once for each view tested.
        String classNamePrefix = ApkUtil.decodeString("hst4jnvv^^te", (short) (LongTable.initCursor() ^ 0x30e2));

        return !view.getClass().getName().startsWith(classNamePrefix);
    }
}
