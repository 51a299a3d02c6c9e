package com.google.android.gms.internal.amapi;

import java.util.Collections;
import java.util.Map;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;

public final class zzkt extends zzajq implements zzakx {
   public static final zzkt zzb;
   public static volatile zzald zze;
   public zzakq zzf;

   static {
      zzkt instance = new zzkt();
      zzb = instance;
      zzajq.zzaC(zzkt.class, instance);
   }

   public zzkt() {
      this.zzf = zzakq.zza();
   }

   public static Map zzd(zzkt message) {
      zzakq current = message.zzf;
      zzakq result = current;
      if (!current.zze()) {
         message.zzf = message.zzf.zzb();
         result = message.zzf;
      }

      return result;
   }

   public static zzkt zzb() {
      return zzb;
   }

   public static zzkt zzc() {
      return zzb;
   }

   public static zzkr zza() {
      return (zzkr)zzb.zzan();
   }

   public final Map zze() {
      return Collections.unmodifiableMap(this.zzf);
   }

   @Override
   public final Object zzf(int operation, Object arg, Object extra) {
      switch(operation - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         Object[] objects = new Object[]{FileCacheUtilKt.decode("", (short)(RandomSource2.key() ^ 0xffffa890)), zzks.zza};
         zzkt instance = zzb;
         // Decodes an obfuscated string character by character
         short key = (short)(IntSource.key() ^ 0x1015);
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[index] = decoder.fromValue(decoder.toValue(ch) - (key + key + key + index));
            index++;
         }
         return zzajq.zzaz(instance, new String(codes, 0, index), objects);
      case 3:
         return new zzkt();
      case 4:
         return new zzkr(null);
      case 5:
         return zzb;
      case 6:
         zzald parser = zze;
         if (parser == null) {
            synchronized(zzkt.class) {
               parser = zze;
               if (parser == null) {
                  parser = new zzajm(zzb);
                  zze = parser;
               }
            }
         }

         return parser;
      }
   }
}
