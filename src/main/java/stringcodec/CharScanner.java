package stringcodec;

public final class CharScanner {
    private final String text;

    private int index;

    public CharScanner(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        return text.charAt(index++);
    }
}
