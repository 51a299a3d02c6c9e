package com.instabug.library.visualusersteps.inspector;

import androidx.annotation.NonNull;

import io.reactivexport.j;
import io.reactivexport.functions.n;
import io.reactivexport.functions.o;

import java.util.Iterator;

public abstract class ViewStreamFactory {

    public static j fromIterator(Iterator iterator) {
        return observeIterator(iterator);
    }

    @NonNull
    public static n classNameFilter() {
        return new ClassNameFilter();
    }

    @NonNull
    public static o hitTestPredicate(float touchX, float touchY) {
        return new HitTestPredicate(touchX, touchY);
    }

    @NonNull
    public static j observeIterator(Iterator iterator) {
        // Each call wraps the given iterator, which later subscriptions share and advance.
        return j.a(new IteratorViewSource(iterator));
    }

    @NonNull
    public static n identityFunction() {
        return new IdentityFunction();
    }

    @NonNull
    public static n occludedViewFilter() {
        return new OccludedViewFilter();
    }

    @NonNull
    public static n excludeParentsFunction() {
        return new ExcludeParentViews();
    }

    @NonNull
    public static n toObservableFunction() {
        return new ToObservableFunction();
    }

    @NonNull
    public static o visibilityPredicate() {
        return new VisibilityPredicate();
    }
}
