package com.instabug.bug.invocation.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.instabug.library.util.InstabugSDKLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.PairKeyDecoder;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public class ShakeDetector implements SensorEventListener {
    public float lastX;
    public float lastY;
    public float lastZ;
    public long lastUpdateTime = 0L;
    public long lastShakeTime = 0L;
    public int threshold = 650;
    public final SensorManager sensorManager;
    public final Sensor accelerometer;
    public ShakeListener listener;

public ShakeDetector(Context context, ShakeListener shakeListener)
        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
        short argumentKey = (short) (RegisterBank.seed() ^ 0xfffffcdd);
        int[] argumentCodes = new int["".length()];
        StringCursor argumentCursor = new StringCursor("");
        int i = 0;
        while (argumentCursor.hasNext()) {
        int codePoint = argumentCursor.next();
        CharDecoder decoder = CharDecoder.of(codePoint);
        argumentCodes[i] = decoder.fromValue(decoder.toValue(codePoint) - (argumentKey + i));
        i++;
        }
        String argument = new String(argumentCodes, 0, i);
        short classKey = (short) (SeedKeyProviderB.seed() ^ 0xbed);
        short classOffset = (short) (SeedKeyProviderB.seed() ^ 0x72ac);
        int[] classCodes = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int j = 0;
        while (classCursor.hasNext()) {
        int codePoint = classCursor.next();
        CharDecoder decoder = CharDecoder.of(codePoint);
        classCodes[j] = decoder.fromValue(classKey + j + decoder.toValue(codePoint) + classOffset);
        j++;
        }
        Class<?> ownerClass = Class.forName(new String(classCodes, 0, j));
        Class<?>[] parameterTypes = new Class<?>[1];
        short typeKey = (short) (SeedKeyProviderB.seed() ^ 0x3730);
        int[] typeCodes = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int k = 0;
        while (typeCursor.hasNext()) {
        int codePoint = typeCursor.next();
        CharDecoder decoder = CharDecoder.of(codePoint);
        typeCodes[k] = decoder.fromValue((typeKey ^ k) + decoder.toValue(codePoint));
        k++;
        }
        parameterTypes[0] = Class.forName(new String(typeCodes, 0, k));
        Object[] arguments = {argument};
        short methodKey = (short) (SeedKeyProviderB.seed() ^ 0x7a99);
        int[] methodCodes = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int n = 0;
        while (methodCursor.hasNext()) {
        int codePoint = methodCursor.next();
        CharDecoder decoder = CharDecoder.of(codePoint);
        methodCodes[n] = decoder.fromValue(decoder.toValue(codePoint) - (methodKey ^ n));
        n++;
        }
        // The sensor manager is obtained from the context through reflection
        Method method = ownerClass.getMethod(new String(methodCodes, 0, n), parameterTypes);
        Object result;
        try {
        method.setAccessible(true);
        result = method.invoke(context, arguments);
        } catch (InvocationTargetException e) {
        throw e.getCause();
        }
        sensorManager = (SensorManager) result;
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        listener = shakeListener;
        } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
        }
        }

public void setThreshold(int threshold) {
        this.threshold = threshold;
        }

public void start() {
        lastShakeTime = System.currentTimeMillis();
        if (accelerometer != null) {
        sensorManager.registerListener(
        this,
        accelerometer,
        SensorManager.SENSOR_DELAY_NORMAL
        );
        } else {
            String tag = PairKeyDecoder.decode("", (short) (KeySource.seed() ^ 0x36d6), (short) (KeySource.seed() ^ 0x62f0));
            short key = (short) (RegisterBank.seed() ^ 0xffff8b31);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[i] = decoder.fromValue(key + i + decoder.toValue(codePoint));
                i++;
            }
            InstabugSDKLogger.e(tag, new String(codes, 0, i));
        }
        }

public void stop() {
        sensorManager.unregisterListener(this);
        }

@Override
public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastUpdateTime;

        if (timeDiff > 400) {
        float speed = Math.abs(x + y + z - lastX - lastY - lastZ) / timeDiff * 10000;
        // Shakes within the first 2 seconds after start are ignored
        boolean canTriggerShake =
        (currentTime - lastShakeTime) > 2000;
        if (speed > threshold && canTriggerShake) {
        String tag = KeyTable.decode("", (short) (RandomSource3.seed() ^ 0xffffdaac));
        short key = (short) (RandomSource2.seed() ^ 0xffffbdc6);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
        int codePoint = cursor.next();
        CharDecoder decoder = CharDecoder.of(codePoint);
        codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.KEYS[i % KeyTable.KEYS.length] ^ key + i));
        i++;
        }
        InstabugSDKLogger.d(tag, new String(codes, 0, i));
        listener.onShake();
        }
        lastUpdateTime = currentTime;
        lastX = x;
        lastY = y;
        lastZ = z;
        }
        }
        }

@Override
public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
        }

public interface ShakeListener {
    void onShake();
}
        }
