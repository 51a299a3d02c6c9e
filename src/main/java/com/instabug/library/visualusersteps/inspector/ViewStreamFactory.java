/*
 * Static factories for the Function, Predicate and Maybe pieces that ViewHitTester chains:
 * visibility and hit-test filters, then the class-name, parent and occlusion filters, then
 * conversion to a Maybe. Each call builds a new instance, and hitTestPredicate captures the touch
 * coordinates.
 */
package com.instabug.library.visualusersteps.inspector;

import androidx.annotation.NonNull;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Iterator;

public abstract class ViewStreamFactory {

    /**
     * Same as observeIterator; the returned Maybe takes one element from the iterator each time it
     * is subscribed.
     */
    public static Maybe fromIterator(Iterator iterator) {
        return observeIterator(iterator);
    }

    @NonNull
    public static Function classNameFilter() {
        return new ClassNameFilter();
    }

    @NonNull
    public static Predicate hitTestPredicate(float touchX, float touchY) {
        return new HitTestPredicate(touchX, touchY);
    }

    @NonNull
    public static Maybe observeIterator(Iterator iterator) {
        return Maybe.create(new IteratorViewSource(iterator));
    }

    @NonNull
    public static Function identityFunction() {
        return new IdentityFunction();
    }

    @NonNull
    public static Function occludedViewFilter() {
        return new OccludedViewFilter();
    }

    @NonNull
    public static Function excludeParentsFunction() {
        return new ExcludeParentViews();
    }

    @NonNull
    public static Function toObservableFunction() {
        return new ToObservableFunction();
    }

    @NonNull
    public static Predicate visibilityPredicate() {
        return new VisibilityPredicate();
    }
}
