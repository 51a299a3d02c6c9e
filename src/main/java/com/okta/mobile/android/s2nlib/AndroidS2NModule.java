package com.okta.mobile.android.s2nlib;

import com.okta.mobile.android.s2nlib.callback.CallbackHandler;
import com.okta.mobile.android.s2nlib.exception.S2NException;
import com.okta.mobile.android.s2nlib.glue.ConnectionListener;
import com.okta.mobile.android.s2nlib.glue.INativeLogger;
import com.okta.mobile.android.s2nlib.glue.TLSHandshakeProvider;

import java.io.FileDescriptor;
import java.nio.ByteBuffer;
import java.util.Vector;

import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

/**
 * Library that will handle the interactions to the native AWS S2N library.
 */

public class AndroidS2NModule {
    public static final String TAG;

    // Decodes the tag and the names of the native libraries, then loads them.
    static {
        short tagKey = (short) (Entropy.key() ^ 0x6ba2);
        short tagOffset = (short) (Entropy.key() ^ 0xbbe);
        int[] tagChars = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int next = tagCursor.next();
            Mapper2 mapper = Mapper2.of(next);
            tagChars[tagLength] = mapper.charOf(tagKey + tagLength + mapper.codeOf(next) + tagOffset);
            tagLength++;
        }
        TAG = new String(tagChars, 0, tagLength);
        short firstLibraryKey = (short) (SeedSource.key() ^ 0xffffb6f9);
        int[] firstLibraryChars = new int["".length()];
        TextCursor firstLibraryCursor = new TextCursor("");
        int firstLibraryLength = 0;
        while (firstLibraryCursor.hasNext()) {
            int next = firstLibraryCursor.next();
            Mapper2 mapper = Mapper2.of(next);
            firstLibraryChars[firstLibraryLength] = mapper.charOf(mapper.codeOf(next) - (firstLibraryKey + firstLibraryLength));
            firstLibraryLength++;
        }
        System.loadLibrary(new String(firstLibraryChars, 0, firstLibraryLength));
        short secondLibraryKey = (short) (Entropy.key() ^ 0x2a5b);
        int[] secondLibraryChars = new int["".length()];
        TextCursor secondLibraryCursor = new TextCursor("");
        int secondLibraryLength = 0;
        while (secondLibraryCursor.hasNext()) {
            int next = secondLibraryCursor.next();
            Mapper2 mapper = Mapper2.of(next);
            secondLibraryChars[secondLibraryLength] = mapper.charOf(mapper.codeOf(next) - (secondLibraryKey ^ secondLibraryLength));
            secondLibraryLength++;
        }
        System.loadLibrary(new String(secondLibraryChars, 0, secondLibraryLength));
    }

    public long mConfigHandle;

    // A reference to the listener so it can be given to classes later.
    public ConnectionListener listener;


    /**
     * Default constructor.
     *
     * @param listener the listener that will retrieve the response to the request.
     */
    public AndroidS2NModule(final ConnectionListener listener) {
        this.listener = listener;

        this.mConfigHandle = 0;
    }

    /**
     * Initialize() - Used to initialize the logger for s2n lib function
     *                {@code resetLogger} resets logger to default for s2n library
     *
     * @param logger object for native iLogger interface
     * @return the status code returned by the native functions.  0 is success.
     */
    public static native int initialize(INativeLogger logger);

    /**
     * resetLogger() - Resets the Logger to initial logging state
     *
     * @return the status code returned by the native functions.  0 is success.
     */
    public static native int resetLogger();

    /**
     * handleRequest() - This will configure the native module to execute the S2N commands.
     *
     * @param fd       the socket file descriptor to interact through.
     * @param provider RSA key object to be used when signing the request.
     * @throws S2NException - when we have problems processing the request.
     */
    public void handleRequest(final FileDescriptor fd, final TLSHandshakeProvider provider)
            throws S2NException {
        CallbackHandler callbackHandler = new CallbackHandler(listener, provider);

        if (mConfigHandle == 0) {
            mConfigHandle = configureConnection();
            this.setConfiguration(callbackHandler.getCertificateChain());
        }

        if (handleConnection(fd, mConfigHandle, callbackHandler) != 0) {
            throw new S2NException(getLastError(), getLastErrorDesc(), getLastDebuginfo());
        }
    }


    /**
     * uninitialize() - Used to deallocate memory for a S2N Library.
     *
     * @return the status code returned by the native functions.  0 is success.
     */
    public native int uninitialize();

    /**
     * handleConnection() - This is the entry point for the native code.
     *
     * @param fd          the socket file descriptor to intreact through.
     * @param configHandle handle representing the configuration in S2N.
     * @return the status code returned by the native functions.  0 is success.
     */
    private native int handleConnection(FileDescriptor fd, long configHandle, CallbackHandler callbackHandler);

    /**
     * getLastError() - This is used to retrieve the last error generated by the native code.
     *
     * @return the status code returned by the native functions.  0 is success.
     */
    private native int getLastError();

    /**
     * getLastErrorDesc() - This is used to retrieve a description of teh last error.
     *
     * @return the description from the error returned by the native code.
     */
    private native String getLastErrorDesc();

    /**
     * @return debug information about the last error.
     */
    private native String getLastDebuginfo();

    /**
     * configureConnection() - Used to configure the native code for retrieving a request.
     *
     * @return the handle code returned by the native functions.
     */
    private native long configureConnection();

    /**
     * addCertificate() - Used to add a Certificate to the S2N configuration for signing the connection
     *
     * @param configHandle the configuration handler pointer to configure.
     * @param certPem      the certificate to be used in the signing process.
     * @return the status code returned by the S2N native function.
     */
    private native int addCertificate(long configHandle, String certPem);

    /**
     * getFipsStatus()
     *
     * @return The status of FIPS/non-FIPS mode. 1=FIPS.
     */
    private native int getFipsStatus();

    /**
     * @param signatureAlg The signature algorithm to be used for signing. This number corresponds to {@link S2NAlgorithms#ordinal()}
     * @param inBuffer     The input buffer to be signed, this will likely come across the JNI boundary as a direct byte buffer
     * @param s2nHandle The native pointer passed to the jni as an argument for s2n to sign
     * @param outBuffer    String argument passed on to the native signing operation
     * @return the result of the signing operation.
     */
    public native ByteBuffer sign(int signatureAlg, ByteBuffer inBuffer, int s2nHandle, String outBuffer);


    /**
     * isFipsEnabled() - Determines if FIPS mode is enabled.
     *
     * @return true if FIPS mode is enabled, false otherwise.
     */
    public boolean isFipsEnabled() {
        return getFipsStatus() == 1;
    }

    /**
     * addCertChain() - Used to add a chain of Certificates to the S2N configuration for signing the connection.
     *
     * @param configHandle the Configuration to be configured for the cert chain.
     * @param certChain    the certificate to be added during the configuration.
     * @throws S2NException if we have an issue with processing the certificate.
     */
    private void addCertChain(final long configHandle, final String certChain)
            throws S2NException {
        if (addCertificate(configHandle, certChain) != 0) {
            throw new S2NException(getLastError(), getLastErrorDesc(), getLastDebuginfo());
        }
    }

    /**
     * setConfiguration() - Used to set the certificate chain for the S2N configuration.
     *
     * @param certChain the certificate chain to be used for the configuration.
     * @throws S2NException if we have an issue adding the certificate chain to the configuration.
     */
    public void setConfiguration(final Vector<String> certChain)
            throws S2NException {
        try {
            for (String s : certChain) {
                this.addCertChain(mConfigHandle, s);
            }
        } catch (Exception e) {
            throw new S2NException(getLastError(), getLastErrorDesc(), getLastDebuginfo());
        }
    }
}
