package com.instabug.apm.networkinterception.utils;

import com.instabug.library.util.InstabugSDKLogger;

import java.io.OutputStream;

import app.reflect.___7;
import app.reflect._u41f;
import app.reflect.u13a5u41f;
import app.reflect.u16du41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bfu5d7;
import app.reflect.u3c2u41f;
import app.reflect.u42du5d7;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u5d9u5d7;
import app.reflect.ue16;

public class CountingOutputStream extends OutputStream {

    public Long count;
    public final OutputStream out;

    public CountingOutputStream(OutputStream out) {
        count = 0L;
        this.out = out;
    }

    public Long getCount() {
        return count;
    }

    @Override
    public void write(int oneByte) {
        short s = (short) (u42du5d7.י() ^ 0x562);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i1 = 0;
        while (u44a1.ҁ()) {
            int i2 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is[i1] = u3bdu5d.П(s + s + s + i1 + u3bdu5d.щ(i2));
            i1++;
        }
        String tag = new String(is, 0, i1);
        try {
            out.write(oneByte);
            count++;
        } catch (OutOfMemoryError e) {
            InstabugSDKLogger.e(tag, e.getMessage() != null ? e.getMessage() : u3c2u41f.Ꭴ("",
                    (short) (u1d4.亰() ^ 0xffffcf88), (short) (u1d4.亰() ^ 0xffffd384)) + oneByte
                    + u16du41f.ǔ("", (short) (u42du5d7.י() ^ 0x7d44),
                    (short) (u42du5d7.י() ^ 0x3150)), e);
        } catch (Exception e) {
            InstabugSDKLogger.e(tag, e.getMessage() != null ? e.getMessage() : u13a5u41f._҃("",
                    (short) (u43fu5d7.___22() ^ 0xffffc10d), (short) (u43fu5d7.___22() ^ 0xffffbf72)), e);
        }
    }

    @Override
    public void write(byte[] b, int off, int len) {
        short s = (short) (u3bfu5d7.亰() ^ 0x5e8a);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i2 = 0;
        while (u44a1.ҁ()) {
            int i3 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
            is[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (s + i2));
            i2++;
        }
        String tag = new String(is, 0, i2);
        try {
            out.write(b, off, len);
            count = count + len;
        } catch (OutOfMemoryError e) {
            String message;
            if (e.getMessage() != null) {
                message = e.getMessage();
            } else {
                StringBuilder builder = new StringBuilder();
                short s2 = (short) (u5d9u5d7.___23() ^ 0x2be2);
                int[] is1 = new int["".length()];
                u44a u44a2 = new u44a("");
                int i3 = 0;
                while (u44a2.ҁ()) {
                    int i4 = u44a2.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i4);
                    is1[i3] = u3bdu5d.П(u3bdu5d.щ(i4) - (s2 + s2 + i3));
                    i3++;
                }
                StringBuilder builder1 = builder.append(new String(is1, 0, i3)).append(b.length);
                short s3 = (short) (ue16.亱() ^ 0xffffd5ec);
                short s4 = (short) (ue16.亱() ^ 0xffffd8a3);
                int[] is2 = new int["".length()];
                u44a u44a3 = new u44a("");
                int i4 = 0;
                while (u44a3.ҁ()) {
                    int i5 = u44a3.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i5);
                    int щ = u3bdu5d.щ(i5);
                    short[] ss = ___7.Ҁ;
                    is2[i4] = u3bdu5d.П(щ - (ss[i4 % ss.length] ^ i4 * s4 + s3));
                    i4++;
                }
                message = builder1.append(new String(is2, 0, i4)).toString();
            }
            InstabugSDKLogger.e(tag, message, e);
        } catch (Exception e) {
            String message;
            if (e.getMessage() != null) {
                message = e.getMessage();
            } else {
                short s2 = (short) (ue16.亱() ^ 0xffffd1ce);
                int[] is1 = new int["".length()];
                u44a u44a2 = new u44a("");
                int i3 = 0;
                while (u44a2.ҁ()) {
                    int i4 = u44a2.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i4);
                    is1[i3] = u3bdu5d.П(u3bdu5d.щ(i4) - (s2 ^ i3));
                    i3++;
                }
                message = new String(is1, 0, i3);
            }
            InstabugSDKLogger.e(tag, message, e);
        }
    }

    @SuppressWarnings("EmptyMethod")
    public void setEnabled(boolean enabled) {
        // no op
    }

    @Override
    public void close() {
        Throwable error;
        String message;
        try {
            out.close();
            return;
        } catch (OutOfMemoryError e) {
            error = e;
            if (e.getMessage() != null) {
                message = e.getMessage();
            } else {
                short s1 = (short) (u3bfu5d7.亰() ^ 0x5e79);
                short s2 = (short) (u3bfu5d7.亰() ^ 0x2311);
                int[] is = new int["".length()];
                u44a u44a1 = new u44a("");
                int i = 0;
                while (u44a1.ҁ()) {
                    int i1 = u44a1.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
                    is[i] = u3bdu5d.П((i * s2 ^ s1) + u3bdu5d.щ(i1));
                    i++;
                }
                message = new String(is, 0, i);
            }
        } catch (Exception e) {
            error = e;
            message = e.getMessage() != null ? e.getMessage() : _u41f.___13("",
                    (short) (u1d4.亰() ^ 0xffffcc28));
        }
        short s1 = (short) (ue16.亱() ^ 0xffff8be9);
        short s2 = (short) (ue16.亱() ^ 0xfffffc10);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            int щ = u3bdu5d.щ(i1);
            short[] ss = ___7.Ҁ;
            is[i] = u3bdu5d.П((ss[i % ss.length] ^ s1 + s1 + i * s2) + щ);
            i++;
        }
        InstabugSDKLogger.e(new String(is, 0, i), message, error);
    }
}
