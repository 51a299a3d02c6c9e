package sdk.pendo.io.views.custom;

import android.content.Context;
import android.widget.FrameLayout;

/** The container of a floating guide shown over the app's screen (the screen's collector skips it). */
public class PendoFloatingVisualGuideView extends FrameLayout {

    public PendoFloatingVisualGuideView(Context context) {
        super(context);
    }
}
