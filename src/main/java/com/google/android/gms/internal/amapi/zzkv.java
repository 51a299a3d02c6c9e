package com.google.android.gms.internal.amapi;

import app.integrity.SeedKeyProviderB;
import app.integrity.FileCacheUtilKt;
import app.integrity.ApkSignatureUtils;
import app.integrity.KeySource;
import app.integrity.CertUtils;

public final class zzkv extends zzajq implements zzakx {
   public static final zzkv zzb;
   public static volatile zzald zze;
   public Object zzg;
   public int zzf = 0;

   static {
      zzkv instance = new zzkv();
      zzb = instance;
      zzajq.zzaC(zzkv.class, instance);
   }

   public static void zzk(zzkv message, boolean value) {
      message.zzf = 1;
      message.zzg = value;
   }

   public static void zzm(zzkv message, double value) {
      message.zzf = 6;
      message.zzg = value;
   }

   public static void zzn(zzkv message, float value) {
      message.zzf = 5;
      message.zzg = value;
   }

   public static void zzo(zzkv message, int value) {
      message.zzf = 3;
      message.zzg = value;
   }

   public static void zzp(zzkv message, long value) {
      message.zzf = 4;
      message.zzg = value;
   }

   public static void zzl(zzkv message, zzkt value) {
      value.getClass();
      message.zzg = value;
      message.zzf = 7;
   }

   public static void zzq(zzkv message, String value) {
      value.getClass();
      message.zzf = 2;
      message.zzg = value;
   }

   public static zzkv zzh() {
      return zzb;
   }

   public static zzkv zzi() {
      return zzb;
   }

   public static zzku zzg() {
      return (zzku)zzb.zzan();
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

   public final zzkt zze() {
      return this.zzf == 7 ? (zzkt)this.zzg : zzkt.zzc();
   }

   public final String zzj() {
      return this.zzf == 2 ? (String)this.zzg : "";
   }

   public final int zzz() {
      switch(this.zzf) {
      case 0:
         return 1;
      case 1:
         return 2;
      case 2:
         return 3;
      case 3:
         return 4;
      case 4:
         return 5;
      case 5:
         return 6;
      case 6:
         return 7;
      case 7:
         return 8;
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
         Object[] objects = new Object[]{ApkSignatureUtils.decode("", (short)(KeySource.key() ^ 0x780d), (short)(KeySource.key() ^ 0xef)), CertUtils.decode("", (short)(SeedKeyProviderB.key() ^ 0x589e), (short)(SeedKeyProviderB.key() ^ 0x2fda)), zzkt.class};
         return zzajq.zzaz(zzb, FileCacheUtilKt.unmask("", (short)(KeySource.key() ^ 0x7050)), objects);
      case 3:
         return new zzkv();
      case 4:
         return new zzku(null);
      case 5:
         return zzb;
      case 6:
         zzald parser = zze;
         if (parser == null) {
            synchronized(zzkv.class) {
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
