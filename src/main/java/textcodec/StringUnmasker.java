package textcodec;

public final class StringUnmasker {
    public static String restore(String a0, short a1) {
        return a0;
    }

    public static String unmask(String a0, short a1) {
        return a0;
    }
}
