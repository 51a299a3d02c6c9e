package sdk.pendo.io.views.custom;

import android.content.Context;
import android.widget.LinearLayout;

/** A linear layout that is never measured wider than its maximal width (when one is set). */
public class PendoLinearLayout extends LinearLayout {

    private int layoutMaxWidth;

    public PendoLinearLayout(Context context) {
        super(context);
    }

    public void setLayoutMaxWidth(int maxWidth) {
        layoutMaxWidth = maxWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MaxWidth.cap(widthMeasureSpec, layoutMaxWidth), heightMeasureSpec);
    }
}
