package com.google.android.managementapi.device.model;

import androidx.annotation.NonNull;

/** The device's brand, hardware, manufacturer, model, device and product names; each has its {@link Metadata}. */
public abstract class HardwareInfo {
    @NonNull
    public abstract String getBrand();

    @NonNull
    public abstract String getHardware();

    @NonNull
    public abstract String getManufacturer();

    @NonNull
    public abstract String getModel();

    @NonNull
    public abstract String getDevice();

    @NonNull
    public abstract String getProduct();

    /** Metadata of the brand. */
    public abstract Metadata a();

    /** Metadata of the device name. */
    public abstract Metadata b();

    /** Metadata of the hardware name. */
    public abstract Metadata c();

    /** Metadata of the manufacturer. */
    public abstract Metadata d();

    /** Metadata of the model. */
    public abstract Metadata e();

    /** Metadata of the product. */
    public abstract Metadata f();

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        return new L();
    }

    public abstract static class Builder {
        @NonNull
        public abstract Builder setBrand(@NonNull String brand);

        @NonNull
        public abstract Builder setHardware(@NonNull String hardware);

        @NonNull
        public abstract Builder setManufacturer(@NonNull String manufacturer);

        @NonNull
        public abstract Builder setModel(@NonNull String model);

        @NonNull
        public abstract Builder setDevice(@NonNull String device);

        @NonNull
        public abstract Builder setProduct(@NonNull String product);

        public abstract Builder a(Metadata brandMetadata);

        public abstract Builder b(Metadata deviceMetadata);

        public abstract Builder c(Metadata hardwareMetadata);

        public abstract Builder d(Metadata manufacturerMetadata);

        public abstract Builder e(Metadata modelMetadata);

        public abstract Builder f(Metadata productMetadata);

        @NonNull
        public abstract HardwareInfo build();
    }
}
