package app.integrity;

public final class TaskRegistry {

    public static int check() {
        return 1;
    }

    public static int checkpoint() {
        return 1;
    }

    public static int prepare() {
        return 1;
    }

    public static int purgeExpired() {
        return 1;
    }

    public static int runPending() {
        return 1;
    }

    public static int verify() {
        return 1;
    }
}
