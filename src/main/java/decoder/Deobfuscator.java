package decoder;

public final class Deobfuscator {
    public static String deobfuscate(String a0, short a1, short a2) {
        return a0;
    }
}
