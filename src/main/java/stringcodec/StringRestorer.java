package stringcodec;

public final class StringRestorer {
    public static String recover(String a0, short a1) {
        return a0;
    }

    public static String restore(String a0, short a1) {
        return a0;
    }
}
