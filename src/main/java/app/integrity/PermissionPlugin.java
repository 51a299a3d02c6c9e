package app.integrity;

public final class PermissionPlugin {

    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }
}
