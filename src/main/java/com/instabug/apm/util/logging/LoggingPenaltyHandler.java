package com.instabug.apm.util.logging;

import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.library.internal.utils.stability.handler.penalty.PenaltyHandler;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.StringCursor;

public class LoggingPenaltyHandler implements PenaltyHandler {

    public final InternalLogger logger;

    public LoggingPenaltyHandler(InternalLogger logger) {
        this.logger = logger;
    }


    @Override
    public int getPenaltyType() {
        return 1;
    }

    @Override
    public void handle(Exception exception) {
        String excMessage;
        if (exception.getMessage() != null) {
            excMessage = exception.getMessage();
        } else {
            // decode the fallback message
            short key = (short) (IntSource.nextInt() ^ 0x358d);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                chars[index] = decoder.fromValue(key + index + decoder.toValue(codePoint));
                index++;
            }
            excMessage = new String(chars, 0, index);
        }
        logger.log(excMessage , exception);
    }
}
