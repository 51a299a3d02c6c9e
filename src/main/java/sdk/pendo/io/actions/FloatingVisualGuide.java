package sdk.pendo.io.actions;

import android.view.View;

import java.lang.ref.WeakReference;

import sdk.pendo.io.buffer.ErrorReasons;

/** A guide that floats over a view of the app (a tooltip): set up at its anchor view, then shown. */
public interface FloatingVisualGuide {

    void init(WeakReference<View> anchor, ErrorReasons guideSource, String stepId);

    boolean show();
}
