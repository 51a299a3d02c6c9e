package app.reflect;

public final class ___7 {
    public static final short[] Ҁ = {1, 2, 3, 5, 7, 11, 13};
}
