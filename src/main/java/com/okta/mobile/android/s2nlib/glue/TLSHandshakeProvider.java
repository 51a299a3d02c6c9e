package com.okta.mobile.android.s2nlib.glue;

import java.nio.ByteBuffer;
import java.util.Vector;

/**
 * JNI bindings to retrieve the TLS cert/key.
 */
public interface TLSHandshakeProvider
{
    /**
     * Returns the certificate chain.
     *
     * @return the certificates of the chain.
     */
    Vector<String> getCertificateChain();

    /**
     * The keysize to use.
     *
     * @return the key size.
     */
    int getKeySize();

    /**
     * Sign a message.
     *
     * @param algorithm
     *      - the signing algorithm to use.
     * @param message
     *      - the message to sign.
     * @param errorMessage
     *      - an error message.
     * @return the signed message.
     */
    ByteBuffer signMessage(S2NAlgorithms algorithm, ByteBuffer message, String errorMessage);
}
