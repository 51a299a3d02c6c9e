package sdk.pendo.io.pairing;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import sdk.pendo.io.R;
import sdk.pendo.io.util.PairingHelper;
import sdk.pendo.io.views.listener.FloatingListenerButton;

/**
 * Puts the pairing button on a window of the activity: a floating button that captures the shown screen for
 * the guide designer when tapped; it takes the place (and the layout) of the button it replaces.
 */
public class PairingButtonController {

    private final Activity activity;

    public PairingButtonController(Activity activity) {
        this.activity = activity;
    }

    public void attach(View windowRoot, FloatingListenerButton previousButton) {
        if (!(windowRoot instanceof ViewGroup)) {
            return;
        }
        ViewGroup.LayoutParams params = previousButton != null && previousButton.getLayoutParams() != null
                ? previousButton.getLayoutParams()
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        final FloatingListenerButton button = new FloatingListenerButton(activity);
        button.setId(R.id.pnd_pairingButton);
        button.setTag(activity.getString(R.string.pnd_pairing_button_name_tag));
        button.setOnClickListener(v -> PairingHelper.captureScreen(button));
        ((ViewGroup) windowRoot).addView(button, params);
    }
}
