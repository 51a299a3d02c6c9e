package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class zzko extends zzajq implements zzakx {
   public static final zzko zzb;
   public static volatile zzald zze;
   public int zzf;

   static {
      zzko instance = new zzko();
      zzb = instance;
      zzajq.zzaC(zzko.class, instance);
   }

   public static void zzd(zzko message, zzkn type) {
      message.zzf = type.zza();
   }

   public static zzko zzc() {
      return zzb;
   }

   public static zzkm zza() {
      return (zzkm)zzb.zzan();
   }

   public final zzkn zzb() {
      int number = this.zzf;
      zzkn found;
      if (number != 0) {
         if (number != 1) {
            if (number != 2) {
               if (number != 3) {
                  if (number != 4) {
                     if (number != 5) {
                        found = null;
                     } else {
                        found = zzkn.zzf;
                     }
                  } else {
                     found = zzkn.zze;
                  }
               } else {
                  found = zzkn.zzd;
               }
            } else {
               found = zzkn.zzc;
            }
         } else {
            found = zzkn.zzb;
         }
      } else {
         found = zzkn.zza;
      }

      zzkn result = found;
      if (found == null) {
         result = zzkn.zzg;
      }

      return result;
   }

   @Override
   public final Object zzf(int operation, Object arg, Object extra) {
      int index = operation - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     if (index != 6) {
                        throw null;
                     } else {
                        zzald parser = zze;
                        if (parser == null) {
                           synchronized(zzko.class) {
                              parser = zze;
                              if (parser == null) {
                                 parser = new zzajm(zzb);
                                 zze = parser;
                              }
                           }
                        }

                        return parser;
                     }
                  } else {
                     return zzb;
                  }
               } else {
                  return new zzkm(null);
               }
            } else {
               return new zzko();
            }
         } else {
            // Decodes obfuscated strings character by character
            short firstKey = (short)(RandomSource3.key() ^ 0xffffa38e);
            short secondKey = (short)(RandomSource3.key() ^ 0xffffa2e3);
            int[] firstCodes = new int["".length()];
            StringCursor firstCursor = new StringCursor("");
            int firstIndex = 0;
            while (firstCursor.hasNext()) {
               int ch = firstCursor.next();
               CharDecoder decoder = CharDecoder.of(ch);
               firstCodes[firstIndex] = decoder.fromValue(firstKey + firstIndex + decoder.toValue(ch) + secondKey);
               firstIndex++;
            }
            Object[] objects = new Object[]{new String(firstCodes, 0, firstIndex)};
            zzko instance = zzb;
            short thirdKey = (short)(RandomSource2.key() ^ 0xffff9a58);
            int[] secondCodes = new int["".length()];
            StringCursor secondCursor = new StringCursor("");
            int secondIndex = 0;
            while (secondCursor.hasNext()) {
               int ch = secondCursor.next();
               CharDecoder decoder = CharDecoder.of(ch);
               secondCodes[secondIndex] = decoder.fromValue((thirdKey ^ secondIndex) + decoder.toValue(ch));
               secondIndex++;
            }
            return zzajq.zzaz(instance, new String(secondCodes, 0, secondIndex), objects);
         }
      } else {
         return (byte)1;
      }
   }
}
