package sdk.pendo.io.actions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The visual guides on screen by step id, and whether one of them fills the screen. */
public final class VisualGuidesManager {

    private static final VisualGuidesManager INSTANCE = new VisualGuidesManager();
    private final Map<String, Boolean> shownGuides = new ConcurrentHashMap<>();

    public static VisualGuidesManager getInstance() {
        return INSTANCE;
    }

    public boolean isAnyFullScreenGuideShowing() {
        return shownGuides.containsValue(Boolean.TRUE);
    }

    public void clearAllVisualGuides() {
        shownGuides.clear();
    }
}
