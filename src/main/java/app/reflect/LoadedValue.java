package app.reflect;

/** The type of the static instance that {@link ApkUtil#loadInstance()} reads by reflection. */
public class LoadedValue {
}
