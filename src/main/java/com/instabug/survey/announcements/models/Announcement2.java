package com.instabug.survey.announcements.models;

import com.instabug.library.internal.storage.cache.Cacheable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import integrity.KeyProvider;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.StringDecoder;

public class Announcement2 implements Serializable, Cacheable {
    public String title;
    public String subtitle;
    public String message;
    public long id;
    public ArrayList options;
    public ArrayList tags;
    public int type;
    public boolean empty;
    public AnnouncementHolder action;

    public AnnouncementHolder getAction() {
        return action;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAction(AnnouncementHolder action) {
        this.action = action;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOptions(ArrayList options) {
        this.options = options;
    }

    public String getMessage() {
        return message;
    }

    public void setTags(ArrayList tags) {
        this.tags = tags;
    }

    public static ArrayList fromJsonArray(JSONArray json) throws JSONException {

        ArrayList announcements = new ArrayList();

        if (json != null) {
            for (int i = 0; i < json.length(); i++) {
                JSONObject jsonObject = json.getJSONObject(i);
                Announcement2 announcement = new Announcement2();
                announcement.fromJson(jsonObject.toString());
                announcements.add(announcement);
            }
        }

        return announcements;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public long getId() {
        return id;
    }

    public static JSONArray toJsonArray(ArrayList Announcements) {

        try {
            JSONArray jsonArray = new JSONArray();
            if (Announcements != null) {

                for (Object item : Announcements) {
                    Announcement2 announcement = (Announcement2) item;
                    jsonArray.put(new JSONObject(announcement.toJson()));
                }
            }

            return jsonArray;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList getOptions() {
        return options;
    }

    public List getTags() {
        return tags;
    }

    public int getType() {
        return type;
    }

    public String getTypeLabel() {
        switch (type) {
            case 100:
                return FileCacheUtilKt.decodeText("", (short) (IntSource.next() ^ 0x27c));
            case 101:
                return KeyTable.decodeKeyD("", (short) (RegisterBank.getHashSeed() ^ 0xffffe331));
            default:
                return "";
        }
    }

    public boolean isEmpty() {
        return empty;
    }

    public void computeEmpty() {
        this.empty = true;
        if (getOptions() != null) {
            for (Object item : getOptions()) {
                Option option = (Option) item;
                if (option.getUrl() != null && !option.getUrl().equals("")) {
                    this.empty = false;
                }
            }
        }
    }

    @Override
    public void fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        // Keys are decoded at runtime from obfuscated literals
        short idSeed = (short) (RandomSource.nextInt() ^ 0x1452);
        short idOffset = (short) (RandomSource.nextInt() ^ 0x3a62);
        int[] idChars = new int["".length()];
        StringCursor idCursor = new StringCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
            int codePoint = idCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            idChars[idLength] = decoder.encode(idSeed + idLength + decoder.decode(codePoint) + idOffset);
            idLength++;
        }
        String idKey = new String(idChars, 0, idLength);
        if (object.has(idKey)) {
            setId(object.getLong(idKey));
        }
        String titleKey = StringDecoder.decode("", (short) (SeededRandom.nextInt3() ^ 0x3362));
        if (object.has(titleKey)) {
            setTitle(object.getString(titleKey));
        }
        String subtitleKey = CertUtils.decodeStringWithKey("", (short) (KeySource.nextValue() ^ 0xffffa63f));
        if (object.has(subtitleKey)) {
            setSubtitle(object.getString(subtitleKey));
        }
        short tagsSeed = (short) (IntSource.next() ^ 0xa3a);
        short tagsStep = (short) (IntSource.next() ^ 0x3dc8);
        int[] tagsChars = new int["".length()];
        StringCursor tagsCursor = new StringCursor("");
        int tagsLength = 0;
        while (tagsCursor.hasNext()) {
            int codePoint = tagsCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.decode(codePoint);
            tagsChars[tagsLength] = decoder.encode((KeyTable.keyValues[tagsLength % KeyTable.keyValues.length] ^ tagsSeed + tagsSeed + tagsLength * tagsStep) + value);
            tagsLength++;
        }
        String tagsKey = new String(tagsChars, 0, tagsLength);
        if (object.has(tagsKey)) {
            JSONArray jsonArray = object.getJSONArray(tagsKey);
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.getString(i));
            }
            setTags(arrayList);
        }
        short optionsSeed = (short) (RandomSource2.getEntropyInt() ^ 0xffffd59f);
        int[] optionsChars = new int["".length()];
        StringCursor optionsCursor = new StringCursor("");
        int optionsLength = 0;
        while (optionsCursor.hasNext()) {
            int codePoint = optionsCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            optionsChars[optionsLength] = decoder.encode(optionsSeed + optionsLength + decoder.decode(codePoint));
            optionsLength++;
        }
        String optionsKey = new String(optionsChars, 0, optionsLength);
        if (object.has(optionsKey)) {
            setOptions(Option.fromJsonArray(object.getJSONArray(optionsKey)));
        }
        short typeSeed = (short) (RandomSource.nextInt() ^ 0x56b0);
        int[] typeChars = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            typeChars[typeLength] = decoder.encode(typeSeed + typeSeed + typeLength + decoder.decode(codePoint));
            typeLength++;
        }
        String typeKey = new String(typeChars, 0, typeLength);
        if (object.has(typeKey)) {
            setType(object.getInt(typeKey));
        }
        short messageSeed = (short) (IntSource.next() ^ 0x3a83);
        int[] messageChars = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            messageChars[messageLength] = decoder.encode(decoder.decode(codePoint) - (KeyTable.keyValues[messageLength % KeyTable.keyValues.length] ^ messageSeed + messageLength));
            messageLength++;
        }
        String messageKey = new String(messageChars, 0, messageLength);
        if (object.has(messageKey)) {
            setMessage(object.getString(messageKey));
        }
        short actionSeed = (short) (KeySource.nextValue() ^ 0xfffff45e);
        short actionOffset = (short) (KeySource.nextValue() ^ 0xffffb107);
        int[] actionChars = new int["".length()];
        StringCursor actionCursor = new StringCursor("");
        int actionLength = 0;
        while (actionCursor.hasNext()) {
            int codePoint = actionCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            actionChars[actionLength] = decoder.encode(actionSeed + actionLength + decoder.decode(codePoint) - actionOffset);
            actionLength++;
        }
        String actionKey = new String(actionChars, 0, actionLength);
        if (object.has(actionKey)) {
            setAction(AnnouncementHolder.parseData(object.getJSONObject(actionKey)));
        }
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject object = new JSONObject();
        long id = getId();
        JSONObject put = object.put(KeyTable.decodeKeyA("", (short) (SeededRandom.nextInt3() ^ 0x6378)), id);
        String title = getTitle();
        if (title == null) {
            title = "";
        }
        JSONObject put2 = put.put(ApkSignatureUtils.decodeString("", (short) (RandomSource2.getEntropyInt() ^ 0xffff84a1),
                (short) (RandomSource2.getEntropyInt() ^ 0xffff8c6f)), title);
        List tags = getTags();
        JSONArray jsonArray = tags != null ? new JSONArray(getTags()) : new JSONArray();
        JSONObject put3 = put2.put(CertUtils.decodeStringWithKeys("", (short) (RegisterBank.getHashSeed() ^ 0xffffedee),
                (short) (RegisterBank.getHashSeed() ^ 0xffffc0b7)), jsonArray);
        JSONArray optionsArray = Option.toJsonArray(getOptions());
        JSONObject put4 = put3.put(FileCacheUtilKt.decodeName("", (short) (RandomSource3.nextInt2() ^ 0xffff9219)), optionsArray);
        int type = getType();
        // Keys are decoded at runtime from obfuscated literals
        short typeSeed = (short) (RegisterBank.getHashSeed() ^ 0xfffffe4e);
        short typeStep = (short) (RegisterBank.getHashSeed() ^ 0xffff9f7c);
        int[] typeChars = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            typeChars[typeLength] = decoder.encode(decoder.decode(codePoint) - (typeLength * typeStep ^ typeSeed));
            typeLength++;
        }
        String typeKey = new String(typeChars, 0, typeLength);
        JSONObject put5 = put4.put(typeKey, type);
        String message = getMessage();
        if (message == null) {
            message = "";
        }
        short messageSeed = (short) (RandomSource3.nextInt2() ^ 0xffff9de0);
        short messageStep = (short) (RandomSource3.nextInt2() ^ 0xffffc20c);
        int[] messageChars = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            messageChars[messageLength] = decoder.encode((messageLength * messageStep ^ messageSeed) + decoder.decode(codePoint));
            messageLength++;
        }
        JSONObject put6 = put5.put(new String(messageChars, 0, messageLength), message);
        String subtitle = getSubtitle();
        if (subtitle == null) {
            subtitle = "";
        }
        short subtitleSeed = (short) (KeyProvider.nextKey() ^ 0x6ecc);
        short subtitleStep = (short) (KeyProvider.nextKey() ^ 0x531b);
        int[] subtitleChars = new int["".length()];
        StringCursor subtitleCursor = new StringCursor("");
        int subtitleLength = 0;
        while (subtitleCursor.hasNext()) {
            int codePoint = subtitleCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            subtitleChars[subtitleLength] = decoder.encode(decoder.decode(codePoint) - (KeyTable.keyValues[subtitleLength % KeyTable.keyValues.length] ^ subtitleLength * subtitleStep + subtitleSeed));
            subtitleLength++;
        }
        JSONObject put7 = put6.put(new String(subtitleChars, 0, subtitleLength), subtitle).put(typeKey, getType());
        JSONObject serialize = AnnouncementHolder.serialize(getAction());
        put7.put(KeyTable.decodeKeyE("", (short) (IntSource.next() ^ 0x7c64)), serialize);
        return object.toString();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
