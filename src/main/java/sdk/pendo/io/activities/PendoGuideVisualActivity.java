package sdk.pendo.io.activities;

import android.app.Activity;

/** The screen that shows a full-screen guide over the app (its guide views are not built yet). */
public class PendoGuideVisualActivity extends Activity {
}
