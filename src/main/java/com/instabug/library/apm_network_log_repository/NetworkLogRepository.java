package com.instabug.library.apm_network_log_repository;

import java.util.List;

import okhttp3.Call;

import app.integrity.CharDecoder;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

import com.instabug.library.apmokhttplogger.model.NetworkLog;

public interface NetworkLogRepository {
    public NetworkLog getLogOrNull(Call call);

    public List getLogs(Call call, String uuid);

    void setError(Call call, Exception exception);

    public NetworkLog getLog(Call call);

    public static abstract class DefaultImpls {
        public static void setError(NetworkLogRepository $this, Call call, Exception exception, int n, Object object) {
            if (object == null) {
                NetworkLogRepository networkLogRepository = $this;
                if ((n & 2) != 0) {
                    exception = null;
                }
                networkLogRepository.setError(call, exception);
                return;
            }
            short key = (short) (SeedKeyProviderB.get() ^ 0x61db);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                chars[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + key + index));
                index++;
            }
            throw new UnsupportedOperationException(new String(chars, 0, index));
        }
    }

}
