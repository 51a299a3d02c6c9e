package com.instabug.chat.util;

import android.content.Context;

import com.instabug.library.Instabug;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.R;
import com.instabug.library.util.InstabugAppData;
import com.instabug.library.util.PlaceHolderUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public abstract class ChatStrings {

    public static String getTeamName() {
        try {
            Context context = Instabug.getApplicationContext();
            String teamStringName;
            if (context == null) {
                teamStringName = "";
            } else {
                int titleRes = R.string.instabug_str_notification_title;
                // resolve the title lookup through reflection
                short classKey = (short) (RandomSource3.get() ^ 0xfffffeca);
                int[] classChars = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int encoded = classCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(encoded);
                    classChars[classLength] = decoder.toChar((classKey ^ classLength) + decoder.readValue(encoded));
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                Class[] parameterTypes = {int.class};
                Object[] arguments = {titleRes};
                short methodKey = (short) (RegisterBank.get() ^ 0xffffbec4);
                int[] methodChars = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int encoded = methodCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(encoded);
                    methodChars[methodLength] = decoder.toChar(decoder.readValue(encoded) - (methodKey ^ methodLength));
                    methodLength++;
                }
                Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                Object title;
                try {
                    method.setAccessible(true);
                    title = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                teamStringName = String.format((String) title, new InstabugAppData(context).getAppName());
            }
            return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.CHATS_TEAM_STRING_NAME, teamStringName);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
