package com.google.android.gms.internal.amapi;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.os.Handler;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Installs a downloaded package for the admin (zzd) through a package-installer session: the stream is written into
 * the session and committed; the session's result, or the package turning up by other means, comes back as a
 * broadcast that zzw reads on the run's handler (abandoning the session where the package came another way); zzb
 * ends the run as installed. A failure to write or commit ends it as failed.
 */
public final class zzx extends BroadcastReceiver {
    public final Context zzc;
    public final ComponentName zzd;
    public final Handler zze;
    public PackageInstaller.Session zzf;
    public zzo zzg;
    public boolean zzh;

    public zzx(Context context, ComponentName admin, Handler handler) {
        this.zzc = context;
        this.zzd = admin;
        this.zze = handler;
    }

    public static PackageInstaller.Session zza(zzx installer) {
        return installer.zzf;
    }

    public static void zzb(zzx installer) {
        installer.zzd();
        zzo listener = installer.zzg;
        if (listener != null) {
            listener.zzg();
        }
    }

    public final void zzc(InputStream stream, zzo listener) {
        this.zzg = listener;
        // The session's result comes back under this receiver's own name (the callers name no action).
        String action = zzx.class.getName();
        IntentFilter resultFilter = new IntentFilter(action);
        IntentFilter addedFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        addedFilter.addDataScheme("package");
        if (Build.VERSION.SDK_INT >= 33) {
            zzc.registerReceiver(this, resultFilter, Context.RECEIVER_NOT_EXPORTED);
            zzc.registerReceiver(this, addedFilter, Context.RECEIVER_EXPORTED);
        } else {
            zzc.registerReceiver(this, resultFilter);
            zzc.registerReceiver(this, addedFilter);
        }
        zzh = true;
        try {
            PackageInstaller installer = zzc.getPackageManager().getPackageInstaller();
            int sessionId = installer.createSession(
                    new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            zzf = installer.openSession(sessionId);
            try (OutputStream out = zzf.openWrite(String.valueOf(sessionId), 0, -1)) {
                byte[] buffer = new byte[65536];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                zzf.fsync(out);
            } finally {
                stream.close();
            }
            Intent result = new Intent(action).setPackage(zzc.getPackageName());
            PendingIntent pending = PendingIntent.getBroadcast(zzc, sessionId, result,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            zzf.commit(pending.getIntentSender());
        } catch (IOException | RuntimeException e) {
            if (zzf != null) {
                zzf.abandon();
            }
            zzd();
            listener.zzf(zzy.zzx, e);
        }
    }

    // Stops listening and lets the session go.
    private void zzd() {
        if (zzh) {
            zzh = false;
            zzc.unregisterReceiver(this);
        }
        if (zzf != null) {
            zzf.close();
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        zze.post(new zzw(this, intent));
    }
}
