package sdk.pendo.io.actions.handlers;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** Keeps the guide views by their names, so that the commands that name a view reach it. */
public final class PendoCommandViewHandlerUtility {

    private static final Map<String, WeakReference<View>> VIEWS = new HashMap<>();

    private PendoCommandViewHandlerUtility() {
    }

    public static synchronized void handlePendoCommandsForView(View view, String name) {
        VIEWS.put(name, new WeakReference<>(view));
    }
}
