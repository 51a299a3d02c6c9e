/*
 * Drops any view that is overlapped by a view later in the collection, because later views are
 * treated as drawn on top. With the depth-first order from ViewTreeCollector, a parent comes
 * before its children.
 */
package com.instabug.library.visualusersteps.inspector;

import android.graphics.Rect;
import android.view.View;

import com.instabug.library.util.ListUtils;

import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public class OccludedViewFilter implements Function {

    @Override
    public Object apply(Object o) throws Exception {
        return removeOccluded((Collection) o);
    }

    public Collection removeOccluded(Collection views) {
        return removeOccludedFromList(ListUtils.toList(views));
    }

    private Collection removeOccludedFromList(List views) {
        Collection unopaqued = new LinkedHashSet();

        for (int i = 0; i < views.size(); i++) {
            View current = (View) views.get(i);
            // Only views from index i onward are compared, so the last view is always kept; with
            // [A, B] and B overlapping A, A is dropped and B is kept.
            if (!isObscuredByAny(current, views.subList(i, views.size()))) {
                unopaqued.add(current);
            }
        }

        return unopaqued;
    }

    private boolean isObscuredByAny(View view, Collection topViews) {
        for (View topView : (Collection<View>) topViews) {
            if (overlaps(view, topView)) {
                return true;
            }
        }

        return false;
    }

    private boolean overlaps(View bottom, View top) {
        // The sublist starts at the view itself, so this check stops a view from counting as its
        // own cover.
        if (bottom == top) {
            return false;
        }

        return globalRect(bottom).intersect(globalRect(top));
    }

    private Rect globalRect(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

}
