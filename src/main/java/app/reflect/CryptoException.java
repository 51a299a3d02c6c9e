package app.reflect;

/** Raised when an archive has no signature block of the asked scheme. */
public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }
}
