package sdk.pendo.io.animation;

/** The view animations that a guide's transition maps to. */
public enum TransitionType {
    FadeIn,
    FadeOut,
    Landing,
    TakingOff,
    BounceIn,
    ZoomOut,
    SlideInUp,
    SlideInDown,
    SlideInLeft,
    SlideInRight,
    SlideOutUp,
    SlideOutDown,
    SlideOutLeft,
    SlideOutRight
}
