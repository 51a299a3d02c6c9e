package app.reflect;

public final class ArgNameResolver {

    public static String decodeWithKey(String p0, short p1) {
        return p0;
    }
}
