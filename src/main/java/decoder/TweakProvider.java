package decoder;

public final class TweakProvider {
    public static int tweak() {
        return 1;
    }
}
