package app.reflect;

public final class DefaultValues {
    public static float ratio = 1.0F;
}
