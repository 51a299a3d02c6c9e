package app.integrity;

/** The sizes and rotations of a {@link RandomizedBlockCipher}. */
public class CipherSpec {
    public final int wordSize;
    public final int padding;
    public final int blockSize;
    public final int firstShift;
    public final int secondShift;

    public CipherSpec(int wordSize, int padding, int blockSize, int firstShift, int secondShift) {
        this.wordSize = wordSize;
        this.padding = padding;
        this.blockSize = blockSize;
        this.firstShift = firstShift;
        this.secondShift = secondShift;
    }
}
