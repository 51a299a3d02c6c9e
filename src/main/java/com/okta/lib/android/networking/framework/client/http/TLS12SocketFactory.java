package com.okta.lib.android.networking.framework.client.http;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import app.integrity.StringCursor;
import integrity.TextUnmasker;

/**
 * SSLSocketFactory wrapper that restricts the enabled protocols of every socket it creates.
 */

public class TLS12SocketFactory extends SSLSocketFactory {
    public SSLSocketFactory internalSSLSocketFactory;

    /**
     * Creates SSLSocketFactory instance wrapping an existing factory
     *
     * @param factory Original SSL Socket Factory whose sockets get their protocols restricted
     * @throws KeyManagementException    SSLContext keyManager init exception
     * @throws NoSuchAlgorithmException  SSLContext instance algorithm missing exception
     */
    public TLS12SocketFactory(SSLSocketFactory factory)
            throws KeyManagementException, NoSuchAlgorithmException {
        internalSSLSocketFactory = factory;
    }

    /**
     * Creates SSLSocketFactory instance with custom TrustManager
     *
     * @param trustManagers TrustManager array
     * @throws KeyManagementException    SSLContext keyManager init exception
     * @throws NoSuchAlgorithmException  SSLContext instance algorithm missing exception
     */
    public TLS12SocketFactory(TrustManager[] trustManagers)
            throws KeyManagementException, NoSuchAlgorithmException {
        try {
            SSLContext tempContext = SSLContext.getInstance(KeyTable.unmask("", (short) (IntSource.seed() ^ 0x40d2)));

            // its hidden class name is empty: the direct call it names
            tempContext.init(null, trustManagers, new SecureRandom());
            internalSSLSocketFactory = tempContext.getSocketFactory();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTLS12OnSocket(internalSSLSocketFactory.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return enableTLS12OnSocket(internalSSLSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return enableTLS12OnSocket(internalSSLSocketFactory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLS12OnSocket(internalSSLSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLS12OnSocket(internalSSLSocketFactory.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return internalSSLSocketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return internalSSLSocketFactory.getSupportedCipherSuites();
    }

    /**
     * Restricts the enabled protocols of an SSL socket
     *
     * @param socket Original socket to use protocol enabler on
     * @return the same socket
     **/
    public static Socket enableTLS12OnSocket(Socket socket) {
        if (socket != null && (socket instanceof SSLSocket)) {
            SSLSocket useTLS12 = ((SSLSocket) socket);
            String firstProtocol = TextUnmasker.unmask("", (short) (RandomSource.seed() ^ 0xffffeeb7),
                    (short) (RandomSource.seed() ^ 0xffffe71c));
            short key = (short) (RandomSource.seed() ^ 0xffffd132);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int character = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(character);
                codes[index] = decoder.fromCode(decoder.toCode(character) - (key + key + index));
                index++;
            }
            useTLS12.setEnabledProtocols(new String[]{firstProtocol, new String(codes, 0, index)});
        }
        return socket;
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
