package com.google.android.managementapi.dpcmigration.model;

import androidx.annotation.NonNull;

import com.google.common.collect.ImmutableList;

public abstract class DpcMigrationRequest {

  /** The migration token used to perform the migration on this device. */
  @NonNull
  public abstract String getMigrationToken();

  /** The wifi networks configured on the device. */
  @NonNull
  public abstract ImmutableList<WifiNetwork> getConfiguredWifiNetworks();

  @NonNull
  public abstract Builder toBuilder();

  @NonNull
  public static DpcMigrationRequest getDefaultInstance() {
    return builder().build();
  }

  @NonNull
  public static Builder builder() {
    return new c()
        .setMigrationToken("")
        .a(ImmutableList.of());
  }

  public abstract static class WifiNetwork {

    /** The network ID that is used by the Android System. */
    @NonNull
    public abstract Integer getNetworkId();

    /** The SSID of the wifi network. */
    @NonNull
    public abstract String getSsid();

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static WifiNetwork getDefaultInstance() {
      return builder().build();
    }

    @NonNull
    public static Builder builder() {
      return new e()
          .setNetworkId(0)
          .setSsid("");
    }

    /** Builder for {@link WifiNetwork} objects. */
    public abstract static class Builder {

      @NonNull
      public abstract WifiNetwork.Builder setNetworkId(@NonNull Integer value);

      @NonNull
      public abstract WifiNetwork.Builder setSsid(@NonNull String value);

      @NonNull
      public abstract WifiNetwork build();
    }
  }

  /** Builder for {@link DpcMigrationRequest} objects. */
  public abstract static class Builder {

    @NonNull
    public abstract Builder setMigrationToken(@NonNull String value);

    @NonNull
    public Builder setConfiguredWifiNetworks(@NonNull Iterable<WifiNetwork> value) {
      a(ImmutableList.copyOf(value));
      return this;
    }

    /** Sets the configured wifi networks. */
    public abstract Builder a(ImmutableList<WifiNetwork> value);

    @NonNull
    public abstract DpcMigrationRequest build();
  }
}
