package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SecurityChecks;
import app.integrity.StringCursor;

/** @noinspection ALL*/
public final class zzem extends zzajq implements zzakx {

	public int zzf;
	public zzee zzg;

	public final zzee zza() {
		return zzg == null ? zzee.zzk() : zzg;
	}

	@Override
	public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke - 1) {
			case 0: return (byte) 1;
			case 2: {
				// Message info: the field names and the layout string are stored obfuscated.
				String first = SecurityChecks.decode("", (short) (RandomSource2.get() ^ 0xffff9754), (short) (RandomSource2.get() ^ 0xffffbd78));
				short key = (short) (RandomSource2.get() ^ 0xffffd0a2);
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharDecoder decoder = CharDecoder.of(ch);
					codes[index] = decoder.fromValue((key ^ index) + decoder.toValue(ch));
					index++;
				}
				Object[] fields = {first, new String(codes, 0, index)};
				return zzajq.zzaz(zzb, CertUtils.decode("", (short) (RandomSource3.get() ^ 0xffffb135)), fields);
			}
			case 3: return new zzem();
			case 4: return new zzel(null);
			case 5: return zzb;
			case 6: {
				zzald parser = zze;
				if (parser == null) {
					synchronized (zzem.class) {
						parser = zze;
						if (parser == null) {
							parser = new zzajm(zzb);
							zze = parser;
						}
					}
				}
				return parser;
			}
			default: throw null;
		}
	}

	public static volatile zzald zze;

	public static final zzem zzb;
	static {
		zzem defaultInstance = new zzem();
		zzb = defaultInstance;
		zzaC(zzem.class, defaultInstance);
	}

	public static zzem zzb() {
		return zzb;
	}

	public static zzem zzc() {
		return zzb;
	}
}
