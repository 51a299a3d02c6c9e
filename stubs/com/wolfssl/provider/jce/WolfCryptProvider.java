// Stand-in for the wolfCrypt JCE provider (a native FIPS module, not served by any registry):
// a plain Provider whose services hand on to the JDK's own providers, so keys, signatures and
// encryption really work.
package com.wolfssl.provider.jce;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.HashMap;
import java.util.Map;

public final class WolfCryptProvider extends Provider {

    public WolfCryptProvider() {
        super("wolfJCE", "1.0", "wolfCrypt JCE provider stand-in (JDK providers)");
        for (Provider jdk : Security.getProviders()) {
            if (jdk instanceof WolfCryptProvider) {
                continue;
            }
            for (Service s : jdk.getServices()) {
                if (getService(s.getType(), s.getAlgorithm()) == null) {
                    putService(new HandOn(this, s));
                }
            }
        }
    }

    /** A service of this provider that creates its engine from the JDK provider's service. */
    static final class HandOn extends Service {
        private final Service target;

        HandOn(Provider owner, Service target) {
            super(owner, target.getType(), target.getAlgorithm(), target.getClassName(), null, attributes(target));
            this.target = target;
        }

        private static Map<String, String> attributes(Service s) {
            Map<String, String> m = new HashMap<>();
            String[] keys = {"SupportedKeyClasses", "SupportedKeyFormats", "SupportedModes", "SupportedPaddings", "KeySize", "ImplementedIn"};
            for (String k : keys) {
                String v = s.getAttribute(k);
                if (v != null) {
                    m.put(k, v);
                }
            }
            return m;
        }

        @Override
        public Object newInstance(Object constructorParameter) throws NoSuchAlgorithmException {
            return target.newInstance(constructorParameter);
        }

        @Override
        public boolean supportsParameter(Object parameter) {
            return target.supportsParameter(parameter);
        }
    }
}
