package com.okta.android.auth.security;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.common.collect.ImmutableSet;
import com.okta.android.auth.R;
import com.okta.android.auth.constants.IsDeveloperBuild;
import com.okta.android.auth.constants.IsProtected;
import com.okta.android.auth.core.NotificationGenerator;
import com.okta.android.auth.features.FeatureKey;
import com.okta.android.auth.features.ForFeatureKey;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.util.UnitTestChecker;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import reflect.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;

@Singleton
public class PubKeyManager implements X509TrustManager {

    public static String TAG;
    public final Resources resources;
    public final NotificationGenerator notificationGenerator;
    public X509TrustManager defaultTrustManager;
    public final Boolean isDeveloperBuild;
    public final Provider<Boolean> isEnablePendo;
    public final Provider<Boolean> isEnableAppCenter;
    @VisibleForTesting
    public String exceptionDomain;
    public final Boolean isProtectedBuild;

    public static final Set<String> DEBUG_EXEMPTED_DOMAINS;


    public static final int DNS_LIST_INTEGER = 2;

    static {
        TAG = ReflectiveCalls.decode("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffadce), (short) (SeedKeys.cachedClassHashInt() ^ 0xffff998c));
        String thirdDomain = ProtocolUtils.decodeBytes("", (short) (Entropy.nextInt() ^ 0x7fa3),
                (short) (Entropy.nextInt() ^ 0x215e));
        String fourthDomain = ProtocolUtils.decodeText("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffff9925));
        short key = (short) (SeedSource.nextSeedInt() ^ 0xffff8963);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forChar(codePoint);
            chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ index));
            index++;
        }
        DEBUG_EXEMPTED_DOMAINS = ImmutableSet.of(new String(chars, 0, index),
                ApkUtil.decodeName("", (short) (Entropy.nextInt() ^ 0x36de)), thirdDomain, fourthDomain);
    }

    private void throwCertificateError(String message) throws CertificateException {
        throwCertificateError(new CertificateException(message));
    }

    private void throwCertificateError(CertificateException exception) throws CertificateException {
        String msg = exception.getMessage() != null ? exception.getMessage() : exception.toString();
        OkLog.w(TAG, msg, exception);
        if (!UnitTestChecker.isUnitTest()) {
            notificationGenerator.reportLowPriorityFailure(resources.getString(R.string.ssl_pinning_error));
        }
        throw exception;
    }

    @Inject
    /** The DI component's form: no Pendo or AppCenter domain is exempt from pinning. */
    public PubKeyManager(Resources resources, NotificationGenerator notificationGenerator,
            @IsDeveloperBuild Boolean isDeveloperBuild, @IsProtected Boolean isProtectedBuild) {
        this(resources, notificationGenerator, isDeveloperBuild, () -> false, () -> false, isProtectedBuild);
    }

    public PubKeyManager(
            Resources resources,
            NotificationGenerator notificationGenerator,
            @IsDeveloperBuild Boolean isDeveloperBuild,
            @ForFeatureKey(FeatureKey.ENABLE_PENDO) Provider<Boolean> isEnablePendo,
            @ForFeatureKey(FeatureKey.ENABLE_APPCENTER) Provider<Boolean> isEnableAppCenter,
            @IsProtected Boolean isProtectedBuild) {
        this.resources = resources;
        this.notificationGenerator = notificationGenerator;
        this.isDeveloperBuild = isDeveloperBuild;
        this.isEnablePendo = isEnablePendo;
        this.isEnableAppCenter = isEnableAppCenter;
        this.isProtectedBuild = isProtectedBuild;

        final String trustManagerFactoryAlgroithm = ApkUtils.decodeWithOffset("", (short) (LongTable.initCursor() ^ 0xd76), (short) (LongTable.initCursor() ^ 0x726e));

        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(trustManagerFactoryAlgroithm);
            // Set arg to null to use default KeyStore
            trustManagerFactory.init((KeyStore) null);
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    defaultTrustManager = (X509TrustManager) trustManager;
                    break;
                }
            }
        } catch (Exception e) {
            short key = (short) (RandomSource2.nextInt() ^ 0x1da3);
            short offset = (short) (RandomSource2.nextInt() ^ 0x96a);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) + offset);
                index++;
            }
            OkLog.w(TAG, new String(chars, 0, index), e);
        }
    }

    private void checkCertIsPubliclyTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        short nameKey = (short) (RandomSource2.nextInt() ^ 0x704);
        int[] nameChars = new int["".length()];
        TextCursor nameCursor = new TextCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            Mapper2 mapper = Mapper2.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = KeyTable.KEYS;
            nameChars[nameIndex] = mapper.fromValue(value - (table[nameIndex % table.length] ^ nameKey + nameIndex));
            nameIndex++;
        }
        final String name = new String(nameChars, 0, nameIndex);

        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(name);
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            for (TrustManager trustManager : trustManagers) {
                ((X509TrustManager) trustManager).checkServerTrusted(x509Certificates, s);
            }
        } catch (NoSuchAlgorithmException e) {
            short key = (short) (SeedSource.nextSeedInt() ^ 0xffffe361);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + index));
                index++;
            }
            final String format = new String(chars, 0, index);
            throwCertificateError(format);
        } catch (KeyStoreException e) {
            throwCertificateError(SecureUtils.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffb21d)));
        } catch (CertificateException e) {
            throwCertificateError(e);
        }
    }

    private void checkPinnedAlternates(Collection<List<?>> subjectAlternativeNames, X509Certificate topCert) throws CertificateException {
        if (subjectAlternativeNames == null) {
            return;
        }

        List<String> alternates = new ArrayList<>();
        for (List<?> subjectAlternativeName : subjectAlternativeNames) {
            if (!subjectAlternativeName.get(0).equals(DNS_LIST_INTEGER))
                continue;

            final String name = (String) subjectAlternativeName.get(1);
            alternates.add(name.toLowerCase());
        }
        checkPinnedServers(alternates, topCert);
    }

    private void checkPinnedCN(X509Certificate topCert) throws CertificateException {
        final String name = topCert.getSubjectDN().getName();
        List<String> alternates = new ArrayList<>();

        short logKey = (short) (LongTable.initCursor() ^ 0x7d88);
        int[] logChars = new int["".length()];
        TextCursor logCursor = new TextCursor("");
        int logIndex = 0;
        while (logCursor.hasNext()) {
            int codePoint = logCursor.next();
            Mapper2 mapper = Mapper2.forChar(codePoint);
            logChars[logIndex] = mapper.fromValue(logKey + logKey + logIndex + mapper.toValue(codePoint));
            logIndex++;
        }
        OkLog.v(TAG, new String(logChars, 0, logIndex) + name);

        short patternKey = (short) (SeedSource.nextSeedInt() ^ 0xffff83ad);
        int[] patternChars = new int["".length()];
        TextCursor patternCursor = new TextCursor("");
        int patternIndex = 0;
        while (patternCursor.hasNext()) {
            int codePoint = patternCursor.next();
            Mapper2 mapper = Mapper2.forChar(codePoint);
            patternChars[patternIndex] = mapper.fromValue(patternKey + patternIndex + mapper.toValue(codePoint));
            patternIndex++;
        }
        final String alternatesPattern = new String(patternChars, 0, patternIndex);
        Pattern p = Pattern.compile(alternatesPattern);
        Matcher m = p.matcher(name);
        while (m.find()) {
            alternates.add(m.group());
        }

        checkPinnedServers(alternates, topCert);
    }

    private void checkTopCert(X509Certificate[] x509Certificates) throws CertificateException {
        // Check the first (top) certificate in the chain
        Collection<List<?>> subjectAlternativeNames;
        subjectAlternativeNames = x509Certificates[0].getSubjectAlternativeNames();
        if (subjectAlternativeNames != null) {
            checkPinnedAlternates(subjectAlternativeNames, x509Certificates[0]);
        } else {
            checkPinnedCN(x509Certificates[0]);
        }
    }

    private boolean isExemptedDomain(String serverName) {
        short firstKey = (short) (Prng.nextSeedInt() ^ 0x752e);
        short firstOffset = (short) (Prng.nextSeedInt() ^ 0x4f63);
        int[] firstChars = new int["".length()];
        TextCursor firstCursor = new TextCursor("");
        int firstIndex = 0;
        while (firstCursor.hasNext()) {
            int codePoint = firstCursor.next();
            Mapper2 mapper = Mapper2.forChar(codePoint);
            firstChars[firstIndex] = mapper.fromValue(firstKey + firstIndex + mapper.toValue(codePoint) - firstOffset);
            firstIndex++;
        }
        boolean exceptionExempt = isMatchToDomain(serverName, new String(firstChars, 0, firstIndex));
        if (!exceptionExempt) {
            short key = (short) (RandomSource2.nextInt() ^ 0x1a9c);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                chars[index] = mapper.fromValue((key ^ index) + mapper.toValue(codePoint));
                index++;
            }
            exceptionExempt = isMatchToDomain(serverName, new String(chars, 0, index));
        }
        if (!exceptionExempt) {
            exceptionExempt = isMatchToDomain(serverName, ProbeUtils.decode("", (short) (RandomSource2.nextInt() ^ 0x132c), (short) (RandomSource2.nextInt() ^ 0x2d5f)));
        }
        if (!exceptionExempt) {
            short key = (short) (Entropy.nextInt() ^ 0x2cd0);
            short offset = (short) (Entropy.nextInt() ^ 0x6f70);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                int value = mapper.toValue(codePoint);
                short[] table = KeyTable.KEYS;
                chars[index] = mapper.fromValue((table[index % table.length] ^ key + key + index * offset) + value);
                index++;
            }
            exceptionExempt = isMatchToDomain(serverName, new String(chars, 0, index));
        }
        if (!exceptionExempt) {
            short key = (short) (Prng.nextSeedInt() ^ 0x4a06);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                chars[index] = mapper.fromValue(key + key + key + index + mapper.toValue(codePoint));
                index++;
            }
            exceptionExempt = isMatchToDomain(serverName, new String(chars, 0, index));
        }
        if (isEnablePendo.get()) {
            if (!exceptionExempt) {
                exceptionExempt = isMatchToDomain(serverName, CryptoHelper.decodeWithOffset("", (short) (Entropy.nextInt() ^ 0x63cf), (short) (Entropy.nextInt() ^ 0x86d)));
            }
        }
        if (isEnableAppCenter.get()) {
            if (!exceptionExempt) {
                short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff5c9);
                short offset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffc9a2);
                int[] chars = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forChar(codePoint);
                    chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) - offset);
                    index++;
                }
                exceptionExempt = isMatchToDomain(serverName, new String(chars, 0, index));
            }
            if (!exceptionExempt) {
                exceptionExempt = isMatchToDomain(serverName, ProtocolUtils.decodeBytes("", (short) (Prng.nextSeedInt() ^ 0x49a), (short) (Prng.nextSeedInt() ^ 0x4e90)));
            }
        }
        if (null != exceptionDomain) {
            if (!exceptionExempt) {
                exceptionExempt = isMatchToDomain(serverName, exceptionDomain);
            }
            String prefix = ProtocolUtils.decodeText("", (short) (Entropy.nextInt() ^ 0x6c27));
            short key = (short) (Prng.nextSeedInt() ^ 0x16d4);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ index));
                index++;
            }
            OkLog.i(TAG, prefix + serverName + new String(chars, 0, index) + exceptionExempt);
        }
        if(isDeveloperBuild){
            if(!exceptionExempt){
                exceptionExempt = isPresentInExemptTargetSet(serverName);
            }
        }
        if(isProtectedBuild){
            if(!exceptionExempt){
                exceptionExempt = isMatchToDomain(serverName, ApkUtil.decodeName("", (short)(LongTable.initCursor() ^ 0x61ec)));
            }
            if(!exceptionExempt) {
                exceptionExempt = isMatchToDomain(serverName, ApkUtils.decodeWithOffset("", (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff5b3), (short) (SeedKeys.cachedClassHashInt() ^ 0xffff8ccf)));
            }
            if(!exceptionExempt){
                short key = (short) (RandomSource.seedValue() ^ 0xffff88fa);
                short offset = (short) (RandomSource.seedValue() ^ 0xffff896f);
                int[] chars = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forChar(codePoint);
                    chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) + offset);
                    index++;
                }
                exceptionExempt = isMatchToDomain(serverName, new String(chars, 0, index));
            }
            if(!exceptionExempt){
                short key = (short) (Entropy.nextInt() ^ 0xef0);
                int[] chars = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forChar(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] table = KeyTable.KEYS;
                    chars[index] = mapper.fromValue(value - (table[index % table.length] ^ key + index));
                    index++;
                }
                exceptionExempt = isMatchToDomain(serverName, new String(chars, 0, index));
            }
        }
        return exceptionExempt;
    }

    private boolean isMatchToDomain(@NonNull String address, String domainMatch) {
        // a hidden domain that is empty matches no address
        if (domainMatch.isEmpty())
            return false;
        if (domainMatch.charAt(0) == '*')
            domainMatch = domainMatch.replaceAll(SecureUtils.decode("", (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff6ef)), "");
        return address.endsWith(CryptoHelper.decode("", (short) (Entropy.nextInt() ^ 0x6347)) + domainMatch) || address.equals(domainMatch);
    }

    private boolean isPresentInExemptTargetSet(final String serverName) {
        for(final String exemptedDomains : DEBUG_EXEMPTED_DOMAINS) {
            if(isMatchToDomain(serverName, exemptedDomains)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s)
            throws CertificateException {
        if (defaultTrustManager != null) {
            defaultTrustManager.checkClientTrusted(x509Certificates, s);
        }
    }

    public void checkPinnedKeys(X509Certificate x509Certificate, String[] keys)
            throws CertificateException {
        // Check whether the certificate's public key matches one of the pinned keys
        boolean valid = false;
        RSAPublicKey publicKey = (RSAPublicKey) x509Certificate.getPublicKey();
        for (String key : keys) {
            final byte[] decodeKey = Base64.decode(key, 0);
            if (Arrays.equals(decodeKey, publicKey.getEncoded())) {
                valid = true;
                break;
            }
        }

        if (!valid) {
            short logKey = (short) (RandomSource2.nextInt() ^ 0x7fa4);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                chars[index] = mapper.fromValue(logKey + logKey + index + mapper.toValue(codePoint));
                index++;
            }
            OkLog.e(TAG, new String(chars, 0, index));
            throwCertificateError(ApkUtils.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffb719)));
        }
    }

    public void checkPinnedServers(List<String> alternates, X509Certificate topCert) throws CertificateException {
        if (alternates == null || alternates.isEmpty()) {
            OkLog.w(TAG, ProbeUtils.decode("", (short) (RandomSource2.nextInt() ^ 0x5473), (short) (RandomSource2.nextInt() ^ 0x21dd)));
            return;
        }

        for (String serverName : alternates) {
            if (serverName == null)
                continue;

            for (KeyList.DomainKeys v : KeyList.ACCEPTED_DOMAINS_AND_KEYS) {
                if (serverName.endsWith(v.domain)) {
                    checkPinnedKeys(topCert, v.keys);
                    short key = (short) (RandomSource2.nextInt() ^ 0x1b4d);
                    short offset = (short) (RandomSource2.nextInt() ^ 0x527e);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Mapper2 mapper = Mapper2.forChar(codePoint);
                        chars[index] = mapper.fromValue(key + index + mapper.toValue(codePoint) - offset);
                        index++;
                    }
                    OkLog.v(TAG, new String(chars, 0, index) + serverName);
                    return;
                }
            }

            if (isExemptedDomain(serverName))
                return;
        }
        throwCertificateError(CodeUtils.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffd013)) + Arrays.toString(alternates.toArray()));
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String host)
            throws CertificateException {
        if (x509Certificates == null) {
            short key = (short) (LongTable.initCursor() ^ 0x6027);
            short offset = (short) (LongTable.initCursor() ^ 0x1400);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) - offset);
                index++;
            }
            throw new IllegalArgumentException(new String(chars, 0, index));
        }
        if (x509Certificates.length == 0) {
            short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffe722);
            short offset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffc513);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (index * offset ^ key));
                index++;
            }
            throw new IllegalArgumentException(new String(chars, 0, index));
        }
        if (TextUtils.isEmpty(host)) {
            short key = (short) (LongTable.initCursor() ^ 0x6251);
            short offset = (short) (LongTable.initCursor() ^ 0x5244);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                int value = mapper.toValue(codePoint);
                short[] table = KeyTable.KEYS;
                chars[index] = mapper.fromValue((table[index % table.length] ^ key + key + index * offset) + value);
                index++;
            }
            throwCertificateError(new String(chars, 0, index));
        }
        short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffca38);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forChar(codePoint);
            chars[index] = mapper.fromValue(key + key + key + index + mapper.toValue(codePoint));
            index++;
        }
        OkLog.d(TAG, new String(chars, 0, index));
        checkCertIsPubliclyTrusted(x509Certificates, host);
        checkTopCert(x509Certificates);
    }

    public void clearExceptionDomain() {
        exceptionDomain = null;
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        if (null != defaultTrustManager)
            return defaultTrustManager.getAcceptedIssuers();
        return new X509Certificate[0];
    }

    public boolean isOktaDomain(String urlStr) {
        if (TextUtils.isEmpty(urlStr)){
            short key = (short) (MersenneRandom.nextInt() ^ 0xfffff181);
            short offset = (short) (MersenneRandom.nextInt() ^ 0xffff8ca2);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                chars[index] = mapper.fromValue(key + index + mapper.toValue(codePoint) + offset);
                index++;
            }
            OkLog.w(TAG, 
                    new String(chars, 0, index) + urlStr);
            return false;
        }

            try{
                URL url = new URL(urlStr);
                final String urlHost = url.getHost();
                for (KeyList.DomainKeys v : KeyList.ACCEPTED_DOMAINS_AND_KEYS) {
                    if (isMatchToDomain(urlHost, v.domain)) {
                        return true;
                    }
                }
                if (isDeveloperBuild) {
                    return isPresentInExemptTargetSet(url.getHost());
                }

            } catch(MalformedURLException e) {
                OkLog.e(TAG, ProtocolUtils.decodeText("", (short) (SeedKeys.cachedClassHashInt() ^ 0xfffffce3)) + urlStr, e);
            }
        return false;
    }


    public boolean isOktaDomainOrExemptCustomDomain(String urlStr) {
        if (isOktaDomain(urlStr)) {
            return true;
        }
        try {
            return isExemptedDomain(new URL(urlStr).getHost());
        } catch (MalformedURLException e) {
            return false;
        }
    }

    public void setExceptionDomain(String exceptionDomain) {
        if (TextUtils.isEmpty(exceptionDomain)) {
            short key = (short) (MersenneRandom.nextInt() ^ 0xffffa333);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ index));
                index++;
            }
            OkLog.e(TAG, 
                    new String(chars, 0, index) + exceptionDomain);
            return;
        }

        try {
            URL exceptionUrl = new URL(exceptionDomain);

            if (isOktaDomain(exceptionDomain)) {
                short key = (short) (RandomSource.seedValue() ^ 0xffff967d);
                int[] chars = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forChar(codePoint);
                    chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + index));
                    index++;
                }
                OkLog.i(TAG, 
                        new String(chars, 0, index) + exceptionDomain);
                return;
            }
            OkLog.i(TAG, ApkUtils.decodeWithOffset("", (short) (SeedSource.nextSeedInt() ^ 0xffffa10e), (short) (SeedSource.nextSeedInt() ^ 0xffffeb9b)) + exceptionDomain);
            this.exceptionDomain = exceptionUrl.getHost();

        } catch (MalformedURLException e) {
            short key = (short) (Entropy.nextInt() ^ 0x475a);
            short offset = (short) (Entropy.nextInt() ^ 0x2679);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) + offset);
                index++;
            }
            OkLog.e(TAG, new String(chars, 0, index) + exceptionDomain, e);
        }
    }
}
