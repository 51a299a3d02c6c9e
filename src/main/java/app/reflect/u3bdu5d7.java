package app.reflect;

public final class u3bdu5d7 {

    public u3bdu5d7() {}

    public static u3bdu5d7 ___12(int p0) {
        return new u3bdu5d7();
    }

    public int П(int p0) {
        return p0;
    }

    public int щ(int p0) {
        return p0;
    }
}
