package app.reflect;

public final class u3bfu5d7 {

    public static int 亰() {
        return 1;
    }
}
