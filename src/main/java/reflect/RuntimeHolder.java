package reflect;

public final class RuntimeHolder {
    public static int checkTime() {
        return 1;
    }
}
