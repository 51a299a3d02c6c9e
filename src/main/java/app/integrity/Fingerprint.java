package app.integrity;

public final class Fingerprint {

    public static String computeFingerprint(String p0, short p1, short p2) {
        return p0;
    }
}
