package com.instabug.apm.networking;

import app.reflect.Mapper2;
import app.reflect.TextCursor;
import app.reflect.Prng;

public interface ReportEndpoints {

    String reportEndpoint = buildReportEndpoint();

    private static String buildReportEndpoint() {
        StringBuilder builder = new StringBuilder().append(ApmUrls.apiUrl);
        short key = (short) (Prng.key() ^ 0x6136);
        short offset = (short) (Prng.key() ^ 0x3170);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) + offset);
            index++;
        }
        return builder.append(new String(codes, 0, index)).toString();
    }


}
