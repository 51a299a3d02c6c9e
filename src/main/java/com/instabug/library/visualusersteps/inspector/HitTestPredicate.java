/*
 * Tests whether a touch point in screen coordinates falls inside a view's on-screen bounds; the
 * hit-test pipeline uses it to filter the collected views.
 */
package com.instabug.library.visualusersteps.inspector;

import android.view.View;

import io.reactivex.functions.Predicate;

public class HitTestPredicate implements Predicate {

    public final float touchX;
    public final float touchY;

    @Override
    public boolean test(Object o) throws Exception {
        return containsPoint((View) o);
    }

    public HitTestPredicate(float touchX, float touchY) {
        this.touchX = touchX;
        this.touchY = touchY;
    }

    public boolean containsPoint(View view) {
        int[] screenCoordinates = new int[2];
        view.getLocationOnScreen(screenCoordinates);

        int leftMargin = screenCoordinates[0];
        int topMargin = screenCoordinates[1];
        int rightMargin = leftMargin + view.getWidth();
        int bottomMargin = screenCoordinates[1] + view.getHeight();

        // Left and top edges are inclusive, right and bottom exclusive: a view at x 100 with width
        // 50 matches touchX 100 through 149.9 but not 150.
        return touchX >= leftMargin && touchX < rightMargin
                && touchY >= topMargin && touchY < bottomMargin;
    }
}
