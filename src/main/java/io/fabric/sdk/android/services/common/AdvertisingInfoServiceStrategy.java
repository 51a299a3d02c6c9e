package io.fabric.sdk.android.services.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import codec.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import codec.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

public class AdvertisingInfoServiceStrategy implements AdvertisingInfoStrategy {
    public final Context context;

    public static final class AdvertisingServiceConnection implements ServiceConnection {
        public boolean bindAttempted = false;
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue(1);

        public AdvertisingServiceConnection() {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                this.binderQueue.put(service);
            } catch (InterruptedException e) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            this.binderQueue.clear();
        }

        public IBinder awaitBinder() {
            if (this.bindAttempted) {
                Logger logger = Fabric.getLogger();
                short tagKey = (short) (LongTable.seed() ^ 0x48d1);
                int[] tagChars = new int["".length()];
                TextCursor tagCursor = new TextCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    tagChars[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                short messageKey = (short) (MersenneRandom.seed() ^ 0xffffb9e4);
                int[] messageChars = new int["".length()];
                TextCursor messageCursor = new TextCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    messageChars[messageLength] = mapper.fromValue(mapper.toValue(codePoint) - (messageKey ^ messageLength));
                    messageLength++;
                }
                logger.e(tag, new String(messageChars, 0, messageLength));
            }
            this.bindAttempted = true;
            try {
                return (IBinder) this.binderQueue.poll(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                return null;
            }
        }
    }

    public static final class AdvertisingInfoBinder implements IInterface {
        public final IBinder binder;

        public AdvertisingInfoBinder(IBinder advertisingBinder) {
            this.binder = advertisingBinder;
        }

        @Override
        public IBinder asBinder() {
            return this.binder;
        }

