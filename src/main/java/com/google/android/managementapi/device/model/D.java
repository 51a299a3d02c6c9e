package com.google.android.managementapi.device.model;

import com.google.common.collect.ImmutableList;

import java.time.Instant;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.MaskSource;
import integrity.MessageDecoder;
import integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.SecurityChecks;
import app.integrity.SeededRandom;
import integrity.ShiftSource;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import integrity.TextDecoder;

public final class D extends ApplicationReport.Builder {

    public D() {
        super();
    }

    public D(ApplicationReport applicationReport) {
        super();
        this.packageName = applicationReport.getPackageName();
        this.b = applicationReport.e();
        this.versionName = applicationReport.getVersionName();
        this.d = applicationReport.g();
        this.longVersionCode = applicationReport.getLongVersionCode();
        this.f = applicationReport.d();
        this.signingKeyCertSha256Fingerprints = applicationReport.getSigningKeyCertSha256Fingerprints();
        this.h = applicationReport.f();
        this.lastUpdateTime = applicationReport.getLastUpdateTime();
        this.j = applicationReport.c();
        this.installerPackageName = applicationReport.getInstallerPackageName();
        this.l = applicationReport.b();
        this.applicationSource = applicationReport.getApplicationSource();
        this.n = applicationReport.a();
    }

    @Override
    public final ApplicationReport.Builder a(Metadata n) {
        this.n = n;
        return this;
    }

    @Override
    public final ApplicationReport.Builder b(Metadata l) {
        this.l = l;
        return this;
    }

