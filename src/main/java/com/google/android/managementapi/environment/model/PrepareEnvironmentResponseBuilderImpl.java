package com.google.android.managementapi.environment.model;

import java.util.Objects;

public final class PrepareEnvironmentResponseBuilderImpl extends PrepareEnvironmentResponse.Builder {
    public Environment environment;

    public PrepareEnvironmentResponseBuilderImpl() {
    }

    public PrepareEnvironmentResponseBuilderImpl(PrepareEnvironmentResponse source) {
        this.environment = source.getNullableEnvironment();
    }

    @Override
    public final PrepareEnvironmentResponse.Builder setNullableEnvironment(Environment environment) {
        this.environment = environment;
        return this;
    }

    @Override
    public final PrepareEnvironmentResponse build() {
        return new Value(this.environment);
    }

    static final class Value extends PrepareEnvironmentResponse {
        private final Environment environment;

        Value(Environment environment) {
            this.environment = environment;
        }

        @Override
        public Environment getNullableEnvironment() {
            return this.environment;
        }

        @Override
        public PrepareEnvironmentResponse.Builder toBuilder() {
            return new PrepareEnvironmentResponseBuilderImpl(this);
        }

        @Override
        public boolean equals(Object o) {
            return o == this || (o instanceof PrepareEnvironmentResponse
                    && Objects.equals(this.environment, ((PrepareEnvironmentResponse) o).getNullableEnvironment()));
        }

        @Override
        public int hashCode() {
            return 1000003 ^ Objects.hashCode(this.environment);
        }

        @Override
        public String toString() {
            return String.valueOf(this.environment);
        }
    }
}
