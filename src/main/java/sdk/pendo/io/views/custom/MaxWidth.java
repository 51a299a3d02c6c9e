package sdk.pendo.io.views.custom;

import android.view.View;

/** Caps a width measure spec at a maximal width. */
final class MaxWidth {

    private MaxWidth() {
    }

    static int cap(int widthMeasureSpec, int maxWidth) {
        if (maxWidth <= 0) {
            return widthMeasureSpec;
        }
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        if (mode == View.MeasureSpec.UNSPECIFIED || size > maxWidth) {
            return View.MeasureSpec.makeMeasureSpec(maxWidth,
                    mode == View.MeasureSpec.EXACTLY ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
        }
        return widthMeasureSpec;
    }
}
