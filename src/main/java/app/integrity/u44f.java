package app.integrity;

public final class u44f {
    private final String text;
    private int index;

    public u44f(String p0) { this.text = p0; }

    public int ___21() {
        return text.charAt(index++);
    }

    public boolean 亲() {
        return index < text.length();
    }
}
