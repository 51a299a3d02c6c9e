package com.google.android.managementapi.device.model;

import java.time.Instant;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.IntSource;
import app.integrity.MiscUtil;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

/**
 * Builder for {@link SoftwareInfo.SystemUpdateInfo}.
 *
 */
public final class u extends
    SoftwareInfo.SystemUpdateInfo.Builder {

  public u() {}

  public u(SoftwareInfo.SystemUpdateInfo systemUpdateInfo) {
    a = systemUpdateInfo.getUpdateStatus();
    b = systemUpdateInfo.b();
    c = systemUpdateInfo.getUpdateReceivedTime();
    d = systemUpdateInfo.a();
  }
  
  public SoftwareInfo.SystemUpdateInfo.UpdateStatus a;
  
  public Metadata b;

  public Instant c;
  
  public Metadata d;

	@Override
	public final SoftwareInfo.SystemUpdateInfo.Builder a(Metadata extraMetadata) {
				this.d = extraMetadata;
		return this;
	}

	@Override
	public final SoftwareInfo.SystemUpdateInfo.Builder b(Metadata metadata) {
				this.b = metadata;
		return this;
	}

	@Override
	public final SoftwareInfo.SystemUpdateInfo build() {
		if (this.a != null && this.c != null) {
			return new v(this.a, this.b, this.c, this.d, null);
		}
		StringBuilder stringBuilder = new StringBuilder();
		if (this.a == null) {
			stringBuilder.append(CertificateUtils.decryptString("", (short) (IntSource.nextInt() ^ 0x2757), (short) (IntSource.nextInt() ^ 0x4109)));
		}
		if (this.c == null) {
			// Decode the obfuscated text one code point at a time.
			short key = (short) (RandomSource3.nextInt2() ^ 0xffffbed9);
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
				codes[length] = decoder.fromValue(key + length + decoder.toValue(codePoint));
				length++;
			}
			stringBuilder.append(new String(codes, 0, length));
		}
		String valueOf = String.valueOf(stringBuilder);
		throw new IllegalStateException(KeyTable.decodeKey("", (short) (KeySource.nextInt() ^ 0x62a9)).concat(valueOf));
	}

	@Override
	public final SoftwareInfo.SystemUpdateInfo.Builder setUpdateReceivedTime(Instant updateReceivedTime) {
		if (updateReceivedTime == null) {
			throw new NullPointerException(MiscUtil.decodeText("", (short) (SeededRandom.nextInt3() ^ 0x75d2)));
		}
		this.c = updateReceivedTime;
		return this;
	}

	@Override
	public final SoftwareInfo.SystemUpdateInfo.Builder setUpdateStatus(SoftwareInfo.SystemUpdateInfo.UpdateStatus updateStatus) {
		if (updateStatus == null) {
			// Decode the obfuscated text one code point at a time.
			short key = (short) (KeySource.nextInt() ^ 0x5c7d);
			short offset = (short) (KeySource.nextInt() ^ 0x4caf);
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
				codes[length] = decoder.fromValue(key + length + decoder.toValue(codePoint) - offset);
				length++;
			}
			throw new NullPointerException(new String(codes, 0, length));
		}
		this.a = updateStatus;
		return this;
	}
}
