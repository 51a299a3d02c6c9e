package app.reflect;

public final class TextCursor {
    private final String text;
    private int index;


    public TextCursor(String p0) { this.text = p0; }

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

    public int nextChar0() {
        return text.charAt(index++);
    }

    public int nextCode() {
        return text.charAt(index++);
    }

    public int nextCodePoint() {
        return text.charAt(index++);
    }

    public int nextToken() {
        return text.charAt(index++);
    }
}
