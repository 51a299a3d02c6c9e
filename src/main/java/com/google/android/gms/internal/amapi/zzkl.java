package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzkl extends zzajq implements zzakx {
   public static final zzkl zzb;
   public static volatile zzald zze;
   public Object zzg;
   public int zzf = 0;

   static {
      zzkl instance = new zzkl();
      zzb = instance;
      zzajq.zzaC(zzkl.class, instance);
   }

   public static void zzl(zzkl message, zzkj value) {
      value.getClass();
      message.zzg = value;
      message.zzf = 7;
   }

   public static void zzk(zzkl message, boolean value) {
      message.zzf = 1;
      message.zzg = value;
   }

   public static void zzm(zzkl message, double value) {
      message.zzf = 6;
      message.zzg = value;
   }

   public static void zzn(zzkl message, float value) {
      message.zzf = 5;
      message.zzg = value;
   }

   public static void zzo(zzkl message, int value) {
      message.zzf = 3;
      message.zzg = value;
   }

   public static void zzp(zzkl message, long value) {
      message.zzf = 4;
      message.zzg = value;
   }

   public static void zzq(zzkl message, String value) {
      value.getClass();
      message.zzf = 2;
      message.zzg = value;
   }

   public static zzkl zzh() {
      return zzb;
   }

   public static zzkl zzi() {
      return zzb;
   }

   public static zzkk zzg() {
      return (zzkk)zzb.zzan();
   }

   public final boolean zzr() {
      return this.zzf == 1 ? (Boolean)this.zzg : false;
   }

   public final double zza() {
      return this.zzf == 6 ? (Double)this.zzg : 0.0D;
   }

   public final float zzb() {
      return this.zzf == 5 ? (Float)this.zzg : 0.0F;
   }

   public final int zzc() {
      return this.zzf == 3 ? (Integer)this.zzg : 0;
   }

   public final long zzd() {
      return this.zzf == 4 ? (Long)this.zzg : 0L;
   }

   public final zzkj zze() {
      return this.zzf == 7 ? (zzkj)this.zzg : zzkj.zzc();
   }

   public final String zzj() {
      return this.zzf == 2 ? (String)this.zzg : "";
   }

   public final int zzz() {
      switch(this.zzf) {
      case 0:
         return 8;
      case 1:
         return 1;
      case 2:
         return 2;
      case 3:
         return 3;
      case 4:
         return 4;
      case 5:
         return 5;
      case 6:
         return 6;
      case 7:
         return 7;
      default:
         return 0;
      }
   }

   public final boolean zzs() {
      return this.zzf == 1;
   }

   public final boolean zzu() {
      return this.zzf == 6;
   }

   public final boolean zzv() {
      return this.zzf == 5;
   }

   public final boolean zzw() {
      return this.zzf == 3;
   }

   public final boolean zzx() {
      return this.zzf == 4;
   }

   public final boolean zzt() {
      return this.zzf == 7;
   }

   public final boolean zzy() {
      return this.zzf == 2;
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
         // Decodes obfuscated strings character by character
         short firstKey = (short)(SeededRandom.key() ^ 0x478c);
         short secondKey = (short)(SeededRandom.key() ^ 0x3072);
         int[] firstCodes = new int["".length()];
         StringCursor firstCursor = new StringCursor("");
         int firstIndex = 0;
         while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            firstCodes[firstIndex] = decoder.fromValue(firstKey + firstIndex + decoder.toValue(ch) - secondKey);
            firstIndex++;
         }
         String firstString = new String(firstCodes, 0, firstIndex);
         short thirdKey = (short)(KeySource.key() ^ 0x43f0);
         int[] secondCodes = new int["".length()];
         StringCursor secondCursor = new StringCursor("");
         int secondIndex = 0;
         while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            secondCodes[secondIndex] = decoder.fromValue(decoder.toValue(ch) - (thirdKey + thirdKey + secondIndex));
            secondIndex++;
         }
         Object[] objects = new Object[]{firstString, new String(secondCodes, 0, secondIndex), zzkj.class};
         return zzajq.zzaz(zzb, FileCacheUtilKt.decode("", (short)(IntSource.key() ^ 0x1e88)), objects);
      case 3:
         return new zzkl();
      case 4:
         return new zzkk(null);
      case 5:
         return zzb;
      case 6:
         zzald parser = zze;
         if (parser == null) {
            synchronized(zzkl.class) {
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
