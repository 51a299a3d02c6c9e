// Stand-in for the wolfSSL JSSE provider (native TLS library, not served by any registry):
// a plain Provider whose SSLContext, KeyManagerFactory and TrustManagerFactory services hand
// on to the JDK's own JSSE provider.
package com.wolfssl.provider.jsse;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;

public final class WolfSSLProvider extends Provider {

    public WolfSSLProvider() {
        super("wolfJSSE", "1.0", "wolfSSL JSSE provider stand-in (JDK JSSE)");
        for (Provider jdk : Security.getProviders()) {
            if (jdk instanceof WolfSSLProvider) {
                continue;
            }
            for (Service s : jdk.getServices()) {
                String type = s.getType();
                boolean tls = type.equals("SSLContext") || type.equals("KeyManagerFactory") || type.equals("TrustManagerFactory");
                if (tls && getService(type, s.getAlgorithm()) == null) {
                    putService(new HandOn(this, s));
                }
            }
        }
    }

    /** A service of this provider that creates its engine from the JDK provider's service. */
    static final class HandOn extends Service {
        private final Service target;

        HandOn(Provider owner, Service target) {
            super(owner, target.getType(), target.getAlgorithm(), target.getClassName(), null, null);
            this.target = target;
        }

        @Override
        public Object newInstance(Object constructorParameter) throws NoSuchAlgorithmException {
            return target.newInstance(constructorParameter);
        }
    }
}
