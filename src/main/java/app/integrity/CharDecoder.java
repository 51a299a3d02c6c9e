package app.integrity;

public final class CharDecoder {
    private final String text;
    private int index;

    public static final int[] KEY = {1, 2, 3, 5, 7, 11, 13};

    public CharDecoder() { this.text = ""; }
    public CharDecoder(String p0) { this.text = p0; }

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeStringWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeTagKey(String p0, short p1) {
        return p0;
    }

    public static CharDecoder forChar(int p0) {
        return new CharDecoder();
    }

    public static CharDecoder forCode(int p0) {
        return new CharDecoder();
    }

    public static CharDecoder forCodePoint(int p0) {
        return new CharDecoder();
    }

    public static CharDecoder of(int p0) {
        return new CharDecoder();
    }

    public static CharDecoder prepare(int p0) {
        return new CharDecoder();
    }

    public static CharDecoder select(int p0) {
        return new CharDecoder();
    }

    public int charAt(int p0) {
        return p0;
    }

    public int charFor(int p0) {
        return p0;
    }

    public int charFrom(int p0) {
        return p0;
    }

    public int charOf(int p0) {
        return p0;
    }

    public int charOffset(int p0) {
        return p0;
    }

    public int charToValue(int p0) {
        return p0;
    }

    public int charValue(int p0) {
        return p0;
    }

    public int codeOf(int p0) {
        return p0;
    }

    public int codeOffset(int p0) {
        return p0;
    }

    public int codePointOf(int p0) {
        return p0;
    }

    public int codeValue(int p0) {
        return p0;
    }

    public int decode(int p0) {
        return p0;
    }

    public int decodeChar(int p0) {
        return p0;
    }

    public int decodeCode(int p0) {
        return p0;
    }

    public int decodeCodePoint(int p0) {
        return p0;
    }

    public int decodeValue(int p0) {
        return p0;
    }

    public int deltaOf(int p0) {
        return p0;
    }

    public int encode(int p0) {
        return p0;
    }

    public int encodeChar(int p0) {
        return p0;
    }

    public int encodeCodePoint(int p0) {
        return p0;
    }

    public int finish(int p0) {
        return p0;
    }

    public int fold(int p0) {
        return p0;
    }

    public int fromCode(int p0) {
        return p0;
    }

    public int fromIndex(int p0) {
        return p0;
    }

    public int fromInt(int p0) {
        return p0;
    }

    public int fromOffset(int p0) {
        return p0;
    }

    public int fromValue(int p0) {
        return p0;
    }

    public int getCode(int p0) {
        return p0;
    }

    public int getOffset(int p0) {
        return p0;
    }

    public int getValue(int p0) {
        return p0;
    }

    public boolean hasMore() {
        return index < text.length();
    }

    public int indexOf(int p0) {
        return p0;
    }

    public int keyAt(int p0) {
        return p0;
    }

    public int keyFor(int p0) {
        return p0;
    }

    public int keyOf(int p0) {
        return p0;
    }

    public int keyOffset(int p0) {
        return p0;
    }

    public int lookup(int p0) {
        return p0;
    }

    public int mapChar(int p0) {
        return p0;
    }

    public int mapCode(int p0) {
        return p0;
    }

    public int mapCodePoint(int p0) {
        return p0;
    }

    public int mapValue(int p0) {
        return p0;
    }

    public int nextChar() {
        return text.charAt(index++);
    }

    public int offset(int p0) {
        return p0;
    }

    public int offsetOf(int p0) {
        return p0;
    }

    public int rawOffset(int p0) {
        return p0;
    }

    public int rawValue(int p0) {
        return p0;
    }

    public int read(int p0) {
        return p0;
    }

    public int readValue(int p0) {
        return p0;
    }

    public int rotation(int p0) {
        return p0;
    }

    public int shift(int p0) {
        return p0;
    }

    public int shiftChar(int p0) {
        return p0;
    }

    public int shiftOf(int p0) {
        return p0;
    }

    public int shiftValue(int p0) {
        return p0;
    }

    public int toChar(int p0) {
        // a char: its low 16 bits
        return p0 & 0xFFFF;
    }

    public int toCode(int p0) {
        return p0;
    }

    public int toCodePoint(int p0) {
        // a char: its low 16 bits (as toChar), so a non-empty encoded literal gives some text, not an invalid code point
        return p0 & 0xFFFF;
    }

    public int toIndex(int p0) {
        return p0;
    }

    public int toInt(int p0) {
        return p0;
    }

    public int toOffset(int p0) {
        return p0;
    }

    public int toValue(int p0) {
        return p0;
    }

    public int transform(int p0) {
        return p0;
    }

    public int valueOf(int p0) {
        return p0;
    }

    public int valueToChar(int p0) {
        return p0;
    }

    public int write(int p0) {
        return p0;
    }

    public int writeValue(int p0) {
        return p0;
    }
}
