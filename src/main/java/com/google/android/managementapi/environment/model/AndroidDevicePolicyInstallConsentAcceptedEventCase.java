package com.google.android.managementapi.environment.model;

import androidx.annotation.Nullable;

import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.KeySource;

public final class AndroidDevicePolicyInstallConsentAcceptedEventCase extends EventCaseBase {
    public final EnvironmentEvent.AndroidDevicePolicyInstallConsentAccepted androidDevicePolicyInstallConsentAccepted;

    public AndroidDevicePolicyInstallConsentAcceptedEventCase(EnvironmentEvent.AndroidDevicePolicyInstallConsentAccepted androidDevicePolicyInstallConsentAccepted) {
        super(null);
        this.androidDevicePolicyInstallConsentAccepted = androidDevicePolicyInstallConsentAccepted;
    }

    @Override
    public final EnvironmentEvent.AndroidDevicePolicyInstallConsentAccepted androidDevicePolicyInstallConsentAccepted() {
        return this.androidDevicePolicyInstallConsentAccepted;
    }

    @Override
    public final EnvironmentEvent.EventCase.Kind getKind() {
        return EnvironmentEvent.EventCase.Kind.ANDROID_DEVICE_POLICY_INSTALL_CONSENT_ACCEPTED;
    }

    @Override
    public final String toString() {
        // Obfuscated strings are decoded character by character.
        String accepted = String.valueOf(this.androidDevicePolicyInstallConsentAccepted);
        StringBuilder builder = new StringBuilder();
        short prefixKey = (short) (RandomSource2.seed() ^ 0xffffb262);
        int[] prefix = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            prefix[prefixLength] = decoder.encode(decoder.decode(codePoint) - (prefixKey + prefixLength));
            prefixLength++;
        }
        StringBuilder withValue = builder.append(new String(prefix, 0, prefixLength)).append(accepted);
        short suffixKey = (short) (KeySource.seed() ^ 0x44a6);
        short suffixOffset = (short) (KeySource.seed() ^ 0x62eb);
        int[] suffix = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            suffix[suffixLength] = decoder.encode(suffixKey + suffixLength + decoder.decode(codePoint) + suffixOffset);
            suffixLength++;
        }
        return withValue.append(new String(suffix, 0, suffixLength)).toString();
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (!(o instanceof EnvironmentEvent.EventCase)) {
            return false;
        } else {
            EnvironmentEvent.EventCase that = (EnvironmentEvent.EventCase)o;
            return EnvironmentEvent.EventCase.Kind.ANDROID_DEVICE_POLICY_INSTALL_CONSENT_ACCEPTED == that.getKind() && this.androidDevicePolicyInstallConsentAccepted.equals(that.androidDevicePolicyInstallConsentAccepted());
        }
    }

    @Override
    public final int hashCode() {
        return this.androidDevicePolicyInstallConsentAccepted.hashCode();
    }
}
