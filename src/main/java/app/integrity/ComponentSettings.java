package app.integrity;

/** The owner of a {@link u909} settings object. */
public class ComponentSettings {
}
