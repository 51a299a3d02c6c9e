package textcodec;

public final class CharStream {
    private final String text;

    private int index;

    public CharStream(String text) {
        this.text = text;
    }

    public boolean hasMore() {
        return index < text.length();
    }

    public int nextCodePoint() {
        return text.charAt(index++);
    }
}
