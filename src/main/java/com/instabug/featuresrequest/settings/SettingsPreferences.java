package com.instabug.featuresrequest.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.Instabug;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;

import app.reflect.___7;
import app.reflect.u13a5u41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bfu5d7;
import app.reflect.u3c2u41f;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u44du41f;
import app.reflect.u5d9u5d7;

public class SettingsPreferences {

    public static SettingsPreferences instance;
    public SharedPreferences pref;
    public SharedPreferences.Editor editSharedPreferences;


    public static void initialize(Context context) {
        instance = new SettingsPreferences(context);
    }

    @SuppressLint("CommitPrefEdits")
    public SettingsPreferences(Context context) {
        short seed = (short) (u3bfu5d7.亰() ^ 0xcb6);
        short step = (short) (u3bfu5d7.亰() ^ 0x281a);
        int[] chars = new int["".length()];
        u44a cursor = new u44a("");
        int length = 0;
        while (cursor.ҁ()) {
            int codePoint = cursor.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
            chars[length] = decoder.П((length * step ^ seed) + decoder.щ(codePoint));
            length++;
        }
        pref = CoreServiceLocator.getInstabugSharedPreferences(context, new String(chars, 0, length));
        if (pref != null) {
            editSharedPreferences = pref.edit();
        }
    }

    //==================================== Static Getters ====================================//
    public static SettingsPreferences getInstance() {
        if (instance == null && Instabug.getApplicationContext() != null) {
            initialize(Instabug.getApplicationContext());
        }
        return instance;
    }

    public void setIntValue(int intValue) {
        if (editSharedPreferences == null) return;
        short seed = (short) (u3bfu5d7.亰() ^ 0x956);
        short step = (short) (u3bfu5d7.亰() ^ 0x319a);
        int[] chars = new int["".length()];
        u44a cursor = new u44a("");
        int length = 0;
        while (cursor.ҁ()) {
            int codePoint = cursor.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
            int value = decoder.щ(codePoint);
            short[] keyTable = ___7.Ҁ;
            chars[length] = decoder.П((keyTable[length % keyTable.length] ^ seed + seed + length * step) + value);
            length++;
        }
        editSharedPreferences.putInt(new String(chars, 0, length), intValue);
        editSharedPreferences.apply();
    }

    public void setLongValue(long longValue) {
        if (editSharedPreferences == null) return;
        editSharedPreferences.putLong(u44du41f.П("", (short) (u1d4.亰() ^ 0xffff8f41)), longValue);
        editSharedPreferences.apply();
    }

    public long getLongValue (){
        long longValue = 0;
        if (pref == null) return longValue;
        return pref.getLong(u13a5u41f._҃("", (short) (u5d9u5d7.___23() ^ 0x61df),
                (short) (u5d9u5d7.___23() ^ 0xccc)), longValue);
    }

    public int getIntValue (){
        int intValue = 0;
        if (pref == null) return intValue;
        return pref.getInt(u3c2u41f.Ꭴ("", (short) (u43fu5d7.___22() ^ 0xffff90f8),
                (short) (u43fu5d7.___22() ^ 0xffffb9b3)), intValue);
    }
}
