package app.reflect;

/** The sizes of a {@link ReflectiveBlockCipher2}: block size, half block, rounds, and the word and key rotations. */
public class ReflectiveInvoker {
    public final int size;
    public final int half;
    public final int offset;
    public final int count;
    public final int mask;

    public ReflectiveInvoker(int size, int half, int offset, int count, int mask) {
        this.size = size;
        this.half = half;
        this.offset = offset;
        this.count = count;
        this.mask = mask;
    }
}
