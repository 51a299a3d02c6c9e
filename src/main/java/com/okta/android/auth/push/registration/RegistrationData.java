package com.okta.android.auth.push.registration;

import java.util.ArrayList;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import integrity.SeedProvider;
import app.integrity.StringCursor;
import integrity.TextDecoder;

public class RegistrationData {
    public static final String TOTP_FACTOR;
    public static final String PUSH_FACTOR;
    public EmbeddedData _embedded;
    public String id;
    public DeviceProfileMapping profile;
    public String status;

    // The factor type constants are stored obfuscated and decoded at class load.
    static {
        int key = RandomSource3.nextInt2() ^ 0x74820d44;
        int seed = RandomSource3.nextInt2();
        TOTP_FACTOR = TextDecoder.decodeText("", (short) (~key & seed | ~seed & key));

        int mask = SeedProvider.getSeed() ^ (0x2769efbd ^ 0xa8ff68db);
        short shift = (short) (RegisterBank.getHashSeed() ^ mask);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            codes[length] = decoder.encode(decoder.decode(code) - (shift + shift + length));
            length++;
        }
        PUSH_FACTOR = new String(codes, 0, length);
    }

    public static class EmbeddedData {
        public ArrayList<ResponseFactorMapping> factors;

        public ArrayList<ResponseFactorMapping> getFactors() {
            return factors;
        }

        public void setFactors(ArrayList<ResponseFactorMapping> factors) {
            this.factors = factors;
        }
    }

    public ActivationMapping getActivationMapping(String factorType) {
        ResponseFactorMapping factor = getFactor(factorType);
        if (factor == null) {
            return null;
        }
        return factor.getActivationMapping();
    }

    public String getDeviceId() {
        return id;
    }

    public EmbeddedData getEmbedded() {
        return _embedded;
    }

    public ResponseFactorMapping getFactor(String factorType) {
        for (ResponseFactorMapping factor : getFactors()) {
            if (factor.getFactorType().equalsIgnoreCase(factorType)) {
                return factor;
            }
        }
        return null;
    }

    public String getFactorId(String factorType) {
        ResponseFactorMapping factor = getFactor(factorType);
        if (factor == null) {
            return null;
        }
        return factor.getFactorId();
    }

    public String getFactorUsername(String factorType) {
        ResponseFactorMapping factor = getFactor(factorType);
        if (factor == null) {
            return null;
        }
        return factor.getCredentialId();
    }

    public ArrayList<ResponseFactorMapping> getFactors() {
        if (_embedded != null) {
            return _embedded.getFactors();
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public DeviceProfileMapping getProfile() {
        return profile;
    }

    public String getProvider(String factorType) {
        ResponseFactorMapping factor = getFactor(factorType);
        if (factor == null) {
            return null;
        }
        return factor.getProvider();
    }

    public String getStatus() {
        return status;
    }

    public TOTPData getTotpData() {
        short shift = (short) (RegisterBank.getHashSeed() ^ 0xffffa6c9);
        short offset = (short) (RegisterBank.getHashSeed() ^ 0xffffeb78);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            codes[length] = decoder.encode(decoder.decode(code) - (shift + length) + offset);
            length++;
        }
        return getActivationMapping(new String(codes, 0, length)).getTOTPData();
    }

    public void setDeviceId(String deviceId) {
        this.id = deviceId;
    }

    public void setEmbedded(EmbeddedData _embedded) {
        this._embedded = _embedded;
    }

    public void setFactors(ArrayList<ResponseFactorMapping> factors) {
        if (_embedded == null) {
            _embedded = new EmbeddedData();
        }
        _embedded.setFactors(factors);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProfile(DeviceProfileMapping profile) {
        this.profile = profile;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
