package textcodec;

public final class FieldCodec {
    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String restore(String a0, short a1) {
        return a0;
    }
}
