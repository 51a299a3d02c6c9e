package com.instabug.apm.networking;

import com.instabug.library.networkv2.utils.IBGDomainProvider;

import reflect.KeyTable;
import app.reflect.Mapper2;
import app.reflect.TextCursor;
import app.reflect.Entropy;
import app.reflect.Prng;

public interface ApmUrls {

    String baseUrl = buildBaseUrl();

    private static String buildBaseUrl() {
        StringBuilder builder = new StringBuilder();
        short key = (short) (Prng.key() ^ 0x43e4);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ index));
            index++;
        }
        return builder.append(new String(codes, 0, index)).append(IBGDomainProvider.getAPMDomain()).toString();
    }

    String apiUrl = buildApiUrl();

    private static String buildApiUrl() {
        StringBuilder builder = new StringBuilder().append(baseUrl);
        short key = (short) (Prng.key() ^ 0x7dc4);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + index));
            index++;
        }
        StringBuilder withPath = builder.append(new String(codes, 0, index));
        short offset = (short) (Entropy.key() ^ 0x19fd);
        short step = (short) (Entropy.key() ^ 0x7acc);
        int[] suffixCodes = new int["".length()];
        TextCursor suffixCursor = new TextCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.keys;
            suffixCodes[suffixIndex] = mapper.fromValue(value - (keys[suffixIndex % keys.length] ^ suffixIndex * step + offset));
            suffixIndex++;
        }
        return withPath.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }

}
