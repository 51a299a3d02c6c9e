package app.integrity;

public final class u42du5d7 {

    public static int ___13() {
        return 1;
    }
}
