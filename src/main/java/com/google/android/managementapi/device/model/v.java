package com.google.android.managementapi.device.model;

import java.time.Instant;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;

/**
 * Immutable implementation of {@link SoftwareInfo.SystemUpdateInfo}.
 *
 */
public final class v extends SoftwareInfo.SystemUpdateInfo {
  
  public final SoftwareInfo.SystemUpdateInfo.UpdateStatus a;

  public final Metadata b;

  public final Instant c;
  
  public final Metadata d;

  public v(SoftwareInfo.SystemUpdateInfo.UpdateStatus updateStatus, Metadata metadata, Instant updateReceivedTime, Metadata extraMetadata, zzbc marker) {
    this.a = updateStatus;
    this.b = metadata;
    this.c = updateReceivedTime;
    this.d = extraMetadata;
  }
  

	@Override
	public final Metadata a() {
		return this.d;
	}

	@Override
	public final Metadata b() {
		return this.b;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof SoftwareInfo.SystemUpdateInfo) {
			SoftwareInfo.SystemUpdateInfo systemUpdateInfo = (SoftwareInfo.SystemUpdateInfo) obj;
			if (this.a.equals(systemUpdateInfo.getUpdateStatus())) {
				if (this.b == null ? systemUpdateInfo.b() == null : this.b.equals(systemUpdateInfo.b())) {
					if (this.c.equals(systemUpdateInfo.getUpdateReceivedTime())) {
						if (this.d == null ? systemUpdateInfo.a() == null : this.d.equals(systemUpdateInfo.a())) {
							return true;
						}
						return false;
					}
					return false;
				}
				return false;
			}
			return false;
		}
		return false;
	}

	@Override
	public Instant getUpdateReceivedTime() {
		return this.c;
	}

	@Override
	public SoftwareInfo.SystemUpdateInfo.UpdateStatus getUpdateStatus() {
		return this.a;
	}

	@Override
	public final int hashCode() {
		int hashCode = ((((this.a.hashCode() ^ 1000003) * 1000003) ^ (this.b == null ? 0 : this.b.hashCode())) * 1000003) ^ this.c.hashCode();
		return (1000003 * hashCode) ^ (this.d == null ? 0 : this.d.hashCode());
	}

	@Override
	public final SoftwareInfo.SystemUpdateInfo.Builder toBuilder() {
		return new u(this);
	}

	@Override
	public final String toString() {
		Metadata metadata = this.d;
		Instant instant = this.c;
		Metadata metadata2 = this.b;
		String valueOf = this.a.toString();
		String valueOf2 = String.valueOf(metadata2);
		String instant2 = instant.toString();
		String valueOf3 = String.valueOf(metadata);
		StringBuilder builder = new StringBuilder().append(KeyTable.decodeValue("", (short) (KeySource.nextInt() ^ 0x5a69))).append(valueOf).append(FileCacheUtilKt.decodeText("", (short) (KeySource.nextInt() ^ 0x3b88))).append(valueOf2).append(KeyTable.decodeLabel("", (short) (RandomSource2.getEntropyInt() ^ 0xfffff59c))).append(instant2);
		// Decode the obfuscated text one code point at a time.
		short key = (short) (RandomSource.nextInt() ^ 0xffffec5b);
		short offset = (short) (RandomSource.nextInt() ^ 0xffff9644);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
			codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + length) + offset);
			length++;
		}
		return builder.append(new String(codes, 0, length)).append(valueOf3).append(CertUtils.decodeStringWithKeys("", (short) (RandomSource.nextInt() ^ 0xffffcd8b), (short) (RandomSource.nextInt() ^ 0xffffc124))).toString();
	}
  
}
