package sdk.pendo.io.actions.configurations;

/** A guide's transition: its effect, whether it shows or hides the guide, and the side it slides from or to. */
public class GuideTransition {

    public enum GuideTransitionEffect { SLIDE, POP, LAND, FADE }

    public enum GuideTransitionType { IN, OUT, REVERSE_IN, REVERSE_OUT }

    public enum GuideTransitionDirection { TOP, BOTTOM, RIGHT, LEFT }

    private final GuideTransitionEffect effect;
    private final GuideTransitionType type;
    private final GuideTransitionDirection direction;

    public GuideTransition(GuideTransitionEffect effect, GuideTransitionType type, GuideTransitionDirection direction) {
        this.effect = effect;
        this.type = type;
        this.direction = direction;
    }

    public GuideTransitionEffect getEffect() {
        return effect;
    }

    public GuideTransitionType getType() {
        return type;
    }

    public GuideTransitionDirection getDirection() {
        return direction;
    }
}
