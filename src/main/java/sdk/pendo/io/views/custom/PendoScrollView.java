package sdk.pendo.io.views.custom;

import android.content.Context;
import android.widget.ScrollView;

/** The scroll view a guide's content is nested in; never measured wider than its maximal width (when set). */
public class PendoScrollView extends ScrollView {

    private int layoutMaxWidth;

    public PendoScrollView(Context context) {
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
