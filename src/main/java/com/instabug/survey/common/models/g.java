package com.instabug.survey.common.models;

import com.instabug.library.internal.storage.cache.Cacheable;
import com.instabug.library.util.filters.Filters;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.KeyTable;

public class g implements Cacheable, Serializable {
    public ArrayList a_4;
    public ArrayList b;
    public d f;
    public String g;
    public ArrayList d_3;
    public h e_3;
    public ArrayList c_3;

    public static JSONObject a(g surveyModel) throws JSONException {
        return new JSONObject(surveyModel.toJson());
    }

    public void b(ArrayList announcements) {
        this.b = announcements;
    }

    public void c(ArrayList questions) {
        this.a_4 = questions;
    }

    public void d(ArrayList responses) {
        this.c_3 = responses;
    }

    public static g a(String surveyJson) throws JSONException {
        g survey = new g();
        survey.fromJson(surveyJson);
        return survey;
    }

    public g() {
        a_4 = new ArrayList();
        b = new ArrayList();
        d_3 = new ArrayList();
        c_3 = new ArrayList();
        e_3 = new h();
        f = new d();
        g = CertificateUtils.decode("", (short) (SeedKeyProviderB.key() ^ 0x43fb), (short) (SeedKeyProviderB.key() ^ 0x757e));
    }

