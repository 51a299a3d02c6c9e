package guard;

public final class SeedPairDecoder {
    public static String decodeString(String a0, short a1, short a2) {
        return a0;
    }
}
