package com.google.android.gms.internal.amapi;

import app.integrity.ApkSignatureUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

/** @noinspection ALL*/
public final class zzeu extends zzajq implements zzakx {

	public Object zzg;
	public int zzf = 0;
	public String zzh = "";

	public static zzen zza() {
		return (zzen) zzb.zzan();
	}

	@Override
	public final Object zzf(int methodToInvoke, Object arg0, Object arg1) {
		zzald parser;
		switch (methodToInvoke - 1) {
			case 0: return (byte) 1;
			case 2: {
				// Message info: the field names and the layout string are stored obfuscated.
				String first = KeyTable.decode("", (short) (KeySource.get() ^ 0x594f));
				short key = (short) (SeededRandom.get() ^ 0x2761);
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharDecoder decoder = CharDecoder.of(ch);
					int value = decoder.toValue(ch);
					codes[index] = decoder.fromValue((KeyTable.keys[index % KeyTable.keys.length] ^ key + key + index) + value);
					index++;
				}
				Object[] fields = {first, new String(codes, 0, index), KeyTable.unscramble("", (short) (RandomSource3.get() ^ 0xffffbb2f)),
						zzer.class, zzet.class, zzep.class};
				return zzajq.zzaz(zzb,
						ApkSignatureUtils.decode("",
						(short) (RandomSource3.get() ^ 0xffffdf9b), (short) (RandomSource3.get() ^ 0xffffdf5e)), fields);
			}
			case 3: return new zzeu();
			case 4: return new zzen(null);
			case 5: return zzb;
			case 6: {
				if ((parser = zze) == null) {
					synchronized (zzeu.class) {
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

	public static final zzeu zzb;
	static {
		zzeu defaultInstance = new zzeu();
		zzb = defaultInstance;
		zzaC(zzeu.class, defaultInstance);
	}

	public static zzeu zzb() {
		return zzb;
	}

	public static zzeu zzc() {
		return zzb;
	}

	public static void zzd(zzeu payload, String str) {
		str.getClass();
		payload.zzh = str;
	}

	public static void zze(zzeu payload, zzep config) {
		config.getClass();
		payload.zzg = config;
		payload.zzf = 4;
	}

	public static void zzg(zzeu payload, zzer pair) {
		pair.getClass();
		payload.zzg = pair;
		payload.zzf = 2;
	}

	public static void zzh(zzeu payload, zzet marker) {
		marker.getClass();
		payload.zzg = marker;
		payload.zzf = 3;
	}
}
