package textguard;

public final class StringShifter {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
