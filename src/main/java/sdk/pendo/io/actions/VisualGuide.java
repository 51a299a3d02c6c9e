package sdk.pendo.io.actions;

import android.app.Activity;

import sdk.pendo.io.buffer.ErrorReasons;
import sdk.pendo.io.exceptions.GuideInitException;

/** A guide shown in its own screen: set up for the activity over which it shows, then shown. */
public interface VisualGuide {

    void init(Activity activity, ErrorReasons guideSource, String stepId) throws GuideInitException;

    void show();

    String getGuideId();
}
