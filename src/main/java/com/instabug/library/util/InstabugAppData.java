package com.instabug.library.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import integrity.BaseSeed;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.LiteralDecoder;
import integrity.MaskSeed;
import integrity.NameDecoder;
import integrity.OffsetSeed;
import integrity.SaltSeed;
import integrity.ShiftSeed;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import integrity.SymbolDecoder;
import integrity.TextDecoder;
import integrity.XorSeed;

public class InstabugAppData {
    @NonNull
    public final PackageManager pm;

    @Nullable
    public ApplicationInfo applicationInfo;

    public InstabugAppData(@NonNull Context context) {
        try {
            // Resolves the package manager reflectively from the context
            short contextSeed = (short) (ShiftSeed.value() ^ 0xffffea71);
            short contextOffset = (short) (ShiftSeed.value() ^ 0xffffa078);
            int[] contextClassChars = new int["".length()];
            StringCursor contextCursor = new StringCursor("");
            int contextLength = 0;
            while (contextCursor.hasNext()) {
                int codePoint = contextCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                contextClassChars[contextLength] = decoder.fromValue(decoder.toValue(codePoint) - (contextSeed + contextLength) - contextOffset);
                contextLength++;
            }
            Class<?> contextClass = Class.forName(new String(contextClassChars, 0, contextLength));
            Class<?>[] managerGetterTypes = new Class<?>[0];
            Object[] managerGetterArgs = new Object[0];
            Method managerGetter = contextClass.getMethod(TextDecoder.decode("", (short) (XorSeed.value() ^ 0x7ffc)), managerGetterTypes);
            Object managerResult;
            try {
                managerGetter.setAccessible(true);
                managerResult = managerGetter.invoke(context, managerGetterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            pm = (PackageManager) managerResult;

            // Reads the name used to look up the application info
            Class<?> nameOwnerClass = Class.forName(NameDecoder.decode("",
                    (short) (XorSeed.value() ^ 0x4a27), (short) (XorSeed.value() ^ 0x6925)));
            Class<?>[] nameGetterTypes = new Class<?>[0];
            Object[] nameGetterArgs = new Object[0];
            Method nameGetter = nameOwnerClass.getMethod(SymbolDecoder.decode("",
                    (short) (OffsetSeed.value() ^ 0xfffff823), (short) (OffsetSeed.value() ^ 0xffffd866)), nameGetterTypes);
            Object nameResult;
            try {
                nameGetter.setAccessible(true);
                nameResult = nameGetter.invoke(context, nameGetterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String lookupName = (String) nameResult;

            short keySeed = (short) (KeySource.nextKey() ^ 0x7318);
            short keyStep = (short) (KeySource.nextKey() ^ 0x741f);
            int[] managerClassChars = new int["".length()];
            StringCursor managerCursor = new StringCursor("");
            int managerLength = 0;
            while (managerCursor.hasNext()) {
                int codePoint = managerCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                managerClassChars[managerLength] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.KEYS[managerLength % KeyTable.KEYS.length] ^ managerLength * keyStep + keySeed));
                managerLength++;
            }
            String managerClassName = new String(managerClassChars, 0, managerLength);
            Class<?> managerClass = Class.forName(managerClassName);
            Class<?>[] lookupTypes = new Class<?>[2];
            String lookupTypeName = KeyTable.decode("", (short) (MaskSeed.value() ^ 0xffffd8b5));
            lookupTypes[0] = Class.forName(lookupTypeName);
            lookupTypes[1] = int.class;
            Object[] lookupArgs = new Object[]{lookupName, PackageManager.GET_META_DATA};
            String lookupMethodName = LiteralDecoder.decode("", (short) (XorSeed.value() ^ 0xe),
                    (short) (XorSeed.value() ^ 0x34f8));
            try {
                Method lookup = managerClass.getMethod(lookupMethodName, lookupTypes);
                Object infoResult;
                try {
                    lookup.setAccessible(true);
                    infoResult = lookup.invoke(pm, lookupArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                applicationInfo = (ApplicationInfo) infoResult;
            } catch (PackageManager.NameNotFoundException e) {
                e.getMessage();
                short tagSeed = (short) (XorSeed.value() ^ 0x22a4);
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    tagChars[tagLength] = decoder.fromValue((tagSeed ^ tagLength) + decoder.toValue(codePoint));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                short messageSeed = (short) (ShiftSeed.value() ^ 0xffff8135);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    messageChars[messageLength] = decoder.fromValue(decoder.toValue(codePoint) - (messageSeed ^ messageLength));
                    messageLength++;
                }
                InstabugSDKLogger.e(tag, new String(messageChars, 0, messageLength), e);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public int getAppIcon() {
        if (applicationInfo == null) {
            return 0;
        }
        return applicationInfo.icon;
    }

    public String getAppName() throws Throwable {
        ApplicationInfo applicationInfo = this.applicationInfo;
        CharSequence label;
        if (applicationInfo != null) {
            PackageManager pm = this.pm;
            Class<?> managerClass = Class.forName(StringDecoder.decode("",
                    (short) (BaseSeed.value() ^ 0xffff8e3f), (short) (BaseSeed.value() ^ 0xffff979c)));
            Class<?>[] labelTypes = new Class<?>[1];
            short typeSeed = (short) (SaltSeed.value() ^ 0x1e72);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                typeChars[typeLength] = decoder.fromValue(typeSeed + typeLength + decoder.toValue(codePoint));
                typeLength++;
            }
            labelTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] labelArgs = {applicationInfo};
            short nameSeed = (short) (BaseSeed.value() ^ 0xfffff54f);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                nameChars[nameLength] = decoder.fromValue(nameSeed + nameSeed + nameLength + decoder.toValue(codePoint));
                nameLength++;
            }
            Method labelGetter = managerClass.getMethod(new String(nameChars, 0, nameLength), labelTypes);
            Object labelResult;
            try {
                labelGetter.setAccessible(true);
                labelResult = labelGetter.invoke(pm, labelArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            label = (CharSequence) labelResult;
        } else {
            short fallbackSeed = (short) (ShiftSeed.value() ^ 0xffffc00e);
            int[] fallbackChars = new int["".length()];
            StringCursor fallbackCursor = new StringCursor("");
            int fallbackLength = 0;
            while (fallbackCursor.hasNext()) {
                int codePoint = fallbackCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                fallbackChars[fallbackLength] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.KEYS[fallbackLength % KeyTable.KEYS.length] ^ fallbackSeed + fallbackLength));
                fallbackLength++;
            }
            label = new String(fallbackChars, 0, fallbackLength);
        }
        return (String) label;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
