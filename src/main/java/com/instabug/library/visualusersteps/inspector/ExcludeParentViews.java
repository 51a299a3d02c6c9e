/*
 * Keeps only views that are not the direct parent of another view in the same collection, so a hit
 * on a button inside a layout keeps the button and drops the layout.
 */
package com.instabug.library.visualusersteps.inspector;

import android.view.View;

import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.LinkedHashSet;

public class ExcludeParentViews implements Function {
    @Override
    public Object apply(Object o) throws Exception {
        return excludeParents((Collection) o);
    }

    public Collection excludeParents(Collection views) {
        Collection excluded = new LinkedHashSet();
        for (View view : (Collection<View>) views) {
            if (!hasChildIn(view, views)) {
                excluded.add(view);
            }
        }
        return excluded;
    }

    private boolean hasChildIn(View view, Collection<View> views) {
        for (View child : views) {
            // Only the immediate parent is compared, so a grandparent stays unless its own child
            // is also present.
            if (child.getParent() == view) {
                return true;
            }
        }
        return false;
    }
}
