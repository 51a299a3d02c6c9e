package sdk.pendo.io.views.listener;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import sdk.pendo.io.R;
import sdk.pendo.io.dialogs.CaptureProgressDialog;
import sdk.pendo.io.lifecycle2.ActivityLifecycleTracker;

/** The floating button that the SDK shows over the app's screen while the device is paired with the guide designer. */
public class FloatingListenerButton extends ImageButton {

    /** The progress dialog shown while a capture goes to the designer. */
    private static CaptureProgressDialog progressDialog;

    public FloatingListenerButton(Context context) {
        super(context);
    }

    public static CaptureProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public static void setProgressDialog(CaptureProgressDialog dialog) {
        progressDialog = dialog;
    }

    /** Closes the progress dialog, if one is shown, and forgets it. */
    public static void clearDialogFragment() {
        CaptureProgressDialog dialog = progressDialog;
        progressDialog = null;
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /** The capture's flash is over: the button, hidden for the capture, shows again. */
    public void flashFinished() {
        setVisibility(VISIBLE);
    }

    /** Puts the button on the shown activity, and takes the buttons off again. */
    public static class Builder {

        private static final List<WeakReference<FloatingListenerButton>> activeInstances = new ArrayList<>();

        public FloatingListenerButton create() {
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (activity == null) {
                return null;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return null;
            }
            FloatingListenerButton button = new FloatingListenerButton(activity);
            button.setTag(activity.getString(R.string.pnd_pairing_button_name_tag));
            content.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
            synchronized (activeInstances) {
                activeInstances.add(new WeakReference<>(button));
            }
            return button;
        }

        public static void removeActiveInstances() {
            synchronized (activeInstances) {
                for (WeakReference<FloatingListenerButton> reference : activeInstances) {
                    FloatingListenerButton button = reference.get();
                    if (button != null && button.getParent() instanceof ViewGroup) {
                        ((ViewGroup) button.getParent()).removeView(button);
                    }
                }
                activeInstances.clear();
            }
        }
    }
}