    @Override
    public final ApplicationReport build() {
        if ((packageName != null) && (versionName != null) && (longVersionCode != null) && (signingKeyCertSha256Fingerprints != null) && (lastUpdateTime != null) && (installerPackageName != null) && (applicationSource != null)) {
            return new E(packageName, b, versionName, d, longVersionCode, f, signingKeyCertSha256Fingerprints, h, lastUpdateTime, j, installerPackageName, l, applicationSource, n, null);
        }
        // Collect the names of all required properties that are still unset
        StringBuilder missing = new StringBuilder();
        if (packageName == null) {
            missing.append(KeyTable.decodeMasked("", (short) (RandomSource3.nextInt2() ^ 0xffffb6f1)));
        }
        if (versionName == null) {
            missing.append(KeyTable.decodeOffset("", (short) (MaskSource.nextMask() ^ 0xfffff0ef)));
        }
        if (longVersionCode == null) {
            missing.append(TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffd545)));
        }
        if (signingKeyCertSha256Fingerprints == null) {
            short key = (short) (KeySource.nextKey() ^ 0x7ff2);
            short offset = (short) (KeySource.nextKey() ^ 0x5dcc);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder decoder = CharDecoder.select(codePoint);
                codePoints[index] = decoder.decode(key + index + decoder.offsetOf(codePoint) - offset);
                index++;
            }
            missing.append(new String(codePoints, 0, index));
        }
        if (lastUpdateTime == null) {
            missing.append(KeyTable.decodeShifted("", (short) (RandomSource3.nextInt2() ^ 0xffffcebb)));
        }
        if (installerPackageName == null) {
            missing.append(FileCacheUtilKt.decodeText("", (short) (MaskSource.nextMask() ^ 0xffffbae5)));
        }
        if (applicationSource == null) {
            short key = (short) (RandomSource3.nextInt2() ^ 0xffffe94a);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder decoder = CharDecoder.select(codePoint);
                codePoints[index] = decoder.decode(decoder.offsetOf(codePoint) - (key + key + key + index));
                index++;
            }
            missing.append(new String(codePoints, 0, index));
        }
        throw new IllegalStateException(MessageDecoder.decode("", (short) (ShiftSource.nextShift() ^ 0xffff8a15), (short) (ShiftSource.nextShift() ^ 0xffffface)).concat(missing.toString()));
    }

    @Override
    public final ApplicationReport.Builder c(Metadata j) {
        this.j = j;
        return this;
    }

    @Override
    public final ApplicationReport.Builder d(Metadata f) {
        this.f = f;
        return this;
    }

    @Override
    public final ApplicationReport.Builder e(Metadata b) {
        this.b = b;
        return this;
    }

    @Override
    public final ApplicationReport.Builder f(Metadata h) {
        this.h = h;
        return this;
    }

    @Override
    public final ApplicationReport.Builder g(Metadata d) {
        this.d = d;
        return this;
    }

    @Override
    public final ApplicationReport.Builder h(ImmutableList signingKeyCertSha256Fingerprints) {
        if (signingKeyCertSha256Fingerprints == null) {
            throw new NullPointerException(CertUtils.decodeStringWithKeys("", (short) (RandomSource.nextInt() ^ 0xffffdcee), (short) (RandomSource.nextInt() ^ 0xffffab8c)));
        }
        this.signingKeyCertSha256Fingerprints = signingKeyCertSha256Fingerprints;
        return this;
    }

    @Override
    public final ApplicationReport.Builder setApplicationSource(ApplicationReport.ApplicationSource applicationSource) {
        if (applicationSource == null) {
            throw new NullPointerException(FileCacheUtilKt.decodeName("", (short) (IntSource.nextValue() ^ 0x7239)));
        }
        this.applicationSource = applicationSource;
        return this;
    }

    @Override
    public final ApplicationReport.Builder setInstallerPackageName(String installerPackageName) {
        if (installerPackageName != null) {
            this.installerPackageName = installerPackageName;
            return this;
        }
        short key = (short) (SeededRandom.nextInt3() ^ 0x60a5);
        short step = (short) (SeededRandom.nextInt3() ^ 0x663a);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.select(codePoint);
            codePoints[index] = decoder.decode(decoder.offsetOf(codePoint) - (index * step ^ key));
            index++;
        }
        throw new NullPointerException(new String(codePoints, 0, index));
    }

    @Override
    public final ApplicationReport.Builder setLastUpdateTime(Instant lastUpdateTime) {
        if (lastUpdateTime != null) {
            this.lastUpdateTime = lastUpdateTime;
            return this;
        }
        short key = (short) (IntSource.nextValue() ^ 0x5b4a);
        short step = (short) (IntSource.nextValue() ^ 0x67a2);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.select(codePoint);
            codePoints[index] = decoder.decode((index * step ^ key) + decoder.offsetOf(codePoint));
            index++;
        }
        throw new NullPointerException(new String(codePoints, 0, index));
    }

    @Override
    public final ApplicationReport.Builder setLongVersionCode(Long longVersionCode) {
        if (longVersionCode != null) {
            this.longVersionCode = longVersionCode;
            return this;
        }
        {
            throw new NullPointerException(StringDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffc74b), (short) (RandomSource.nextInt() ^ 0xffff9397))); } // nullcheck
    }

    @Override
    public final ApplicationReport.Builder setPackageName(String packageName) {
        if (packageName != null) {
            this.packageName = packageName;
            return this;
        }
        {
            throw new NullPointerException(KeyTable.decodeKey("", (short) (SeededRandom.nextInt3() ^ 0x65db))); } // nullcheck
    }

    @Override
    public final ApplicationReport.Builder setVersionName(String versionName) {
        if (versionName != null) {
            this.versionName = versionName;
            return this;
        }
        {
            throw new NullPointerException(SecurityChecks.decodeString("", (short) (IntSource.nextValue() ^ 0x14cc), (short) (IntSource.nextValue() ^ 0x5de1))); } // nullcheck
    }

    public String packageName;
    public Metadata b;
    public String versionName;
    public Metadata d;
    public Long longVersionCode;
    public Metadata f;
    public ImmutableList signingKeyCertSha256Fingerprints;
    public Metadata h;
    public Instant lastUpdateTime;
    public Metadata j;
    public String installerPackageName;
    public Metadata l;
    public ApplicationReport.ApplicationSource applicationSource;
    public Metadata n;
}
