package sdk.pendo.io.activities;

import android.app.Activity;

/** The SDK's gate screen, shown over the app while the designer holds it (its views are not built yet). */
public class PendoGateActivity extends Activity {
}
