package obfuscation;

public final class CallGuard {
    public static void check() {
    }
}
