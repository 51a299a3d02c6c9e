package app.integrity;

public final class StringCursor {
    private final String text;
    private int index;


    public StringCursor(String p0) { this.text = p0; }

    public boolean hasMore() {
        return index < text.length();
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        return text.charAt(index++);
    }

    public int nextChar() {
        return text.charAt(index++);
    }

    public int nextCode() {
        return text.charAt(index++);
    }

    public int nextCodePoint() {
        return text.charAt(index++);
    }

    public int nextInt() {
        return text.charAt(index++);
    }
}
