package com.google.android.managementapi.device.model;

import com.google.android.managementapi.device.model.SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.SecurityPatchVersion;
import com.google.android.managementapi.device.model.SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.ValueCase;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import integrity.MaskSource;
import app.integrity.StringCursor;

public final class A extends B {

    public final SecurityPatchVersion version;

    public A(SecurityPatchVersion version) {
        super(null);
        this.version = version;
    }

    @Override // Object
    public final boolean equals(Object object) {
        if (object instanceof ValueCase) {
            ValueCase that = (ValueCase) object;
            return (ValueCase.Kind.VERSION == that.getKind()) && this.version.equals(that.version());
        }
        return false;
    }

    @Override
    public final ValueCase.Kind getKind() {
        return ValueCase.Kind.VERSION;
    }

    @Override // Object
    public final int hashCode() {
        return version.hashCode();
    }

    @Override // Object
    public final String toString() {
        String versionText = String.valueOf(version);
        StringBuilder builder = new StringBuilder();
        short key = (short) (IntSource.nextValue() ^ 0x5408);
        short step = (short) (IntSource.nextValue() ^ 0x7eaa);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.select(codePoint);
            codePoints[index] = decoder.decode(decoder.offsetOf(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * step + key));
            index++;
        }
        return builder.append(new String(codePoints, 0, index)).append(versionText)
                .append(KeyTable.decodeKey("", (short) (MaskSource.nextMask() ^ 0xffffb427))).toString();
    }

    @Override
    public final SecurityPatchVersion version() {
        return version;
    }
}
