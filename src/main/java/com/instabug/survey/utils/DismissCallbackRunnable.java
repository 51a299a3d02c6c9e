package com.instabug.survey.utils;

import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.survey.settings.c_2;

import app.reflect.Mapper2;
import app.reflect.LongTable;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;

public class DismissCallbackRunnable implements Runnable {

    @Override
    public void run() {
        try {
            if (c_2.g() != null) {
                c_2.g().onDismiss();
            }
        } catch(Exception e){
            String tag = SecureUtils.decodeText("", (short) (LongTable.initCursor() ^ 0x41d2));
            // decode the log message
            short seed = (short) (MersenneRandom.nextInt() ^ 0xffff8af6);
            short step = (short) (MersenneRandom.nextInt() ^ 0xffffa15b);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (index * step ^ seed));
                index++;
            }
            InstabugSDKLogger.e(tag, new String(codes, 0, index), e);
        }
    }
}
