package app.integrity;

/** A block cipher as the integrity code's ciphers implement it. */
public interface BlockCipher {
    int getBlockSize();

    void reset() throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException;

    int processBlock(byte[] input, int inOff, byte[] output, int outOff) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int processBlockSecondary(byte[] input, int inOff, byte[] output, int outOff) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
