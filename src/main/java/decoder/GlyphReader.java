package decoder;

public final class GlyphReader {
    private final String text;

    private int index;

    public GlyphReader(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        return text.charAt(index++);
    }
}
