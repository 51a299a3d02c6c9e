package sdk.pendo.io.actions;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** What the shown guides did: the steps that were set up, the guides fully shown after their animation. */
public final class GuidesActionsManager {

    private static volatile GuidesActionsManager instance;
    private static final Set<String> initedSteps = ConcurrentHashMap.newKeySet();
    private final Set<String> fullyDisplayed = ConcurrentHashMap.newKeySet();

    public static boolean isInited() {
        return instance != null;
    }

    public static synchronized GuidesActionsManager getInstance() {
        if (instance == null) {
            instance = new GuidesActionsManager();
        }
        return instance;
    }

    public static void setVisualGuideStepInited(String stepId, boolean inited) {
        if (stepId == null) {
            return;
        }
        if (inited) {
            initedSteps.add(stepId);
        } else {
            initedSteps.remove(stepId);
        }
    }

    /** Dismisses the guides on screen: their steps are no longer set up. */
    public void dismissVisibleGuides() {
        initedSteps.clear();
        VisualGuidesManager.getInstance().clearAllVisualGuides();
    }

    public boolean wasGuideFullyDisplayedAfterAnimation(String guideId) {
        return guideId != null && fullyDisplayed.contains(guideId);
    }

    public void removeGuideFullyDisplayedAfterAnimation(String guideId) {
        if (guideId != null) {
            fullyDisplayed.remove(guideId);
        }
    }
}
