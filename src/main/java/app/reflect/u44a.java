package app.reflect;

public final class u44a {
    private final String text;
    private int index;

    public u44a(String p0) { this.text = p0; }

    public int Щ() {
        return text.charAt(index++);
    }

    public boolean ҁ() {
        return index < text.length();
    }
}
