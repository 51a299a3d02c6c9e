package com.okta.mobile.android.s2nlib.callback;

import java.nio.ByteBuffer;
import java.util.Vector;

/**
 * This interface is to be used as callbacks for IO operations.
 */
@SuppressWarnings("unused")
public interface S2NIOCallbacks {


    /**
     * Retrieve the certificate chain from the current provider.
     *
     * @return a list of certificates in PEM format.
     */
    @SuppressWarnings("unused")
    Vector<String> getCertificateChain();


    /**
     * Retrieves the key size associated with the private key.
     *
     * @return the size of the key
     */
    int getPrivateKeySize();


    /**
     * Send a request to the server.
     *
     * @param dataToSend the buffer of data to be sent to the remote server
     * @return the recieved buffer from the remote server
     */
    @SuppressWarnings("unused")
    String requestBufferFromS2N(final ByteBuffer dataToSend);

    /**
     * Callback implemented by the user.  This is used to
     * s2n so it can hand off the work of signing on to the user.
     *
     * @param sigAlg  The signature algorithm to sign the data with.  This will correspond to the S2N signature algorithm
     * @param input   the data to be signed on the callback
     * @param output  an output buffer
     * @param hashAlg The hash algorithm that was used to sign the data
     * @return a buffer holding the signature
     */
    @SuppressWarnings("unused")
    ByteBuffer signWithPrivateKey(int sigAlg, ByteBuffer input, ByteBuffer output, final String hashAlg);
}
