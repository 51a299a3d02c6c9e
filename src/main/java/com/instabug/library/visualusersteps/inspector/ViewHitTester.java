package com.instabug.library.visualusersteps.inspector;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivexport.j;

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
    public j hitTest(float x, float y) {
        // Order matters: the class filter runs before parent exclusion so that removed classes do
        // not hide their parents, and occlusion needs the remaining order.
        return hitTestViews(x, y)
                .b(ViewStreamFactory.classNameFilter())
                .b(ViewStreamFactory.excludeParentsFunction())
                .b(ViewStreamFactory.occludedViewFilter())
                .a(ViewStreamFactory.toObservableFunction());
    }

    @NonNull
    public j hitTestViews(float x, float y) {
        // Visibility is checked before the hit test, which avoids a location lookup for hidden
        // views.
        return Observable.fromIterable(views)
                .filter(ViewStreamFactory.visibilityPredicate())
                .filter(ViewStreamFactory.hitTestPredicate(x, y))
                .toList()
                .c()
                .b(ViewStreamFactory.identityFunction());
    }

}
