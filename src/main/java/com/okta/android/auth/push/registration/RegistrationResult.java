package com.okta.android.auth.push.registration;

import android.os.Parcel;
import android.os.Parcelable;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

/**
 * Model class containing data about the result of the registration.
 */
public class RegistrationResult implements Parcelable {
    public String message;
    public boolean success;

    public static final String KEY;

    static {
        short key = (short) (RandomSource3.nextInt2() ^ 0xffffc4fb);
        short offset = (short) (RandomSource3.nextInt2() ^ 0xffffa678);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            codes[index] = decoder.encode(decoder.decode(ch) - (key + index) + offset);
            index++;
        }
        KEY = new String(codes, 0, index);
    }

    public static final Parcelable.Creator<RegistrationResult> CREATOR
            = new Parcelable.Creator<RegistrationResult>() {
        @Override
        public RegistrationResult createFromParcel(Parcel in) {
            return new RegistrationResult(in);
        }

        @Override
        public RegistrationResult[] newArray(int size) {
            return new RegistrationResult[size];
        }
    };

    /**
     * Constructor.
     *
     * @param in from parcel
     */
    public RegistrationResult(Parcel in) {
        setMessage(in.readString());
        setSuccess(in.readInt() == 1);
    }

    /**
     * Constructor.
     *
     * @param status success or not
     * @param message result message
     */
    public RegistrationResult(boolean status, String message) {
        setSuccess(status);
        setMessage(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Get error message.
     *
     * @return message if there is one
     */
    public String getMessage() {
        return message;
    }

    /**
     * Is the registration successful.
     *
     * @return registration status
     */
    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(message);
        out.writeInt(success ? 1 : 0);
    }
}
