package com.instabug.library.networkv2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;

import app.reflect.___7;
import app.reflect.u13a5u41f;
import app.reflect.u16du41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u3bfu5d7;
import app.reflect.u3c2u41f;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u44du41f;
import app.reflect.u4e4bu41f;
import app.reflect.u5d8u41f;
import app.reflect.u5d9u5d7;
import app.reflect.u5da;
import app.reflect.u90au41f;
import app.reflect.ue16;
import app.reflect.ue19u41f;

/**
 * This class is responsible for writing in multi-part request.
 */
public class MultipartWriter {
    public final String boundary;
    public PrintWriter writer;
    public OutputStream outputStream;

    public MultipartWriter(HttpURLConnection connection) throws IOException {
        boundary = u5d8u41f.ξ("", (short) (u43fu5d7.___22() ^ 0xffffbff2),
                (short) (u43fu5d7.___22() ^ 0xffff8957)) + System.currentTimeMillis();

        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setChunkedStreamingMode(1024 * 1024);
        String headerValue = u3c2u41f.ũ("",
                (short) (u3bfu5d7.亰() ^ 0x49a3), (short) (u3bfu5d7.亰() ^ 0x2670)) + boundary;
        short s1 = (short) (u5d9u5d7.___23() ^ 0x5482);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            is[i] = u3bdu5d.П(s1 + s1 + s1 + i + u3bdu5d.щ(i1));
            i++;
        }
        connection.setRequestProperty(new String(is, 0, i), headerValue);

        outputStream = connection.getOutputStream();
        short s2 = (short) (u1d4.亰() ^ 0xffffef05);
        short s3 = (short) (u1d4.亰() ^ 0xffff8adb);
        int[] is1 = new int["".length()];
        u44a u44a2 = new u44a("");
        int i1 = 0;
        while (u44a2.ҁ()) {
            int i2 = u44a2.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is1[i1] = u3bdu5d.П(u3bdu5d.щ(i2) - (i1 * s3 ^ s2));
            i1++;
        }
        writer = new PrintWriter(new OutputStreamWriter(outputStream, new String(is1, 0, i1)), true);
    }

    public void writeFormField(String name, String value) {
        writer.append(u16du41f.Ҁ("", (short) (ue16.亱() ^ 0xffffb261))).append(boundary);
        String lineFeed = u90au41f.Ǘ("", (short) (u1d4.亰() ^ 0xffff86f4));
        writer.append(lineFeed);
        short s3 = (short) (u5da.乊() ^ 0x7016);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            is[i] = u3bdu5d.П(u3bdu5d.щ(i1) - (s3 + s3 + i));
            i++;
        }
        writer.append(new String(is, 0, i)).append(name).append(
                u4e4bu41f.乍("", (short) (ue16.亱() ^ 0xffff90a1), (short) (ue16.亱() ^ 0xffff8ddd)))
                .append(lineFeed);
        writer.append(lineFeed);
        writer.append(value).append(lineFeed);
        writer.flush();
    }

    public void writeFilePart(String name, String path, String fileName, String mimeType) throws IOException {
        writer.append(ue19u41f.आ("", (short) (u43fu5d7.___22() ^ 0xffff926b),
                (short) (u43fu5d7.___22() ^ 0xffffbc61)))
                .append(boundary);
        short s4 = (short) (u1d4.亰() ^ 0xffff9105);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            int щ = u3bdu5d.щ(i1);
            short[] ss = ___7.Ҁ;
            is[i] = u3bdu5d.П(щ - (ss[i % ss.length] ^ s4 + i));
            i++;
        }
        String lineFeed = new String(is, 0, i);
        writer.append(lineFeed)
                .append(u44du41f.Ꭲ("", (short) (u43fu5d7.___22() ^ 0xffffa0ce)))
                .append(name)
                .append(u13a5u41f.Џ("", (short) (u43fu5d7.___22() ^ 0xffffc1e1)))
                .append(fileName)
                .append(u5d8u41f.___18("", (short) (u3bf.ρ() ^ 0xffffef41)))
                .append(lineFeed)
                .append(u4e4bu41f.й("", (short) (u1d4.亰() ^ 0xffff9c2f)))
                .append(mimeType)
                .append(lineFeed)
                .append(lineFeed)
                .flush();

        FileInputStream inputStream = new FileInputStream(path);
        try {
            byte[] buffer = new byte[1024 * 1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
            writer.flush();
        } finally {
            inputStream.close();
        }
    }

    public void finish() {
        String lineFeed = u3c2u41f.Ꭴ("", (short) (u1d4.亰() ^ 0xffff8e16), (short) (u1d4.亰() ^ 0xffffa4cb));
        writer.append(lineFeed).flush();

        String dashes = u16du41f.ǔ("", (short) (u3bfu5d7.亰() ^ 0x5f6), (short) (u3bfu5d7.亰() ^ 0xfa8));
        writer.append(dashes).
                append(boundary).
                append(dashes).
                append(lineFeed);
        writer.close();
    }
}
