package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.KeyTable;

public final class zzkx extends zzajq implements zzakx {
   public static final zzkx zzb;
   public static volatile zzald zze;
   public String zzf = "";
   public String zzg = "";

   static {
      zzkx instance = new zzkx();
      zzb = instance;
      zzajq.zzaC(zzkx.class, instance);
   }

   public static void zzh(zzkx message, String value) {
      value.getClass();
      message.zzf = value;
   }

   public static void zzg(zzkx message, String value) {
      value.getClass();
      message.zzg = value;
   }

   public static zzkx zzb() {
      return zzb;
   }

   public static zzkx zzc() {
      return zzb;
   }

   public static zzkw zza() {
      return (zzkw)zzb.zzan();
   }

   public final String zze() {
      return this.zzf;
   }

   public final String zzd() {
      return this.zzg;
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
         Object[] objects = new Object[]{ReflectiveInvoker3.decode("", (short)(RandomSource.key() ^ 0xffffe318), (short)(RandomSource.key() ^ 0xffffc399)), ZipEocdReader.decode("", (short)(RandomSource2.key() ^ 0xffffee65), (short)(RandomSource2.key() ^ 0xffff8d6a))};
         zzkx instance = zzb;
         // Decodes an obfuscated string character by character
         short firstKey = (short)(KeySource.key() ^ 0x3cf9);
         short secondKey = (short)(KeySource.key() ^ 0x2435);
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[index] = decoder.fromValue(decoder.toValue(ch) - (KeyTable.values[index % KeyTable.values.length] ^ index * secondKey + firstKey));
            index++;
         }
         return zzajq.zzaz(instance, new String(codes, 0, index), objects);
      case 3:
         return new zzkx();
      case 4:
         return new zzkw(null);
      case 5:
         return zzb;
      case 6:
         zzald parser = zze;
         if (parser == null) {
            synchronized(zzkx.class) {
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
