package com.okta.mobile.android.s2nlib.callback;

import android.util.Base64;

import com.okta.mobile.android.s2nlib.Log;
import com.okta.mobile.android.s2nlib.glue.ConnectionListener;
import com.okta.mobile.android.s2nlib.glue.S2NAlgorithms;
import com.okta.mobile.android.s2nlib.glue.TLSHandshakeProvider;

import java.nio.ByteBuffer;
import java.util.Vector;

import reflect.KeyTable;
import app.reflect.ProtocolUtils;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.Entropy;
import app.reflect.ApkUtil;
import app.reflect.ReflectUtil;

/**
 * A Callback that will handle IO operation requests from the native S2N Lib.
 */
public class CallbackHandler
        implements S2NIOCallbacks {
    public static String TAG;

    static {

        TAG = ProtocolUtils.decodePair("", (short) (SeedSource.key() ^ 0xffffe212), (short) (SeedSource.key() ^ 0xffffaa1f));
    }

    public TLSHandshakeProvider provider;
    public ConnectionListener listener;


    /**
     * Default constructor.
     *
     * @param listener the listener that will retrieve the response to the request.
     * @param provider RSA key object to be used when signing the request.
     */
    public CallbackHandler(final ConnectionListener listener, final TLSHandshakeProvider provider) {
        this.listener = listener;
        this.provider = provider;
    }


    @Override
    public Vector<String> getCertificateChain() {
        Log.d(TAG, ProtocolUtils.decode("", (short) (Entropy.key() ^ 0x18f3)), false);
        return this.provider.getCertificateChain();
    }

    @Override
    public synchronized int getPrivateKeySize() {
        Log.d(TAG, ApkUtil.decode("", (short) (LongTable.key() ^ 0x2ed7)), false);
        return this.provider.getKeySize();
    }

    @Override
    public String requestBufferFromS2N(final ByteBuffer dataToSend) {
        Log.d(TAG, ApkUtil.unmask("", (short) (SeedSource.key() ^ 0xffffe4c2)) + dataToSend, false);
        final byte[] inBytes = new byte[dataToSend.remaining()];
        dataToSend.get(inBytes);
        final String f = Base64.encodeToString(inBytes, Base64.DEFAULT);
        return listener.onMessageReceived(f);
    }

    /**
     * @param sigAlg  The signature algorithm to sign the data with.  This will correspond to the S2N signature algorithm
     * @param input   the data to be signed on the callback
     * @param unused  not used
     * @param hashAlg The hash algorithm that was used to sign the data
     * @return a direct buffer holding the signature, or null if signing failed
     */
    @Override
    public synchronized ByteBuffer signWithPrivateKey(final int sigAlg, final java.nio.ByteBuffer input, final ByteBuffer unused, final String hashAlg) {
        Log.d(TAG, ApkUtils.decode("", (short) (Entropy.key() ^ 0x8c3), (short) (Entropy.key() ^ 0x16b9)), false);
        S2NAlgorithms s2nSigAlgo = S2NAlgorithms.values()[sigAlg];
        ByteBuffer output;
        try {
            output = provider.signMessage(s2nSigAlgo, input, hashAlg);
        } catch (Exception e) {
            Log.e(TAG, SecureUtils.decode("", (short) (Entropy.key() ^ 0x1676)) + e.getMessage(), false);
            return null;
        }

        Log.d(TAG, ReflectUtil.decode("", (short) (SeedSource.key() ^ 0xffff8365), (short) (SeedSource.key() ^ 0xffff95cc)), false);

        final int capacity = output.capacity();
        final ByteBuffer jniOut = ByteBuffer.allocateDirect(capacity);
        final byte[] dataToSignBytes = new byte[capacity];
        output.get(dataToSignBytes);

        jniOut.put(dataToSignBytes);
        short logKey = (short) (RandomSource2.key() ^ 0x23b5);
        int[] logChars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int next = cursor.next();
            Mapper2 mapper = Mapper2.of(next);
            int code = mapper.codeOf(next);
            short[] keys = KeyTable.KEYS;
            logChars[i] = mapper.charOf(code - (keys[i % keys.length] ^ logKey + i));
            i++;
        }
        Log.d(TAG, new String(logChars, 0, i), false);
        return jniOut;
    }
}
