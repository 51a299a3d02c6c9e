package app.integrity;

public final class CodePointIterator {
    private final String text;
    private int index;


    public CodePointIterator(String p0) { this.text = p0; }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        return text.charAt(index++);
    }

    public int nextCodePoint() {
        return text.charAt(index++);
    }
}
