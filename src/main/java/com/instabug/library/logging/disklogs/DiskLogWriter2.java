package com.instabug.library.logging.disklogs;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.encryption.EncryptionManager;
import com.instabug.library.internal.orchestrator.ActionsOrchestrator;
import com.instabug.library.internal.storage.operation.DiskOperation;
import com.instabug.library.internal.storage.operation.DiskOperationCallback;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.memory.MemoryUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.reflect.___7;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u3c2u41f;
import app.reflect.u42du5d7;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u4e4bu41f;
import app.reflect.u5d9u5d7;
import app.reflect.u5da;
import app.reflect.ue16;
import app.reflect.ue19u41f;

public class DiskLogWriter2 implements DiskOperation {

    @NonNull
    public final File file;
    @NonNull
    public String content;

    public DiskLogWriter2(@NonNull File file, @NonNull String content) {
        this.file = file;
        this.content = content;
    }

    // Static accessors for the writer's state
    public static String getContent(DiskLogWriter2 writer) {
        return writer.content;
    }

    public static void writeContent(DiskLogWriter2 writer, String content, Context context) throws IOException {
        writer.writeContent(content, context);
    }

    public static File getFile(DiskLogWriter2 writer) {
        return writer.file;
    }

    @Override
    public Object execute(@Nullable Object context) throws IOException {
        return getFileUri((Context) context);
    }

    @Override
    public void executeAsync(Object context, @Nullable DiskOperationCallback callback) {
        writeAsync((Context) context, callback);
    }

    public Uri getFileUri(@Nullable Context context) throws IOException {
        try {
            writeContent(content, context);
        } catch (IOException e) {
            short s = (short) (u3bf.ρ() ^ 0xffffe702);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is[i1] = u3bdu5d.П(u3bdu5d.щ(i2) - (s + s + s + i1));
                i1++;
            }
            String tag = new String(is, 0, i1);
            short s2 = (short) (u5da.乊() ^ 0x69e2);
            int[] is1 = new int["".length()];
            u44a u44a2 = new u44a("");
            int i2 = 0;
            while (u44a2.ҁ()) {
                int i3 = u44a2.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                is1[i2] = u3bdu5d.П(s2 + s2 + i2 + u3bdu5d.щ(i3));
                i2++;
            }
            Log.e(tag, new String(is1, 0, i2), e);
        }
        return Uri.fromFile(file);
    }

    public void writeAsync(Context context, @Nullable DiskOperationCallback callback) {
        ActionsOrchestrator.obtainOrchestrator()
                .addWorkerThreadAction(new LogFileUriAction(this, context, callback))
                .orchestrate();
    }

    /**
     * Appends text to the logs file
     *
     * @param content The logs string
     * @throws IOException if failed in to append to file
     */
    private void writeContent(String content, @Nullable Context context) throws IOException {
        String charset = u3c2u41f.Ꭴ("", (short) (u43fu5d7.___22() ^ 0xffff92e3),
                (short) (u43fu5d7.___22() ^ 0xffffe7b3));
        short s2 = (short) (u5d9u5d7.___23() ^ 0x78a6);
        short s3 = (short) (u5d9u5d7.___23() ^ 0x1e30);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i1 = 0;
        while (u44a1.ҁ()) {
            int i2 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is[i1] = u3bdu5d.П(s2 + i1 + u3bdu5d.щ(i2) + s3);
            i1++;
        }
        String tag = new String(is, 0, i1);
        if (context == null) {
            short s5 = (short) (u1d4.亰() ^ 0xffffdbc6);
            int[] is1 = new int["".length()];
            u44a u44a2 = new u44a("");
            int i2 = 0;
            while (u44a2.ҁ()) {
                int i3 = u44a2.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                int щ = u3bdu5d.щ(i3);
                short[] ss = ___7.Ҁ;
                is1[i2] = u3bdu5d.П((ss[i2 % ss.length] ^ s5 + s5 + i2) + щ);
                i2++;
            }
            Log.e(tag, new String(is1, 0, i2));
            return;
        }
        if (MemoryUtils.isLowMemory(context)) {
            short s5 = (short) (u42du5d7.י() ^ 0x33b5);
            int[] is1 = new int["".length()];
            u44a u44a2 = new u44a("");
            int i2 = 0;
            while (u44a2.ҁ()) {
                int i3 = u44a2.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                int щ = u3bdu5d.щ(i3);
                short[] ss = ___7.Ҁ;
                is1[i2] = u3bdu5d.П(щ - (ss[i2 % ss.length] ^ s5 + i2));
                i2++;
            }
            Log.e(tag, new String(is1, 0, i2));
            return;
        }

        FileOutputStream out = new FileOutputStream(file, true);
        try {

            String encrypted = EncryptionManager.encryptWithStaticKey(content);

            if (encrypted != null) {
                out.write(encrypted.getBytes(charset));
                short s5 = (short) (ue16.亱() ^ 0xffff9217);
                int[] is1 = new int["".length()];
                u44a u44a2 = new u44a("");
                int i2 = 0;
                while (u44a2.ҁ()) {
                    int i3 = u44a2.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                    is1[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (s5 + i2));
                    i2++;
                }
                out.write(new String(is1, 0, i2).getBytes(charset));
            } else {
                short s5 = (short) (u43fu5d7.___22() ^ 0xffffda8f);
                int[] is1 = new int["".length()];
                u44a u44a2 = new u44a("");
                int i2 = 0;
                while (u44a2.ҁ()) {
                    int i3 = u44a2.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                    is1[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (s5 ^ i2));
                    i2++;
                }
                String s6 = new String(is1, 0, i2);
                short s7 = (short) (ue16.亱() ^ 0xfffff29d);
                int[] is2 = new int["".length()];
                u44a u44a3 = new u44a("");
                int i3 = 0;
                while (u44a3.ҁ()) {
                    int i4 = u44a3.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i4);
                    is2[i3] = u3bdu5d.П(u3bdu5d.щ(i4) - (s7 + s7 + i3));
                    i3++;
                }
                IBGDiagnostics.reportNonFatal(new Exception(s6), new String(is2, 0, i3));
            }
        } catch (Throwable e) {
            InstabugSDKLogger.e(tag, u4e4bu41f.乍("",
                    (short) (u5da.乊() ^ 0xd31), (short) (u5da.乊() ^ 0x7018)) + e.getMessage());
            Log.e(tag, ue19u41f.आ("",
                    (short) (ue16.亱() ^ 0xffffc134), (short) (ue16.亱() ^ 0xffffcdec)) + e.getMessage());

        } finally {
            out.close();
        }
    }
}
