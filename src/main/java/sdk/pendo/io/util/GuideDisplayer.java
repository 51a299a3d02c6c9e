package sdk.pendo.io.util;

import android.app.Activity;
import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import sdk.pendo.io.actions.FloatingVisualGuide;
import sdk.pendo.io.actions.GuidesActionsManager;
import sdk.pendo.io.actions.StepSeenManager;
import sdk.pendo.io.actions.VisualGuide;
import sdk.pendo.io.activities.PendoGuideVisualActivity;
import sdk.pendo.io.exceptions.GuideInitException;
import sdk.pendo.io.buffer.ErrorReasons;
import sdk.pendo.io.logging.PendoLogger;

import app.reflect.CodeUtils;
import app.reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;

public final class GuideDisplayer {
    public static String TAG = SecureUtils.unmask(" ", (short) (RandomSource2.nextInt() ^ 0x623a));

    @CheckResult
    public static boolean showGuide(Activity activity, final VisualGuide visualGuide, ErrorReasons errorReasons, String str, String str2) {
        try {
            visualGuide.init(activity, errorReasons, str);
            GuidesActionsManager.setVisualGuideStepInited(str2, true);
            visualGuide.show();
            return true;
        } catch (GuideInitException e) {
            String activityPrefix;
            if (activity != null) {
                StringBuilder prefixBuilder = new StringBuilder().append(activity.getLocalClassName());
                short mask = (short) (RandomSource.seedValue() ^ 0xffffa90f);
                int[] codePoints = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    codePoints[i] = mapper.fromInt(mapper.toInt(codePoint) - (mask + mask + mask + i));
                    i++;
                }
                activityPrefix = prefixBuilder.append(new String(codePoints, 0, i)).toString();
            } else {
                activityPrefix = "";
            }
            StringBuilder append = new StringBuilder().append(activityPrefix);
            short seedValue = (short) (SeedSource.nextSeedInt() ^ 0xffffca3c);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codePoints[i] = mapper.fromInt(seedValue + seedValue + i + mapper.toInt(codePoint));
                i++;
            }
            PendoLogger.e(e, append.append(new String(codePoints, 0, i)).append(visualGuide.getGuideId())
                    .append(ApkUtils.decode("", (short) (RandomSource.seedValue() ^ 0xffff9c05))).toString());
            return false;
        }
    }

    public static boolean isGuideVisualActivity(final String str) {
        return str.endsWith(PendoGuideVisualActivity.class.getName());
    }

    public static boolean showFloatingGuide(@Nullable WeakReference<View> weakReference, FloatingVisualGuide floatingVisualGuide, ErrorReasons errorReasons, String str) {
        String currentStepId = StepSeenManager.getInstance().getCurrentStepId();
        if (currentStepId != null) {
            floatingVisualGuide.init(weakReference, errorReasons, str);
            GuidesActionsManager.setVisualGuideStepInited(currentStepId, true);
            return floatingVisualGuide.show();
        }
        PendoLogger.w(TAG, CodeUtils.decodeName("", (short) (LongTable.initCursor() ^ 0x2694), (short) (LongTable.initCursor() ^ 0x1fea)));
        return false;
    }
}
