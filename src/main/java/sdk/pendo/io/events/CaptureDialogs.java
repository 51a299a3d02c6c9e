package sdk.pendo.io.events;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import sdk.pendo.io.R;
import sdk.pendo.io.dialogs.CaptureFailDialog;
import sdk.pendo.io.dialogs.CaptureProgressDialog;
import sdk.pendo.io.lifecycle2.ActivityLifecycleTracker;
import sdk.pendo.io.views.listener.FloatingListenerButton;

import app.reflect.Prng;
import app.reflect.ApkUtil;

public class CaptureDialogs {

    public static void showCaptureFailDialog() {
        FloatingListenerButton.clearDialogFragment();
        CaptureFailDialog.create(R.layout.pnd_capture_fail, R.id.imageViewFail)
                .show(ActivityLifecycleTracker.getInstance().getCurrentActivity()
                        .getFragmentManager(), ApkUtil.decodeName("", (short) (Prng.nextSeedInt() ^ 0x3899)));
    }

    public static void onCloseClick(View view) {
        FloatingListenerButton.clearDialogFragment();
    }

    public static void showProgressResult() {
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (activity == null) {
            FloatingListenerButton.clearDialogFragment();
            return;
        }

        CaptureProgressDialog progressDialog = FloatingListenerButton.getProgressDialog();
        activity.runOnUiThread(() -> showSuccessDialog(progressDialog));
    }

    public static void showSuccessDialog(CaptureProgressDialog progressDlg) {
        if (progressDlg != null && progressDlg.getDialog() != null && progressDlg.getDialog().isShowing()) {
            Dialog dialog = progressDlg.getDialog();
            dialog.setContentView(R.layout.pnd_capture_successful);
            new Handler().postDelayed(FloatingListenerButton::clearDialogFragment, 5000L);
            View imageViewSuccess = (View) ((ImageView) dialog.findViewById(R.id.imageViewSuccess)).getParent();
            imageViewSuccess.setOnClickListener(view -> onCloseClick(view));

            dialog.show();
        }
    }
}
