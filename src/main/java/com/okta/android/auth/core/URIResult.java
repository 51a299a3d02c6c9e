package com.okta.android.auth.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What an enrollment URI (QR code, link, bootstrap token) holds: the user, the TOTP secret, the org
 * domain, the activation token, the factor, the issuer, the kind of URI and the enrollment's flags.
 */
public class URIResult implements Parcelable {

    /** The kind of enrollment URI. */
    public enum URIType {
        OTP_RESULT,
        PUSH_RESULT,
        BOOTSTRAP,
        ACTION_ENROLL_V1,
        UNKNOWN
    }

    private final String user;
    private final String secret;
    private String domain;
    private final String activationToken;
    private final String factorId;
    private final String issuer;
    private final URIType uriType;
    private final boolean hwKeystoreRequired;
    private final boolean idxEnabled;

    public URIResult(String user, String secret, String domain, String activationToken, String factorId,
                     String issuer, URIType uriType, boolean hwKeystoreRequired, boolean idxEnabled) {
        this.user = user;
        this.secret = secret;
        this.domain = domain;
        this.activationToken = activationToken;
        this.factorId = factorId;
        this.issuer = issuer;
        this.uriType = uriType == null ? URIType.UNKNOWN : uriType;
        this.hwKeystoreRequired = hwKeystoreRequired;
        this.idxEnabled = idxEnabled;
    }

    protected URIResult(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), URIType.values()[in.readInt()], in.readInt() != 0, in.readInt() != 0);
    }

    public String getUser() {
        return user;
    }

    public String getSecret() {
        return secret;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getActivationToken() {
        return activationToken;
    }

    public String getFactorId() {
        return factorId;
    }

    public String getIssuer() {
        return issuer;
    }

    public URIType getUriType() {
        return uriType;
    }

    public boolean isHwKeystoreRequired() {
        return hwKeystoreRequired;
    }

    public boolean isIDXEnabled() {
        return idxEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user);
        dest.writeString(secret);
        dest.writeString(domain);
        dest.writeString(activationToken);
        dest.writeString(factorId);
        dest.writeString(issuer);
        dest.writeInt(uriType.ordinal());
        dest.writeInt(hwKeystoreRequired ? 1 : 0);
        dest.writeInt(idxEnabled ? 1 : 0);
    }

    public static final Creator<URIResult> CREATOR = new Creator<URIResult>() {
        @Override
        public URIResult createFromParcel(Parcel in) {
            return new URIResult(in);
        }

        @Override
        public URIResult[] newArray(int size) {
            return new URIResult[size];
        }
    };
}
