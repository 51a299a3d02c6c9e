package app.reflect;

/** A byte pattern that {@link ApkUtil#findMagic} looks for in a file. */
public class ByteArrayKey {
    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        this.bytes = bytes;
    }
}
