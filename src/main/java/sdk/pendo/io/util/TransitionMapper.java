package sdk.pendo.io.util;

import androidx.annotation.NonNull;

import sdk.pendo.io.actions.configurations.GuideTransition;
import sdk.pendo.io.animation.TransitionType;

public final class TransitionMapper {


    public static TransitionType getTransitionType(GuideTransition transition) {

        switch (transition.getEffect()) {
            case SLIDE:
                return getSlideType(transition);
            case POP:
                return getZoomType(transition);
            case LAND:
                return getLandingType(transition);
            case FADE:
                return getFadeType(transition);
            default:
                return TransitionType.FadeIn;
        }
    }

    public static TransitionType getFadeType(GuideTransition transition) {
        switch (transition.getType()) {
                case IN: case REVERSE_IN:
                    return TransitionType.FadeIn;
                case REVERSE_OUT: case OUT:
                    return TransitionType.FadeOut;
                default:
                    return TransitionType.FadeIn;
        }
    }

    public static TransitionType getLandingType(GuideTransition transition) {
        switch (transition.getType()) {
            case IN: case REVERSE_IN:
                return TransitionType.Landing;
            case REVERSE_OUT: case OUT:
                return TransitionType.TakingOff;
            default:
                return TransitionType.FadeIn;
        }
    }

    public static TransitionType getZoomType(GuideTransition transition) {
        switch (transition.getType()) {
            case IN: case REVERSE_IN:
                return TransitionType.BounceIn;
            case REVERSE_OUT: case OUT:
                return TransitionType.ZoomOut;
            default:
                return TransitionType.FadeIn;
        }
    }

    public static TransitionType getSlideType(GuideTransition transition) {
        switch (transition.getDirection()) {
            case TOP:
                return getSlideTopType(transition);
            case BOTTOM:
                return getSlideBottomType(transition);
            case RIGHT:
                return getSlideRightType(transition);
            case LEFT:
                return getSlideLeftType(transition);
            default:
                return TransitionType.FadeIn;
        }
    }

    @NonNull
    public static TransitionType getSlideBottomType(GuideTransition transition) {
        if (transition.getType().equals(GuideTransition.GuideTransitionType.IN) || transition.getType().equals(GuideTransition.GuideTransitionType.REVERSE_IN))
            return TransitionType.SlideInUp;
        else
            return TransitionType.SlideOutDown;
    }

    @NonNull
    public static TransitionType getSlideLeftType(GuideTransition transition) {
        if (transition.getType().equals(GuideTransition.GuideTransitionType.IN) || transition.getType().equals(GuideTransition.GuideTransitionType.REVERSE_IN))
            return TransitionType.SlideInRight;
        else
            return TransitionType.SlideOutRight;
    }

    @NonNull
    public static TransitionType getSlideRightType(GuideTransition transition) {
        if (transition.getType().equals(GuideTransition.GuideTransitionType.IN) || transition.getType().equals(GuideTransition.GuideTransitionType.REVERSE_IN))
            return TransitionType.SlideInLeft;
        else
            return TransitionType.SlideOutLeft;
    }

    @NonNull
    public static TransitionType getSlideTopType(GuideTransition transition) {
        if (transition.getType().equals(GuideTransition.GuideTransitionType.IN) || transition.getType().equals(GuideTransition.GuideTransitionType.REVERSE_IN))
            return TransitionType.SlideInDown;
        else
            return TransitionType.SlideOutUp;
    }
}
