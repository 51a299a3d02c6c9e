package app.integrity;

public final class InterfaceSeedProvider {

    public static int seed() {
        return 1;
    }
}
