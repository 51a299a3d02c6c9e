package app.integrity;

public final class CodePointReader {
    private final String text;
    private int index;


    public CodePointReader(String p0) { this.text = p0; }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        return text.charAt(index++);
    }
}
