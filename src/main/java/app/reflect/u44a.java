package app.reflect;

public final class u44a {

    public u44a(String p0) {}

    public int Щ() {
        return 1;
    }

    public int ҁ() {
        return 1;
    }
}
