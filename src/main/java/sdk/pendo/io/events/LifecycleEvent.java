package sdk.pendo.io.events;

/** An activity lifecycle step that the lifecycle tracker passes on. */
public enum LifecycleEvent {
    CREATE,
    RESUME,
    PAUSE
}
