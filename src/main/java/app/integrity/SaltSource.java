package app.integrity;

public final class SaltSource {

    public static int current() {
        return 1;
    }

    public static int get() {
        return 1;
    }

    public static int getSalt() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static int next() {
        return 1;
    }

    public static int nextInt() {
        return 1;
    }

    public static int nextSalt() {
        return 1;
    }

    public static int salt() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
