/*
 * Gathers every view in an activity's window, starting at the decor view, and wraps them in a
 * ViewHitTester. The source given to hitTesterFor must be an Activity, or the cast throws.
 */
package com.instabug.library.visualusersteps.inspector;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

/**
 * Recursively collects all views from an activity's view hierarchy and creates a hit tester.
 */
public class ViewTreeCollector implements ViewCollector {

    @Override
    @NonNull
    public HitTester hitTesterFor(@NonNull Object source) {
        return hitTesterForActivity((Activity) source);
    }

    @NonNull
    public Collection<View> collectViews(@NonNull Activity activity) {
        View decorView = activity.getWindow().getDecorView();

        if (decorView instanceof ViewGroup) {
            // A LinkedHashSet keeps depth-first order, with each parent before its children, and
            // OccludedViewFilter reads later views as being on top.
            return collectViewsRecursive((ViewGroup) decorView, new LinkedHashSet<View>());
        } else {
            // A decor view that is not a ViewGroup has no children, so it is the only view
            // collected.
            return Collections.singleton(decorView);
        }
    }

    @NonNull
    private Collection<View> collectViewsRecursive(@NonNull ViewGroup viewGroup, @NonNull Collection<View> views) {
        views.add(viewGroup);

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            // The child is added here and again at the start of the recursive call, and the set
            // ignores the second add.
            views.add(child);
            if (child instanceof ViewGroup) {
                collectViewsRecursive((ViewGroup) child, views);
            }
        }

        return views;
    }

    /**
     * Creates a {@link HitTester} for a specific activity.
     */
    @NonNull
    public HitTester hitTesterForActivity(@NonNull Activity activity) {
        return new ViewHitTester(collectViews(activity));
    }
}
