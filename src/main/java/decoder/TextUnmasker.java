package decoder;

public final class TextUnmasker {
    public static String unmask(String a0, short a1) {
        return a0;
    }

    public static String unmaskPair(String a0, short a1, short a2) {
        return a0;
    }
}
