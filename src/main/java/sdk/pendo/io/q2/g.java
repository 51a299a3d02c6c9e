package sdk.pendo.io.q2;

/** String checks: {@code a(s)} is empty, {@code a(s1, s2)} equals, both null-safe. */
public final class g {

    private g() {
    }

    public static boolean a(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean a(CharSequence first, CharSequence second) {
        if (first == second) return true;
        if (first == null || second == null || first.length() != second.length()) return false;
        return first.toString().contentEquals(second);
    }
}
