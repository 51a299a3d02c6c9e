package com.instabug.library.experiments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.experiments.cache.ExperimentCache;
import com.instabug.library.experiments.di.ServiceLocator;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import app.reflect.ApkUtil;
import app.reflect.ApkUtils;
import reflect.KeyTable;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.ReflectUtil;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class ExperimentsManager implements ExperimentsHandler {
    @Override
    public void clear() {
        Runnable task = () -> clearExperimentsCache();

        short queueMask = (short) (RandomSource2.nextInt() ^ 0x2e0e);
        short queueShift = (short) (RandomSource2.nextInt() ^ 0x2cc1);
        int[] queueCodes = new int["".length()];
        TextCursor queueCursor = new TextCursor("");
        int queueLength = 0;
        while (queueCursor.hasNext()) {
            int codePoint = queueCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            queueCodes[queueLength] = mapper.fromValue(mapper.toValue(codePoint) - (queueMask + queueLength) + queueShift);
            queueLength++;
        }

        PoolProvider.postOrderedIOTask(
                new String(queueCodes, 0, queueLength),
                task
        );
    }

    public static void clearExperimentsCache() {
        ServiceLocator.getExperimentsCache().clearAll();
    }

    @Nullable
    @Override
    public List getExperiments(float sizeCoefficient) {
        return ServiceLocator.getExperimentsCache().getFractionOfEntries(sizeCoefficient);
    }

    @Override
    public void parseExperiments(@NonNull JSONObject experimentsJson) {
        if (experimentsJson != null) {
            short keyMask = (short) (SeedSource.nextSeedInt() ^ 0xffffee7f);
            int[] keyCodes = new int["".length()];
            TextCursor keyCursor = new TextCursor("");
            int keyLength = 0;
            while (keyCursor.hasNext()) {
                int codePoint = keyCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                keyCodes[keyLength] = mapper.fromValue((keys[keyLength % keys.length] ^ keyMask + keyMask + keyLength) + value);
                keyLength++;
            }
            String key = new String(keyCodes, 0, keyLength);
            int storeLimit = experimentsJson.optInt(key, 200);
            SettingsManager settingsManager = SettingsManager.getInstance();
            if (settingsManager != null) {
                settingsManager.setExperimentsStoreLimit(storeLimit);
            }
        }
    }

    @Override
    public void addExperiments(@NonNull List experiments) {
        if (experiments != null && !experiments.isEmpty()) {
            Runnable task = () -> storeExperiments(experiments);

            PoolProvider.postOrderedIOTask(
                    ReflectUtil.decode("", (short) (SeedKeys.nextInt() ^ 0xffff855c)),
                    task
            );
        }
    }

    private void storeExperiments(List experiments) {
        int storeLimit = getStoreLimit();
        experiments = removeDuplicates(experiments);
        experiments = sanitizeExperiments(experiments);

        if (experiments.isEmpty()) return;

        ExperimentCache experimentCache = ServiceLocator.getExperimentsCache();
        experimentCache.insertAll(experiments);
        int trimmedEntries = experimentCache.trimToLimit(storeLimit);

        if (trimmedEntries > 0) {
            Object[] arguments = new Object[]{storeLimit};
            String debugString = String.format(ApkUtil.decodeName("", (short) (LongTable.initCursor() ^ 6492)), arguments);
            InstabugSDKLogger.w(ApkUtils.decryptWithKeys("", (short) (MersenneRandom.nextInt() ^ 0xffffdb83), (short) (MersenneRandom.nextInt() ^ 0xffff8dd0)), debugString);
        }

    }

    @Override
    public void replaceExperiments(@NonNull List experiments) {
        if (experiments != null && !experiments.isEmpty()) {
            Runnable task = () -> storeDistinctExperiments(experiments);

            short queueMask = (short) (RandomSource2.nextInt() ^ 0x21f8);
            int[] queueCodes = new int["".length()];
            TextCursor queueCursor = new TextCursor("");
            int queueLength = 0;
            while (queueCursor.hasNext()) {
                int codePoint = queueCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                queueCodes[queueLength] = mapper.fromValue(mapper.toValue(codePoint) - (queueMask + queueMask + queueMask + queueLength));
                queueLength++;
            }

            PoolProvider.postOrderedIOTask(
                    new String(queueCodes, 0, queueLength),
                    task
            );
        }
    }

    private void storeDistinctExperiments(List experiments) {
        experiments = removeDuplicates(experiments);
        ServiceLocator.getExperimentsCache().removeAll(experiments);
    }

    private List removeDuplicates(List experiments) {
        List uniqueExperiments = new ArrayList<>();
        for (String experiment : (List<String>) experiments) {
            if (!uniqueExperiments.contains(experiment.toLowerCase(Locale.getDefault()))) {
                uniqueExperiments.add(experiment);
            }
        }
        return uniqueExperiments;
    }

    /**
     * Applies conditions for the stored experiments.
     * - Drop experiments longer than 70 characters.
     * - Trim surrounding whitespace.
     *
     * @param experiments experiments list
     * @return sanitized list of experiments
     */
    private List sanitizeExperiments(List experiments) {
        boolean exceededLimit = false;
        List sanitizedExperiments = new ArrayList<>();
        for (String experiment : (List<String>) experiments) {
            int experimentLength = experiment.trim().length();
            if (experimentLength > 70) {
                exceededLimit = true;
            } else {
                sanitizedExperiments.add(experiment.trim());
            }
        }

        if (exceededLimit) {
            short tagMask = (short) (RandomSource.nextInt() ^ 0xffffd93f);
            int[] tagCodes = new int["".length()];
            TextCursor tagCursor = new TextCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                tagCodes[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagMask + tagLength));
                tagLength++;
            }
            String dropLogMsg = new String(tagCodes, 0, tagLength);
            InstabugSDKLogger.e(dropLogMsg, ApkUtil.decodeString("", (short) (RandomSource2.nextInt() ^ 3114)));
        }

        return sanitizedExperiments;
    }

    private int getStoreLimit() {
        SettingsManager settingsManager = SettingsManager.getInstance();
        int limit = settingsManager != null ? settingsManager.getExperimentsStoreLimit() : 200;
        return CoreServiceLocator.getLimitConstraintApplier().applyConstraints(limit);
    }
}
