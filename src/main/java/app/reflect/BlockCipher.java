package app.reflect;

/** A block cipher as this package's ciphers implement it. */
public interface BlockCipher {
    int getBlockSize();

    void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int encryptBlock(byte[] input, int inOff, byte[] output, int outOff) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int decryptBlock(byte[] input, int inOff, byte[] output, int outOff) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
