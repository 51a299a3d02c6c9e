package app.reflect;

public final class Mapper2 {

    public Mapper2() {}

    public static String decodeMixed(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static Mapper2 forChar(int p0) {
        return new Mapper2();
    }

    public static Mapper2 forCode(int p0) {
        return new Mapper2();
    }

    public static Mapper2 forCodePoint(int p0) {
        return new Mapper2();
    }

    public static Mapper2 forIndex(int p0) {
        return new Mapper2();
    }

    public static Mapper2 forIndex0(int p0) {
        return new Mapper2();
    }

    public static Mapper2 get(int p0) {
        return new Mapper2();
    }

    public static Mapper2 getForIndex(int p0) {
        return new Mapper2();
    }

    public static Mapper2 lookupType(int p0) {
        return new Mapper2();
    }

    public static Mapper2 of(int p0) {
        return new Mapper2();
    }

    public int charAt(int p0) {
        return p0;
    }

    public int charFor(int p0) {
        return p0;
    }

    public int charOf(int p0) {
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

    public int codeToInt(int p0) {
        return p0;
    }

    public int decode(int p0) {
        return p0;
    }

    public int encode(int p0) {
        return p0;
    }

    public int fromChar(int p0) {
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

    public int fromKey(int p0) {
        return p0;
    }

    public int fromOffset(int p0) {
        return p0;
    }

    public int fromValue(int p0) {
        return p0;
    }

    public int fromWidth(int p0) {
        return p0;
    }

    public int getCharAt(int p0) {
        return p0;
    }

    public int getValue(int p0) {
        return p0;
    }

    public int indexOf(int p0) {
        return p0;
    }

    public int intToCode(int p0) {
        return p0;
    }

    public int mapChar(int p0) {
        return p0;
    }

    public int mapValue(int p0) {
        return p0;
    }

    public int read(int p0) {
        return p0;
    }

    public int toChar(int p0) {
        return p0;
    }

    public int toCode(int p0) {
        return p0;
    }

    public int toCodePoint(int p0) {
        return p0;
    }

    public int toIndex(int p0) {
        return p0;
    }

    public int toInt(int p0) {
        return p0;
    }

    public int toKey(int p0) {
        return p0;
    }

    public int toOffset(int p0) {
        return p0;
    }

    public int toValue(int p0) {
        return p0;
    }

    public int unmapChar(int p0) {
        return p0;
    }

    public int valueToChar(int p0) {
        return p0;
    }

    public int width(int p0) {
        return p0;
    }

    public int widthOf(int p0) {
        return p0;
    }

    public int widthOf0(int p0) {
        return p0;
    }

    public int write(int p0) {
        return p0;
    }
}
