package com.okta.devices.loopback.loopback.networking.nanohttpd;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import obfuscation.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import obfuscation.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

public class HttpResponse {
    public static String TAG;
    public Status status;
    public String mimeType;
    public String body;
    public boolean keepAlive;

    // Ensure all header lines are processed in a case-insensitive way.
    public final Map<String, String> lowerCaseHeader = new HashMap<>();
    public final Map<String, String> header = new LinkedHashMap<String, String>() {

        @Override
        public String put(String key, String value) {
            lowerCaseHeader.put(key == null ? key : key.toLowerCase(), value);
            return super.put(key, value);
        }
    };

    public static final String DATE_PATTERN;

    public static final String NO_BODY = "";

    static {
        TAG = "";
        short tagKey = (short) (RandomSource2.seed() ^ 0x265b);
        int[] tagCodes = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            tagCodes[tagLength] = mapper.fromCode(tagKey + tagLength + mapper.toCode(ch));
            tagLength++;
        }
        TAG = new String(tagCodes, 0, tagLength);
        DATE_PATTERN = CodeUtils.decodeWithKeys("",
                (short) (RandomSource.seed() ^ 0xffff8016), (short) (RandomSource.seed() ^ 0xffff9103));
    }

    public HttpResponse(Status status, String body) {
        this.status = status;
        this.mimeType = null;
        this.keepAlive = true;
        this.body = body;
    }

    public void addHeader(String name, String value) {
        header.put(name, value);
    }

    public String buildResponse() {
        String newLine = CodeUtils.decodeWithKey("", (short) (RandomSource2.seed() ^ 0x4d6d));
        short patternKey = (short) (Prng.seed() ^ 0x2ab4);
        short patternStep = (short) (Prng.seed() ^ 0x3838);
        int[] patternCodes = new int["".length()];
        TextCursor patternCursor = new TextCursor("");
        int patternLength = 0;
        while (patternCursor.hasNext()) {
            int ch = patternCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            patternCodes[patternLength] = mapper.fromCode((patternLength * patternStep ^ patternKey) + mapper.toCode(ch));
            patternLength++;
        }
        String datePattern = new String(patternCodes, 0, patternLength);
        DateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.US);
        short zoneKey = (short) (MersenneRandom.seed() ^ 0xffff8f02);
        short zoneStep = (short) (MersenneRandom.seed() ^ 0xffff92e7);
        int[] zoneCodes = new int["".length()];
        TextCursor zoneCursor = new TextCursor("");
        int zoneLength = 0;
        while (zoneCursor.hasNext()) {
            int ch = zoneCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            int code = mapper.toCode(ch);
            short[] keys = KeyTable.KEYS;
            zoneCodes[zoneLength] = mapper.fromCode((keys[zoneLength % keys.length] ^ zoneKey + zoneKey + zoneLength * zoneStep) + code);
            zoneLength++;
        }
        dateFormat.setTimeZone(TimeZone.getTimeZone(new String(zoneCodes, 0, zoneLength)));
        ByteArrayOutputStream outputStream;
        try {
            outputStream = new ByteArrayOutputStream();
            short charsetKey = (short) (Prng.seed() ^ 0x3451);
            int[] charsetCodes = new int["".length()];
            TextCursor charsetCursor = new TextCursor("");
            int charsetLength = 0;
            while (charsetCursor.hasNext()) {
                int ch = charsetCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                charsetCodes[charsetLength] = mapper.fromCode(charsetKey + charsetKey + charsetKey + charsetLength + mapper.toCode(ch));
                charsetLength++;
            }
            String charsetName = new String(charsetCodes, 0, charsetLength);
            PrintWriter pw = new PrintWriter(new BufferedWriter(new OutputStreamWriter(outputStream, charsetName)), false);
            short statusKey = (short) (Entropy.seed() ^ 0x6f9a);
            short statusStep = (short) (Entropy.seed() ^ 0x75ae);
            int[] statusCodes = new int["".length()];
            TextCursor statusCursor = new TextCursor("");
            int statusLength = 0;
            while (statusCursor.hasNext()) {
                int ch = statusCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                statusCodes[statusLength] = mapper.fromCode(mapper.toCode(ch) - (statusLength * statusStep ^ statusKey));
                statusLength++;
            }
            String statusPrefix = new String(statusCodes, 0, statusLength);
            pw.append(statusPrefix).append(status.getDescription()).append(newLine);
            if (mimeType != null) {
                short typeKey = (short) (SeedKeys.seed() ^ 0xffff8bc8);
                short typeOffset = (short) (SeedKeys.seed() ^ 0xffff8a37);
                int[] typeCodes = new int["".length()];
                TextCursor typeCursor = new TextCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int ch = typeCursor.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    typeCodes[typeLength] = mapper.fromCode(mapper.toCode(ch) - (typeKey + typeLength) - typeOffset);
                    typeLength++;
                }
                printHeader(pw, new String(typeCodes, 0, typeLength), mimeType);
            }
            short dateKey = (short) (LongTable.seed() ^ 0x20a1);
            short dateOffset = (short) (LongTable.seed() ^ 0x6709);
            int[] dateCodes = new int["".length()];
            TextCursor dateCursor = new TextCursor("");
            int dateLength = 0;
            while (dateCursor.hasNext()) {
                int ch = dateCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                dateCodes[dateLength] = mapper.fromCode(dateKey + dateLength + mapper.toCode(ch) + dateOffset);
                dateLength++;
            }
            String dateName = new String(dateCodes, 0, dateLength);
            if (getHeader(dateName) == null) {
                printHeader(pw, ProtocolUtils.decodeWithKey("", (short) (Entropy.seed() ^ 0x51e3)), dateFormat.format(new Date()));
            }

            for (Map.Entry<String, String> entry : header.entrySet()) {
                printHeader(pw, entry.getKey(), entry.getValue());
            }

            short connectionKey = (short) (Entropy.seed() ^ 0x69eb);
            int[] connectionCodes = new int["".length()];
            TextCursor connectionCursor = new TextCursor("");
            int connectionLength = 0;
            while (connectionCursor.hasNext()) {
                int ch = connectionCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                connectionCodes[connectionLength] = mapper.fromCode(mapper.toCode(ch) - (connectionKey ^ connectionLength));
                connectionLength++;
            }
            String connectionName = new String(connectionCodes, 0, connectionLength);
            if (getHeader(connectionName) == null) {
                String connectionHeader = ApkUtil.decodeWithKey("", (short) (RandomSource.seed() ^ 0xffffd3b6));
                String connectionValue;
                if (keepAlive) {
                    short aliveKey = (short) (SeedKeys.seed() ^ 0xffff9007);
                    short aliveStep = (short) (SeedKeys.seed() ^ 0xffffae0d);
                    int[] aliveCodes = new int["".length()];
                    TextCursor aliveCursor = new TextCursor("");
                    int aliveLength = 0;
                    while (aliveCursor.hasNext()) {
                        int ch = aliveCursor.next();
                        Mapper2 mapper = Mapper2.of(ch);
                        int code = mapper.toCode(ch);
                        short[] keys = KeyTable.KEYS;
                        aliveCodes[aliveLength] = mapper.fromCode(code - (keys[aliveLength % keys.length] ^ aliveLength * aliveStep + aliveKey));
                        aliveLength++;
                    }
                    connectionValue = new String(aliveCodes, 0, aliveLength);
                } else {
                    connectionValue = ReflectUtil.decodeWithKeys("", (short) (SeedSource.seed() ^ 0xffffc046), (short) (SeedSource.seed() ^ 0xffffc8eb));
                }
                printHeader(pw, connectionHeader, connectionValue);
            }

            StringBuilder builder = new StringBuilder();
            String lengthPrefix = ReflectUtil.decodeWithKey("", (short) (RandomSource.seed() ^ 0xffffb871));
            pw.print(builder.append(lengthPrefix).append(body.length()).append(newLine).toString());
            pw.append(newLine);
            pw.append(body);
            pw.flush();

            outputStream.flush();
            String result = outputStream.toString();
            outputStream.close();
            return result;
        } catch (IOException e) {
            short messageKey = (short) (RandomSource2.seed() ^ 0x5591);
            int[] messageCodes = new int["".length()];
            TextCursor messageCursor = new TextCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                int code = mapper.toCode(ch);
                short[] keys = KeyTable.KEYS;
                messageCodes[messageLength] = mapper.fromCode((keys[messageLength % keys.length] ^ messageKey + messageKey + messageLength) + code);
                messageLength++;
            }
            Log.d(TAG, new String(messageCodes, 0, messageLength), e);
        }
        return NO_BODY;
    }

    public void printHeader(PrintWriter pw, String key, String value) {
        pw.append(key).append(CryptoHelper.decodeWithKey("", (short) (RandomSource2.seed() ^ 0x65fe))).append(value)
                .append(ProbeUtils.decodeWithKey("", (short) (LongTable.seed() ^ 0x60fe)));
    }

    public String getHeader(String key) {
        return lowerCaseHeader.get(key.toLowerCase());
    }
}
