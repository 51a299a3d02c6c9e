package com.instabug.library.visualusersteps.inspector;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Maybe;

import java.util.Collection;

/**
 * Tests a static list of views against coordinates, filtering, and emitting one by one.
 */
public class ViewHitTester implements HitTester {

    public final Collection views;

    /**
     * Instantiates this ViewHitTester with a list of views.
     *
     * @param views the views to filter upon later
     */
    public ViewHitTester(@NonNull Collection views) {
        this.views = views;
        views.isEmpty();
    }

    @Override
    @NonNull
    public Maybe hitTest(float x, float y) {
        // Order matters: the class filter runs before parent exclusion so that removed classes do
        // not hide their parents, and occlusion needs the remaining order.
        return hitTestViews(x, y)
                .map(ViewStreamFactory.classNameFilter())
                .map(ViewStreamFactory.excludeParentsFunction())
                .map(ViewStreamFactory.occludedViewFilter())
                .flatMap(ViewStreamFactory.toObservableFunction());
    }

    @NonNull
    public Maybe hitTestViews(float x, float y) {
        // Visibility is checked before the hit test, which avoids a location lookup for hidden
        // views.
        return Observable.fromIterable(views)
                .filter(ViewStreamFactory.visibilityPredicate())
                .filter(ViewStreamFactory.hitTestPredicate(x, y))
                .toList()
                .toMaybe()
                .map(ViewStreamFactory.identityFunction());
    }

}
