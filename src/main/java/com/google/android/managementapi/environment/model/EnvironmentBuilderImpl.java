package com.google.android.managementapi.environment.model;

public final class EnvironmentBuilderImpl extends Environment.Builder {
    public EnvironmentBuilderImpl() {
    }

    public EnvironmentBuilderImpl(Environment source) {
        this.androidDevicePolicyEnvironment = source.getAndroidDevicePolicyEnvironment();
    }

    public Environment.AndroidDevicePolicyEnvironment androidDevicePolicyEnvironment;

    @Override
    public final Environment.Builder setAndroidDevicePolicyEnvironment(Environment.AndroidDevicePolicyEnvironment src) {
        this.androidDevicePolicyEnvironment = src;
        return this;
    }

    @Override
    public final Environment build() {
        return new EnvironmentImpl(this.androidDevicePolicyEnvironment, null);
    }
}
