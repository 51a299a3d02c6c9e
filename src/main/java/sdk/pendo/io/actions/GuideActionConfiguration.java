package sdk.pendo.io.actions;

/** How a visual guide is configured to show. */
public final class GuideActionConfiguration {

    private GuideActionConfiguration() {
    }

    /** The way a visual guide is presented. */
    public enum VisualGuideType {
        BANNER
    }
}