        public String getAdvertisingId() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            short tokenKey = (short) (SeedKeys.seed() ^ 0xffffc2d2);
            int[] tokenChars = new int["".length()];
            TextCursor tokenCursor = new TextCursor("");
            int tokenLength = 0;
            while (tokenCursor.hasNext()) {
                int codePoint = tokenCursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                tokenChars[tokenLength] = mapper.fromValue(mapper.toValue(codePoint) - (tokenKey + tokenKey + tokenLength));
                tokenLength++;
            }
            String token = new String(tokenChars, 0, tokenLength);
            try {
                data.writeInterfaceToken(token);
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                String readString = reply.readString();
                return readString;
            } catch (Exception e) {
                Logger logger = Fabric.getLogger();
                short tagKey = (short) (LongTable.seed() ^ 0x6a33);
                short tagStep = (short) (LongTable.seed() ^ 0x549);
                int[] tagChars = new int["".length()];
                TextCursor tagCursor = new TextCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] keys = KeyTable.KEYS;
                    tagChars[tagLength] = mapper.fromValue(value - (keys[tagLength % keys.length] ^ tagLength * tagStep + tagKey));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                String message = ReflectUtil.decode("",
                        (short) (SeedKeys.seed() ^ 0xffffb457), (short) (SeedKeys.seed() ^ 0xffffcffc));
                logger.d(tag, message);
                return null;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        public boolean isLimitAdTrackingEnabled() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            boolean limitAdTracking = false;
            String token = ReflectUtil.unmask("", (short) (SeedKeys.seed() ^ 0xfffff3f3));
            try {
                data.writeInterfaceToken(token);
                data.writeInt(1);
                this.binder.transact(2, data, reply, 0);
                reply.readException();
                if (reply.readInt() != 0) {
                    limitAdTracking = true;
                }
                return limitAdTracking;
            } catch (Exception e) {
                Logger logger = Fabric.getLogger();
                String tag = SecureUtils.unmask("", (short) (Prng.seed() ^ 0x6c1d));
                String message = CryptoHelper.decode("", (short) (RandomSource2.seed() ^ 0x4cb2));
                logger.d(tag, message);
                return limitAdTracking;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    public AdvertisingInfoServiceStrategy(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public AdvertisingInfo getAdvertisingInfo() {
        short messageKey = (short) (SeedSource.seed() ^ 0xffffbddc);
        short messageOffset = (short) (SeedSource.seed() ^ 0xffffdb49);
        int[] messageChars = new int["".length()];
        TextCursor messageCursor = new TextCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            messageChars[messageLength] = mapper.fromValue(mapper.toValue(codePoint) - (messageKey + messageLength) + messageOffset);
            messageLength++;
        }
        String failureMessage = new String(messageChars, 0, messageLength);
        Looper looper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        short tagKey = (short) (SeedKeys.seed() ^ 0xffffc216);
        int[] tagChars = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            tagChars[tagLength] = mapper.fromValue(value - (keys[tagLength % keys.length] ^ tagKey + tagLength));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        if (looper == mainLooper) {
            Logger logger = Fabric.getLogger();
            short key = (short) (LongTable.seed() ^ 0x41e2);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int value = mapper.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                chars[length] = mapper.fromValue((keys[length % keys.length] ^ key + key + length) + value);
                length++;
            }
            logger.d(tag, new String(chars, 0, length));
            return null;
        }
        try {
            PackageManager packageManager = this.context.getPackageManager();
            String name = CryptoHelper.decode("", (short) (Entropy.seed() ^ 0x3bf6));
            String className = ProbeUtils.decode("", (short) (LongTable.seed() ^ 0x1e3f));
            Class cls = Class.forName(className);
            Class[] parameterTypes = new Class[2];
            parameterTypes[0] = Class.forName(ApkUtils.decode("", (short) (RandomSource2.seed() ^ 0x60ae)));
            parameterTypes[1] = int.class;
            Object[] arguments = new Object[2];
            arguments[0] = name;
            arguments[1] = Integer.valueOf(0);
            Method method = cls.getMethod(CodeUtils.decode("", (short) (LongTable.seed() ^ 0x796),
                    (short) (LongTable.seed() ^ 0x53ed)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(packageManager, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger logger = Fabric.getLogger();
            short key = (short) (RandomSource.seed() ^ 0xffffad46);
            short step = (short) (RandomSource.seed() ^ 0xffffba3e);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                chars[length] = mapper.fromValue(mapper.toValue(codePoint) - (length * step ^ key));
                length++;
            }
            logger.d(tag, new String(chars, 0, length));
            return null;
        } catch (Exception e) {
            Fabric.getLogger().d(tag, SecureUtils.decode("", (short) (Entropy.seed() ^ 0x2774)), e);
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        AdvertisingServiceConnection advertisingServiceConnection = new AdvertisingServiceConnection();
        short actionKey = (short) (MersenneRandom.seed() ^ 0xffffa77b);
        int[] actionChars = new int["".length()];
        TextCursor actionCursor = new TextCursor("");
        int actionLength = 0;
        while (actionCursor.hasNext()) {
            int codePoint = actionCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            actionChars[actionLength] = mapper.fromValue((actionKey ^ actionLength) + mapper.toValue(codePoint));
            actionLength++;
        }
        Intent intent = new Intent(new String(actionChars, 0, actionLength));
        intent.setPackage(ProbeUtils.unmask("", (short) (LongTable.seed() ^ 0x5aa6), (short) (LongTable.seed() ^ 0x4b8f)));
        try {
            if (this.context.bindService(intent, advertisingServiceConnection, 1)) {
                AdvertisingInfo info;
                try {
                    AdvertisingInfoBinder advertisingInfoBinder = new AdvertisingInfoBinder(advertisingServiceConnection.awaitBinder());
                    info = new AdvertisingInfo(advertisingInfoBinder.getAdvertisingId(), advertisingInfoBinder.isLimitAdTrackingEnabled());
                } catch (Exception e) {
                    Logger logger = Fabric.getLogger();
                    short key = (short) (RandomSource.seed() ^ 0xffff9680);
                    short step = (short) (RandomSource.seed() ^ 0xffffd6a6);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        short[] keys = KeyTable.KEYS;
                        chars[length] = mapper.fromValue((keys[length % keys.length] ^ key + key + length * step) + value);
                        length++;
                    }
                    logger.w(tag, new String(chars, 0, length), e);
                    info = null;
                } finally {
                    this.context.unbindService(advertisingServiceConnection);
                }
                return info;
            } else {
                Fabric.getLogger().d(tag, failureMessage);
                return null;
            }
        } catch (Throwable t) {
            Fabric.getLogger().d(tag, failureMessage, t);
            return null;
        }
    }

    /** Rethrows a throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
