package sdk.pendo.io.utilities.script;

/** Runs a guide's scripts. */
public final class JavascriptRunner {

    private JavascriptRunner() {
    }

    /** The guide that a script or command runs for. */
    public static final class GuideContext {

        private final String guideId;

        public GuideContext(String guideId) {
            this.guideId = guideId;
        }

        public String getGuideId() {
            return guideId;
        }
    }
}
