package sdk.pendo.io.util;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;

import sdk.pendo.io.R;
import sdk.pendo.io.capture.ViewTreeCapture;
import sdk.pendo.io.dialogs.CaptureProgressDialog;
import sdk.pendo.io.lifecycle2.ActivityLifecycleTracker;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.pairing.PairingButtonController;
import sdk.pendo.io.sdk.react.PlatformStateManager;
import sdk.pendo.io.views.listener.FloatingListenerButton;

import app.reflect.ProtocolUtils;
import app.reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;

public final class PairingHelper {

    public static void startPairing() {
        Object[] args = new Object[0];
        short mask = (short) (LongTable.initCursor() ^ 0x1933);
        short offset = (short) (LongTable.initCursor() ^ 0x120f);
        int[] codePoints = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codePoints[i] = mapper.fromInt(mapper.toInt(codePoint) - (mask + i) - offset);
            i++;
        }
        PendoLogger.d(new String(codePoints, 0, i), args);
        Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            attachPairingButtonOnUiThread(currentActivity);
        }
    }

    public static void attachPairingButton(Activity activity) {
        FloatingListenerButton floatingListenerButton = (FloatingListenerButton) ((ViewGroup) activity.findViewById(16908290)).findViewWithTag(activity.getString(R.string.pnd_pairing_button_name_tag));
        FloatingListenerButton.Builder.removeActiveInstances();
        ViewHelper.WindowInfo findWindowInfo = ViewElementCollector.instance.findWindowInfo(activity, true);
        if (findWindowInfo == null || findWindowInfo.viewRef.get() == null) {
            PendoLogger.w(ProtocolUtils.decodeText("", (short) (RandomSource.seedValue() ^ 0xffff9e39), (short) (RandomSource.seedValue() ^ 0xffffdd1f)), new Object[0]);
        } else {
            new PairingButtonController(activity).attach(findWindowInfo.viewRef.get(), floatingListenerButton);
        }
    }

    public static void clickPairingButton() {
        Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            View findViewById = currentActivity.findViewById(R.id.pnd_pairingButton);
            if (findViewById != null) {
                findViewById.performClick();
            }
        }
    }

    public static void captureScreen(final FloatingListenerButton floatingListenerButton) {
        final Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            HashSet<View> hashSet = new HashSet<>();
            ViewHelper.WindowInfo findWindowInfo = ViewElementCollector.instance.findWindowInfo(currentActivity);
            if (findWindowInfo == null || findWindowInfo.viewRef.get() == null) {
                PendoLogger.w(ProtocolUtils.decodeShifted("", (short) (SeedSource.nextSeedInt() ^ 0xffff9a35)), new Object[0]);
                return;
            }
            View view = findWindowInfo.viewRef.get();
            PlatformStateManager platformStateManager = PlatformStateManager.INSTANCE;
            if (platformStateManager.isReactNativeAnalyticsEnabled()) {
                hashSet = platformStateManager.getReactRoots(view);
            } else {
                hashSet.add(view);
            }
            ViewTreeCapture capture = new ViewTreeCapture(() -> PairingHelper.showProgressDialog(floatingListenerButton, currentActivity));
            floatingListenerButton.setVisibility(8);
            capture.capture(currentActivity, hashSet);
        }
    }

    public static void attachPairingButtonOnUiThread(Activity activity) {
        if (activity == null) {
            Object[] args = new Object[0];
            short mask = (short) (LongTable.initCursor() ^ 0x2d04);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codePoints[i] = mapper.fromInt(mapper.toInt(codePoint) - (mask + mask + i));
                i++;
            }
            PendoLogger.e(new String(codePoints, 0, i), args);
        } else {
            activity.runOnUiThread(() -> attachPairingButton(activity));
        }
    }

    public static void showProgressDialog(FloatingListenerButton floatingListenerButton, Activity activity) {
        floatingListenerButton.setVisibility(0);
        CaptureProgressDialog progressDialog = new CaptureProgressDialog();
        FragmentManager fragmentManager = activity.getFragmentManager();
        short nextInt = (short) (RandomSource2.nextInt() ^ 0x7d2c);
        int[] codePoints = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codePoints[i] = mapper.fromInt(mapper.toInt(codePoint) - (nextInt ^ i));
            i++;
        }
        progressDialog.show(fragmentManager, new String(codePoints, 0, i));
        FloatingListenerButton.setProgressDialog(progressDialog);
    }
}
