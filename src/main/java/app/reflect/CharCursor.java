package app.reflect;

public final class CharCursor {
    private final String text;
    private int index;


    public CharCursor(String p0) { this.text = p0; }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        return text.charAt(index++);
    }
}
