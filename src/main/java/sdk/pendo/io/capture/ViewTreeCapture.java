package sdk.pendo.io.capture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import sdk.pendo.io.logging.PendoLogger;

/**
 * Captures the shown screen's view trees for the guide designer: draws each root view into a bitmap, keeps
 * them, then runs the callback on the main thread.
 */
public class ViewTreeCapture {

    private final Runnable onCaptured;
    private final List<Bitmap> captures = new ArrayList<>();

    public ViewTreeCapture(Runnable onCaptured) {
        this.onCaptured = onCaptured;
    }

    public void capture(final Activity activity, final Set<View> roots) {
        activity.runOnUiThread(() -> {
            captures.clear();
            for (View root : roots) {
                if (root.getWidth() <= 0 || root.getHeight() <= 0) {
                    continue;
                }
                try {
                    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(bitmap));
                    captures.add(bitmap);
                } catch (RuntimeException e) {
                    PendoLogger.e(e, e.getMessage());
                }
            }
            onCaptured.run();
        });
    }
}
