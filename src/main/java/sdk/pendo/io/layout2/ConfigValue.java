package sdk.pendo.io.layout2;

/** Kinds of values a guide view's style configuration names. */
public final class ConfigValue {

    private ConfigValue() {
    }

    /** The side a padding value applies to. */
    public enum PaddingSide {
        PADDING_LEFT,
        PADDING_RIGHT,
        PADDING_TOP,
        PADDING_BOTTOM
    }

    /** A side of a view, as a style names it. */
    public enum SideMode {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM
    }
}
