package com.instabug.apm.cache.handler.session;

import android.database.Cursor;

import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.CachedSession;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;
import com.instabug.library.util.InstabugSDKLogger;

import app.reflect.ApkUtils;
import app.reflect.ArgNameResolver;
import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import app.reflect.RandomSource2;
import app.reflect.ReflectUtil;
import app.reflect.SecureUtils;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class FetchSessionTask implements ReturnableExecutable {
    public final SessionCacheHandler store;
    public final String sessionId;

    public FetchSessionTask(SessionCacheHandler store, String sessionId) {
        this.store = store;
        this.sessionId = sessionId;
    }

    @Nullable
    @Override
    public CachedSession execute() {
        String errorPrefix = ReflectUtil.decodeWithKey("", (short) (SeedSource.seed() ^ 0x6d05));
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager == null) {
            return null;
        }

        SQLiteDatabaseWrapper db = databaseManager.openDatabase();
        Cursor cursor = null;
        try {
            StringBuilder sql = new StringBuilder();
            // decode obfuscated string
            short prefixKey = (short) (MersenneRandom.seed() ^ 0xffffff21);
            int[] prefixChars = new int["".length()];
            TextCursor prefixCursor = new TextCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                prefixChars[prefixLength] = mapper.fromValue(mapper.toValue(codePoint) - (prefixKey + prefixKey + prefixLength));
                prefixLength++;
            }
            sql.append(new String(prefixChars, 0, prefixLength)).append(sessionId);
            sql.append(ApkUtils.decodeWithKeys("", (short) (RandomSource2.seed() ^ 0x5ff9),
                    (short) (RandomSource2.seed() ^ 0x4c8c)));
            // decode obfuscated string
            short suffixKey = (short) (MersenneRandom.seed() ^ 0xfffffb6a);
            short suffixOffset = (short) (MersenneRandom.seed() ^ 0xffffc761);
            int[] suffixChars = new int["".length()];
            TextCursor suffixCursor = new TextCursor("");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
                int codePoint = suffixCursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                suffixChars[suffixLength] = mapper.fromValue(mapper.toValue(codePoint) - (suffixKey + suffixLength) + suffixOffset);
                suffixLength++;
            }
            sql.append(new String(suffixChars, 0, suffixLength));
            sql.append(ArgNameResolver.decodeWithKey("", (short) (Entropy.seed() ^ 0x6be2)));

            cursor = db.rawQuery(sql.toString(), null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }

            return SessionCacheHandler.readSessionFrom(store, cursor);
        } catch (Exception e) {
            String tag = SecureUtils.decodeWithKey("", (short) (Prng.seed() ^ 0xffff8c1f));
            InstabugSDKLogger.e(tag, errorPrefix + e.getMessage(), e);
            IBGDiagnostics.reportNonFatal(e, errorPrefix + e.getMessage());
        } finally {
            if (cursor != null) cursor.close();
            db.close();
        }
        
        return null;
    }
}
