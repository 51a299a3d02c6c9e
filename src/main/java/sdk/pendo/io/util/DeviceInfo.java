package sdk.pendo.io.util;

import android.provider.Settings;

import java.nio.charset.Charset;

import sdk.pendo.io.SdkCore;

import app.reflect.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.LongTable;
import app.reflect.SeedSource;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;
import app.reflect.Mapper2;
import app.reflect.ProbeUtils;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;

public final class DeviceInfo {
    public static String getDeviceId() {
        String hex = Base64Utils.toHex(Settings.Secure.getString(SdkCore.getAppContext().getContentResolver(), CodeUtils.decodeName("", (short) (RandomSource2.nextInt() ^ 0x12f2), (short) (RandomSource2.nextInt() ^ 0x6cdf))).getBytes(Charset.forName(CodeUtils.decodeWithKey("", (short) (LongTable.initCursor() ^ 0x2c10)))));
        StringBuilder stringBuilder = new StringBuilder(ProbeUtils.decodeText("", (short) (SeedSource.nextSeedInt() ^ 0xffffd1cd), (short) (SeedSource.nextSeedInt() ^ 0xffff973c)));
        for (int i = 0; i < 4; i += 2) {
            stringBuilder.append(hex.charAt(i));
            stringBuilder.append(hex.charAt(i + 1));
            short mask = (short) (RandomSource2.nextInt() ^ 0x73d0);
            short offset = (short) (RandomSource2.nextInt() ^ 0x52bc);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int j = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int value = mapper.toInt(codePoint);
                short[] keys = KeyTable.keys;
                codePoints[j] = mapper.fromInt((keys[j % keys.length] ^ mask + mask + j * offset) + value);
                j++;
            }
            stringBuilder.append(new String(codePoints, 0, j));
        }
        return stringBuilder.append(SecureUtils.decodeText("\r\r", (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff387))).toString();
    }
}
