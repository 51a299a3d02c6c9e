package sdk.pendo.io.actions;

/** The guide step being shown. */
public final class StepSeenManager {

    private static final StepSeenManager INSTANCE = new StepSeenManager();
    private volatile String currentStepId;

    public static StepSeenManager getInstance() {
        return INSTANCE;
    }

    public String getCurrentStepId() {
        return currentStepId;
    }

    public void reset() {
        currentStepId = null;
    }
}
