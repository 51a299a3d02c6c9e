package com.crashlytics.android.core;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;
import io.fabric.sdk.android.services.common.CommonUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.KeyTable;
import app.reflect.CryptoHelper;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

public class UserMetaDataStore {

    public static final Charset charset;
    public final File rootDirectory;

    static {
        short key = (short) (RandomSource2.nextInt() ^ 0x1ba9);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(ch);
            chars[length] = mapper.fromValue(mapper.toValue(ch) - (key + length));
            length++;
        }
        charset = Charset.forName(new String(chars, 0, length));
    }

    public UserMetaDataStore(File rootDirectory) {
        this.rootDirectory = rootDirectory;
    }

    public static UserMetaData fromJson(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        short idKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffa580);
        int[] idChars = new int["".length()];
        TextCursor idCursor = new TextCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
            int ch = idCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(ch);
            idChars[idLength] = mapper.fromValue(mapper.toValue(ch) - (idKey ^ idLength));
            idLength++;
        }
        String id = getNullableString(root, new String(idChars, 0, idLength));
        short nameKey = (short) (RandomSource2.nextInt() ^ 0x3c86);
        int[] nameChars = new int["".length()];
        TextCursor nameCursor = new TextCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(ch);
            nameChars[nameLength] = mapper.fromValue(mapper.toValue(ch) - (nameKey + nameKey + nameLength));
            nameLength++;
        }
        String name = getNullableString(root, new String(nameChars, 0, nameLength));
        String email = getNullableString(root,
                ApkUtils.decode("", (short) (LongTable.initCursor() ^ 0x118d),
                        (short) (LongTable.initCursor() ^ 0x675f)));
        return new UserMetaData(id, name, email);
    }

    public static String mapToJson(Map<String, String> map) {
        return new JSONObject(map).toString();
    }

    public static String userMetaDataToJson(final UserMetaData metaData) throws JSONException {
        return new JSONObject() {
            {
                short idKey = (short) (RandomSource2.nextInt() ^ 0xfbe);
                int[] idChars = new int["".length()];
                TextCursor idCursor = new TextCursor("");
                int idLength = 0;
                while (idCursor.hasNext()) {
                    int ch = idCursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(ch);
                    int value = mapper.toValue(ch);
                    short[] keys = KeyTable.KEYS;
                    idChars[idLength] = mapper.fromValue((keys[idLength % keys.length] ^ idKey + idKey + idLength) + value);
                    idLength++;
                }
                put(new String(idChars, 0, idLength), metaData.id);
                put(CryptoHelper.decode("", (short) (Entropy.nextInt() ^ 0x4c8b)), metaData.name);
                short emailKey = (short) (MersenneRandom.nextInt() ^ 0xffffcd67);
                int[] emailChars = new int["".length()];
                TextCursor emailCursor = new TextCursor("");
                int emailLength = 0;
                while (emailCursor.hasNext()) {
                    int ch = emailCursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(ch);
                    emailChars[emailLength] = mapper.fromValue(emailKey + emailKey + emailLength + mapper.toValue(ch));
                    emailLength++;
                }
                put(new String(emailChars, 0, emailLength), metaData.email);
            }
        }.toString();
    }

    public static String getNullableString(JSONObject root, String key) {
        return root.isNull(key) ? null : root.optString(key, null);
    }

    public File getMetadataFile(String sessionId) {
        StringBuilder nameBuilder = new StringBuilder().append(sessionId)
                .append(ReflectUtil.decode("", (short) (RandomSource2.nextInt() ^ 0x4ce0),
                        (short) (RandomSource2.nextInt() ^ 0x7a06)));
        short suffixKey = (short) (Entropy.nextInt() ^ 0x218c);
        int[] suffixChars = new int["".length()];
        TextCursor suffixCursor = new TextCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(ch);
            int value = mapper.toValue(ch);
            short[] keys = KeyTable.KEYS;
            suffixChars[suffixLength] = mapper.fromValue(value - (keys[suffixLength % keys.length] ^ suffixKey + suffixLength));
            suffixLength++;
        }
        String fileName = nameBuilder.append(new String(suffixChars, 0, suffixLength)).toString();
        return new File(rootDirectory, fileName);
    }

    public File getUserMetadataFile(String sessionId) {
        StringBuilder nameBuilder = new StringBuilder().append(sessionId);
        short suffixKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffe21b);
        int[] suffixChars = new int["".length()];
        TextCursor suffixCursor = new TextCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(ch);
            int value = mapper.toValue(ch);
            short[] keys = KeyTable.KEYS;
            suffixChars[suffixLength] = mapper.fromValue((keys[suffixLength % keys.length] ^ suffixKey + suffixKey + suffixLength) + value);
            suffixLength++;
        }
        String fileName = nameBuilder.append(new String(suffixChars, 0, suffixLength))
                .append(CryptoHelper.decode("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffe3a3))).toString();
        return new File(rootDirectory, fileName);
    }

    public UserMetaData readUserMetaData(String sessionId) {
        short tagKey = (short) (Entropy.nextInt() ^ 0x2a44);
        int[] tagChars = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(ch);
            tagChars[tagLength] = mapper.fromValue(tagKey + tagKey + tagLength + mapper.toValue(ch));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);

        File file = getUserMetadataFile(sessionId);
        if (!file.exists()) {
            return UserMetaData.EMPTY;
        }

        FileInputStream fileInput = null;

        try {
            fileInput = new FileInputStream(file);
            return fromJson(CommonUtils.streamToString(fileInput));
        } catch (Exception e) {
            Logger logger = Fabric.getLogger();
            String errorTag = ApkUtils.decrypt("", (short) (LongTable.initCursor() ^ 0x558b));
            short messageKey = (short) (MersenneRandom.nextInt() ^ 0xffffbf66);
            short messageOffset = (short) (MersenneRandom.nextInt() ^ 0xffff9db2);
            int[] messageChars = new int["".length()];
            TextCursor messageCursor = new TextCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                messageChars[messageLength] = mapper.fromValue(messageKey + messageLength + mapper.toValue(ch) - messageOffset);
                messageLength++;
            }
            logger.e(errorTag, new String(messageChars, 0, messageLength), e);
        } finally {
            CommonUtils.closeOrLog(fileInput, tag);
        }

        return UserMetaData.EMPTY;
    }

    public void writeKeys(String sessionId, Map<String, String> keysAndValues) {
        short tagKey = (short) (RandomSource2.nextInt() ^ 0x51ff);
        int[] tagChars = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(ch);
            tagChars[tagLength] = mapper.fromValue((tagKey ^ tagLength) + mapper.toValue(ch));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);

        File file = getMetadataFile(sessionId);

        BufferedWriter writer = null;

        try {
            String json = mapToJson(keysAndValues);
            writer = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(file), charset));
            writer.write(json);

            writer.flush();
        } catch (Exception e) {
            Logger logger = Fabric.getLogger();
            short errorKey = (short) (SeedSource.nextSeedInt() ^ 0xffffc1fa);
            short errorStep = (short) (SeedSource.nextSeedInt() ^ 0xffffc967);
            int[] errorChars = new int["".length()];
            TextCursor errorCursor = new TextCursor("");
            int errorLength = 0;
            while (errorCursor.hasNext()) {
                int ch = errorCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                errorChars[errorLength] = mapper.fromValue((errorLength * errorStep ^ errorKey) + mapper.toValue(ch));
                errorLength++;
            }
            String errorTag = new String(errorChars, 0, errorLength);
            String errorMessage = ReflectiveCalls.decode("",
                    (short) (RandomSource2.nextInt() ^ 0xfea), (short) (RandomSource2.nextInt() ^ 0x900));
            logger.e(errorTag, errorMessage, e);
        } finally {
            CommonUtils.closeOrLog(writer, tag);
        }
    }

    public void writeUserMetaData(String sessionId, UserMetaData metaData) {
        String tag = SecureUtils.decode("", (short) (SeedSource.nextSeedInt() ^ 0xffffe39f));

        File file = getUserMetadataFile(sessionId);

        BufferedWriter writer = null;

        try {
            String json = userMetaDataToJson(metaData);
            writer = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(file), charset));
            writer.write(json);

            writer.flush();
        } catch (Exception e) {
            Logger logger = Fabric.getLogger();
            short errorKey = (short) (RandomSource2.nextInt() ^ 0x2d76);
            short errorStep = (short) (RandomSource2.nextInt() ^ 0x7123);
            int[] errorChars = new int["".length()];
            TextCursor errorCursor = new TextCursor("");
            int errorLength = 0;
            while (errorCursor.hasNext()) {
                int ch = errorCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                errorChars[errorLength] = mapper.fromValue(mapper.toValue(ch) - (errorLength * errorStep ^ errorKey));
                errorLength++;
            }
            String errorTag = new String(errorChars, 0, errorLength);
            short messageKey = (short) (Prng.nextSeedInt() ^ 0x6df6);
            short messageOffset = (short) (Prng.nextSeedInt() ^ 0x73da);
            int[] messageChars = new int["".length()];
            TextCursor messageCursor = new TextCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                messageChars[messageLength] = mapper.fromValue(mapper.toValue(ch) - (messageKey + messageLength) - messageOffset);
                messageLength++;
            }
            String errorMessage = new String(messageChars, 0, messageLength);
            logger.e(errorTag, errorMessage, e);
        } finally {
            CommonUtils.closeOrLog(writer, tag);
        }
    }

}
