package com.okta.android.security.keys.keystore.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.okta.android.security.keys.keystore.KeyManagerType;
import com.okta.lib.android.common.utilities.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;
import javax.inject.Singleton;

import codec.CodePointCursor;
import codec.DualKeyDecoder;
import codec.GlyphTable;
import codec.KeySource;
import codec.MaskSource;
import codec.SeedSource;
import codec.StringDecoder;

/**
 * Runs key metadata database operations on a single background thread.
 */
@Singleton
public class DbHandler {

    public static String TAG = StringDecoder.decode("", (short) (KeySource.value() ^ 0xffff9326));

    @Nullable
    public Future<?> lastFuture;
    public ExecutorService threadPool;

    public final KeyMetadataDao keyMetadataDao;

    /**
     * DbHandler default constructor that initializes a thread pool of 1 thread.
     *
     * @param keyMetadataDao The Key Metadata DAO (Data Access Object).
     */
    @Inject
    public DbHandler(KeyMetadataDao keyMetadataDao) {
        this.keyMetadataDao = keyMetadataDao;
        threadPool = Executors.newFixedThreadPool(1);
    }

    /**
     * Method that retrieves KeyMetadata with a given alias
     *
     * @param alias The alias of the key to be retrieved.
     * @return A KeyMetadata entity matching the queried alias or null.
     */
    @Nullable
    public KeyMetadata fetchKeyMetadata(final String alias) {
        Callable<KeyMetadata> callback = new Callable<KeyMetadata>() {
            @Override
            public KeyMetadata call() throws Exception {
                return keyMetadataDao.getByAlias(alias);
            }
        };

        Future<KeyMetadata> future = threadPool.submit(callback);

        try {
            return future.get();
        } catch (InterruptedException | ExecutionException e) {
            Log.e(TAG, DualKeyDecoder.decode("",
                    (short) (SeedSource.value() ^ 0x57d8), (short) (SeedSource.value() ^ 0x63e9)), e);
            return null;
        }
    }

    /**
     * Method that retrieves KeyMetadata with a given KeyManagerType
     *
     * @param keyManagerType The KeyManager type of keys to be retrieved.
     * @return List of KeyMetadata entities matching the queried KeyManagerType or empty list.
     */
    @NonNull
    public List<KeyMetadata> fetchKeyMetadata(final KeyManagerType keyManagerType) {
        Callable<List<KeyMetadata>> callback = new Callable<List<KeyMetadata>>() {
            @Override
            public List<KeyMetadata> call() throws Exception {
                return keyMetadataDao.getByKeyManager(keyManagerType);
            }
        };

        Future<List<KeyMetadata>> future = threadPool.submit(callback);

        try {
            return future.get();
        } catch (InterruptedException | ExecutionException e) {
            String tag = TAG;
            short key = (short) (MaskSource.value() ^ 0x323);
            // Decodes the log message one code point at a time.
            int[] codePoints = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                GlyphTable table = GlyphTable.of(codePoint);
                codePoints[index] = table.toCodePoint(key + index + table.toIndex(codePoint));
                index++;
            }
            Log.e(tag, new String(codePoints, 0, index), e);
            return new ArrayList<>();
        }
    }

    /**
     * Method that saves the given KeyMetadata to the database.
     *
     * @param keyMetadata A KeyMetadata object to be saved in the database.
     */
    public void postKeyMetadata(final KeyMetadata keyMetadata) {
        Runnable callback = new Runnable() {
            @Override
            public void run() {
                keyMetadataDao.insertAll(keyMetadata);
            }
        };

        lastFuture = threadPool.submit(callback);
    }

    /**
     * Method that clears all keys from all key managers from the database.
     */
    public void clearKeyMetadata() {
        Runnable callback = new Runnable() {
            @Override
            public void run() {
                keyMetadataDao.deleteAll();
            }
        };

        lastFuture = threadPool.submit(callback);
    }

    /**
     * Method that clears all keys from the given key manager type from the database.
     *
     * @param keyManagerType The key manager name specific to the keys to be removed.
     */
    public void clearKeyMetadata(final KeyManagerType keyManagerType) {
        Runnable callback = new Runnable() {
            @Override
            public void run() {
                keyMetadataDao.delete(keyManagerType);
            }
        };

        lastFuture = threadPool.submit(callback);
    }

    /**
     * Method that clears the given KeyMetadata from the database.
     *
     * @param keyMetadata A KeyMetadata object to be removed from the database.
     */
    public void clearKeyMetadata(final KeyMetadata keyMetadata) {
        Runnable callback = new Runnable() {
            @Override
            public void run() {
                keyMetadataDao.delete(keyMetadata);
            }
        };

        lastFuture = threadPool.submit(callback);
    }

    /**
     * Method that clears the KeyMetadata with the given alias from the database.
     *
     * @param alias The key Alias identifying the specific key to be removed from the DB.
     */
    public void clearKeyMetadata(final String alias) {
        Runnable callback = new Runnable() {
            @Override
            public void run() {
                keyMetadataDao.delete(alias);
            }
        };

        lastFuture = threadPool.submit(callback);
    }

    /**
     * Method which waits on the last queued task to finish. Typically this is used to ensure disk
     * writes happen before a thread tries to synchronously read previously written data.
     */
    @VisibleForTesting
    public void waitForEndOfQueue() throws InterruptedException, ExecutionException {
        if (lastFuture != null && !lastFuture.isDone() && !lastFuture.isCancelled()) {
            lastFuture.get();
            lastFuture = null;
        }
    }
}