    @Override
    public String toJson() {
        try {
            final JSONObject json = new JSONObject();

            // keys are decoded at run time
            json.put(ApkSignatureUtils.decode("", (short) (SeededRandom.key() ^ 0x4444), (short) (SeededRandom.key() ^ 0x7246)), c.a(a_4));
            short secondSeed = (short) (KeySource.key() ^ 0x3fd);
            short secondOffset = (short) (KeySource.key() ^ 0xd1a);
            int[] secondCodes = new int["".length()];
            StringCursor secondCursor = new StringCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int codePoint = secondCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                secondCodes[secondLength] = decoder.fromIndex(decoder.toIndex(codePoint) - (secondSeed + secondLength) - secondOffset);
                secondLength++;
            }
            json.put(new String(secondCodes, 0, secondLength), c.a(b));
            json.put(FileCacheUtilKt.unmask("", (short) (RegisterBank.key() ^ 0xffffd216)), c.a(c_3));
            json.put(ReflectiveInvoker3.decode("", (short) (RandomSource3.key() ^ 0xffff844b), (short) (RandomSource3.key() ^ 0xffffd12c)), a.a(d_3));
            json.put(ZipEocdReader.decode("", (short) (RandomSource2.key() ^ 0xffffc7ff), (short) (RandomSource2.key() ^ 0xffffeb8e)), e_3.c());
            short sixthSeed = (short) (SeedKeyProviderB.key() ^ 0x6644);
            short sixthStep = (short) (SeedKeyProviderB.key() ^ 0xb3e);
            int[] sixthCodes = new int["".length()];
            StringCursor sixthCursor = new StringCursor("");
            int sixthLength = 0;
            while (sixthCursor.hasNext()) {
                int codePoint = sixthCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                sixthCodes[sixthLength] = decoder.fromIndex(decoder.toIndex(codePoint) - (KeyTable.KEYS[sixthLength % KeyTable.KEYS.length] ^ sixthLength * sixthStep + sixthSeed));
                sixthLength++;
            }
            json.put(new String(sixthCodes, 0, sixthLength), f.g());
            short seventhSeed = (short) (RandomSource3.key() ^ 0xffffe2b3);
            int[] seventhCodes = new int["".length()];
            StringCursor seventhCursor = new StringCursor("");
            int seventhLength = 0;
            while (seventhCursor.hasNext()) {
                int codePoint = seventhCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                seventhCodes[seventhLength] = decoder.fromIndex(decoder.toIndex(codePoint) - (seventhSeed + seventhLength));
                seventhLength++;
            }
            json.put(new String(seventhCodes, 0, seventhLength), b());

            return json.toString();
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    @Override
    public void fromJson(String surveyJson) throws JSONException {
        JSONObject surveyObject = new JSONObject(surveyJson);
        // keys are decoded at run time
        short firstSeed = (short) (KeySource.key() ^ 0x351b);
        int[] firstCodes = new int["".length()];
        StringCursor firstCursor = new StringCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int codePoint = firstCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            firstCodes[firstLength] = decoder.fromIndex(firstSeed + firstLength + decoder.toIndex(codePoint));
            firstLength++;
        }
        String firstKey = new String(firstCodes, 0, firstLength);
        if (surveyObject.has(firstKey)) {
            ArrayList questionsArray = c.a(surveyObject.getJSONArray(firstKey));
            c(questionsArray);
        }
        short secondSeed = (short) (SeedKeyProviderB.key() ^ 0x7d12);
        int[] secondCodes = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            secondCodes[secondLength] = decoder.fromIndex(secondSeed + secondSeed + secondLength + decoder.toIndex(codePoint));
            secondLength++;
        }
        String secondKey = new String(secondCodes, 0, secondLength);
        if (surveyObject.has(secondKey)) {
            ArrayList questionsArray = c.a(surveyObject.getJSONArray(secondKey));
            b(questionsArray);
        }
        short thirdSeed = (short) (RandomSource.key() ^ 0xffff907e);
        int[] thirdCodes = new int["".length()];
        StringCursor thirdCursor = new StringCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int codePoint = thirdCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            thirdCodes[thirdLength] = decoder.fromIndex(decoder.toIndex(codePoint) - (KeyTable.KEYS[thirdLength % KeyTable.KEYS.length] ^ thirdSeed + thirdLength));
            thirdLength++;
        }
        String thirdKey = new String(thirdCodes, 0, thirdLength);
        if (surveyObject.has(thirdKey)) {
            d(c.a(surveyObject.getJSONArray(thirdKey)));
        }
        short fourthSeed = (short) (IntSource.key() ^ 0x157c);
        short fourthOffset = (short) (IntSource.key() ^ 0x77c6);
        int[] fourthCodes = new int["".length()];
        StringCursor fourthCursor = new StringCursor("");
        int fourthLength = 0;
        while (fourthCursor.hasNext()) {
            int codePoint = fourthCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            fourthCodes[fourthLength] = decoder.fromIndex(fourthSeed + fourthLength + decoder.toIndex(codePoint) - fourthOffset);
            fourthLength++;
        }
        String fourthKey = new String(fourthCodes, 0, fourthLength);
        if (surveyObject.has(fourthKey)) {
            a(a.a(surveyObject.getJSONArray(fourthKey)));
        }
        short fifthSeed = (short) (SeededRandom.key() ^ 0x3c7d);
        int[] fifthCodes = new int["".length()];
        StringCursor fifthCursor = new StringCursor("");
        int fifthLength = 0;
        while (fifthCursor.hasNext()) {
            int codePoint = fifthCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            fifthCodes[fifthLength] = decoder.fromIndex(decoder.toIndex(codePoint) - (fifthSeed + fifthSeed + fifthLength));
            fifthLength++;
        }
        String fifthKey = new String(fifthCodes, 0, fifthLength);
        if (surveyObject.has(fifthKey)) {
            b(surveyObject.getString(fifthKey));
        }
        String sixthKey = FileCacheUtilKt.decode("", (short) (RandomSource.key() ^ 0xffffca03));
        if (surveyObject.has(sixthKey)) {
            a(h.b(surveyObject.getJSONObject(sixthKey).toString()));
        }
        short seventhSeed = (short) (RandomSource.key() ^ 0xfffffa83);
        int[] seventhCodes = new int["".length()];
        StringCursor seventhCursor = new StringCursor("");
        int seventhLength = 0;
        while (seventhCursor.hasNext()) {
            int codePoint = seventhCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            seventhCodes[seventhLength] = decoder.fromIndex(decoder.toIndex(codePoint) - (seventhSeed + seventhSeed + seventhSeed + seventhLength));
            seventhLength++;
        }
        String seventhKey = new String(seventhCodes, 0, seventhLength);
        if (surveyObject.has(seventhKey)) {
            a(d.b(surveyObject.getJSONObject(seventhKey).toString()));
        }
    }

    public String b() {
        return g;
    }

    public ArrayList c() {
        return b;
    }

    public d d() {
        return f;
    }

    public void b(String identifier) {
        this.g = identifier;
    }

    public ArrayList a() {
        return d_3;
    }

    public void a(ArrayList attributes) {
        this.d_3 = attributes;
    }

    public void a(h settings) {
        this.e_3 = settings;
    }

    public void a(d theme) {
        this.f = theme;
    }

    public ArrayList e() {
        return (ArrayList) Filters.applyOn(a_4).apply(com.instabug.survey.utils.e.a()).thenGet();
    }

    public h f() {
        return e_3;
    }

    public ArrayList g() {
        return c_3;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
