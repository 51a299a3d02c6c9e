package com.instabug.apm.util.logging;

import androidx.annotation.NonNull;

import com.instabug.library.internal.utils.stability.handler.penalty.PenaltyHandler;

import app.reflect.Mapper2;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;

public class a_2 implements PenaltyHandler {
    public final com.instabug.apm.logger.internal.a_2 a;

    public a_2(@NonNull com.instabug.apm.logger.internal.a_2 logger) {
        this.a = logger;
    }

    @Override
    public int getPenaltyType() {
        return 1;
    }

    @Override
    public void handle(@NonNull Exception exception) {
        String message;
        if (exception.getMessage() == null) {
            short key = (short) (RandomSource2.seed() ^ 0x3024);
            // decode the obfuscated fallback message
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                Mapper2 mapper = Mapper2.of(current);
                codes[index] = mapper.fromCode((key ^ index) + mapper.toCode(current));
                index++;
            }
            message = new String(codes, 0, index);
        } else {
            message = exception.getMessage();
        }
        a.b(message, exception);
    }
}
