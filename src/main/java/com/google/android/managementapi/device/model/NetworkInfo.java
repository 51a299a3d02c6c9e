package com.google.android.managementapi.device.model;

import androidx.annotation.NonNull;
import com.google.common.collect.ImmutableList;

/** The device's networks: for each, its transports, Wi-Fi security level and private DNS state. */
public abstract class NetworkInfo {
    @NonNull
    public abstract ImmutableList<NetworkParams> getNetworkParams();

    public abstract Metadata a();

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        return new h();
    }

    public abstract static class Builder {
        public abstract Builder a(Metadata metadata);

        public abstract Builder b(ImmutableList<NetworkParams> networkParams);

        @NonNull
        public abstract NetworkInfo build();
    }

    public abstract static class NetworkParams {
        @NonNull
        public abstract ImmutableList<NetworkTransport> getNetworkTransport();

        /** Metadata of the transports. */
        public abstract Metadata a();

        @NonNull
        public abstract WifiSecurityLevel getWifiSecurityLevel();

        /** Metadata of the Wi-Fi security level. */
        public abstract Metadata c();

        @NonNull
        public abstract PrivateDnsState getPrivateDnsState();

        /** Metadata of the private DNS state. */
        public abstract Metadata b();

        @NonNull
        public abstract Builder toBuilder();

        @NonNull
        public static Builder builder() {
            return new j();
        }

        public enum NetworkTransport {
            NETWORK_TRANSPORT_UNSPECIFIED,
            CELLULAR,
            WIFI,
            BLUETOOTH,
            ETHERNET,
            VPN,
            WIFI_AWARE,
            LOWPAN,
            USB,
            THREAD
        }

        public enum WifiSecurityLevel {
            WIFI_SECURITY_UNSPECIFIED,
            OPEN,
            PERSONAL,
            ENTERPRISE_EAP,
            ENTERPRISE_192
        }

        public enum PrivateDnsState {
            PRIVATE_DNS_STATE_UNSPECIFIED,
            INACTIVE,
            ACTIVE
        }

        public abstract static class Builder {
            public abstract Builder a(Metadata transportMetadata);

            public abstract Builder b(Metadata privateDnsMetadata);

            public abstract Builder c(Metadata wifiSecurityMetadata);

            public abstract Builder d(ImmutableList<NetworkTransport> networkTransport);

            @NonNull
            public abstract Builder setPrivateDnsState(@NonNull PrivateDnsState privateDnsState);

            @NonNull
            public abstract Builder setWifiSecurityLevel(@NonNull WifiSecurityLevel wifiSecurityLevel);

            @NonNull
            public abstract NetworkParams build();
        }
    }
}
