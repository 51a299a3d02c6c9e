package com.crashlytics.android.core;

import android.app.ActivityManager;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;
import io.fabric.sdk.android.services.common.IdManager;

import java.util.List;
import java.util.Map;

import app.reflect.u13a5u41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u44a;
import app.reflect.u4e4bu41f;
import app.reflect.u5d9u5d7;
import app.reflect.u5da;
import app.reflect.ue16;

public abstract class SessionProtobufHelper {
    public static final ByteString EMPTY = ByteString.copyFromUtf8(u13a5u41f._҃("", (short) (u3bf.ρ() ^ 0xffffd52f),
            (short) (u3bf.ρ() ^ 0xffffce13)));
    public static final ByteString PLATFORM_TYPE;
    
    static {
        final short key = (short) (ue16.亱() ^ 0xffff8fbd);
        final short key2 = (short) (ue16.亱() ^ 0xffffe0df);
        final int[] codes = new int["".length()];
        final u44a cursor = new u44a("");
        int length = 0;
        while (cursor.ҁ()) {
            final int code = cursor.Щ();
            final u3bdu5d7 mapper = u3bdu5d7.___12(code);
            codes[length] = mapper.П(mapper.щ(code) - (key + length) - key2);
            length++;
        }
        PLATFORM_TYPE = ByteString.copyFromUtf8(new String(codes, 0, length));
    }
    
    public static ByteString toByteString(final String s) {
        if (s != null) {
            return ByteString.copyFromUtf8(s);
        }
        return null;
    }
    
    public static void writeApp(final CodedOutputStream codedOutputStream, final String s, final String s2, final String s3, final String s4, final String s5, final int n, final String s6) throws CodedOutputStream.a_2 {
        final ByteString fromString = ByteString.copyFromUtf8(s);
        final ByteString fromString2 = ByteString.copyFromUtf8(s2);
        final ByteString fromString3 = ByteString.copyFromUtf8(s3);
        final ByteString fromString4 = ByteString.copyFromUtf8(s4);
        final ByteString fromString5 = ByteString.copyFromUtf8(s5);
        ByteString fromString6;
        if (s6 != null) {
            fromString6 = ByteString.copyFromUtf8(s6);
        }
        else {
            fromString6 = null;
        }
        codedOutputStream.Q(7, 2);
        codedOutputStream.M(sizeOfApp(fromString, fromString2, fromString3, fromString4, fromString5, n, fromString6));
        codedOutputStream.writeBytes(1, fromString);
        codedOutputStream.writeBytes(2, fromString3);
        codedOutputStream.writeBytes(3, fromString4);
        codedOutputStream.Q(5, 2);
        codedOutputStream.M(sizeOfName(fromString2));
        codedOutputStream.writeBytes(1, fromString2);
        codedOutputStream.writeBytes(6, fromString5);
        if (fromString6 != null) {
            codedOutputStream.writeBytes(8, SessionProtobufHelper.PLATFORM_TYPE);
            codedOutputStream.writeBytes(9, fromString6);
        }
        codedOutputStream.A(10, n);
    }
    
    public static void writeCustomAttributes(final CodedOutputStream codedOutputStream, final Map<String, String> map) throws CodedOutputStream.a_2 {
        for (final Map.Entry<String, String> entry : map.entrySet()) {
            codedOutputStream.Q(2, 2);
            codedOutputStream.M(sizeOfKeyValue(entry.getKey(), entry.getValue()));
            codedOutputStream.writeBytes(1, ByteString.copyFromUtf8(entry.getKey()));
            String value = entry.getValue();
            if (value == null) {
                value = "";
            }
            codedOutputStream.writeBytes(2, ByteString.copyFromUtf8(value));
        }
    }
    
    public static void writeDevice(final CodedOutputStream codedOutputStream, final int n, final String s, final int n2, final long n3, final long n4, final boolean b, final Map<IdManager.DeviceIdentifierType, String> map, final int n5, final String s2, final String s3) throws CodedOutputStream.a_2 {
        final ByteString byteString = toByteString(s);
        final ByteString byteString2 = toByteString(s3);
        final ByteString byteString3 = toByteString(s2);
        codedOutputStream.Q(9, 2);
        codedOutputStream.M(sizeOfDevice(n, byteString, n2, n3, n4, b, map, n5, byteString3, byteString2));
        codedOutputStream.A(3, n);
        codedOutputStream.writeBytes(4, byteString);
        codedOutputStream.R(5, n2);
        codedOutputStream.T(6, n3);
        codedOutputStream.T(7, n4);
        codedOutputStream.writeBool(10, b);
        for (final Map.Entry<IdManager.DeviceIdentifierType, String> entry : map.entrySet()) {
            codedOutputStream.Q(11, 2);
            codedOutputStream.M(sizeOfDeviceIdentifier(entry.getKey(), entry.getValue()));
            codedOutputStream.A(1, entry.getKey().protobufIndex);
            codedOutputStream.writeBytes(2, ByteString.copyFromUtf8(entry.getValue()));
        }
        codedOutputStream.R(12, n5);
        if (byteString3 != null) {
            codedOutputStream.writeBytes(13, byteString3);
        }
        if (byteString2 != null) {
            codedOutputStream.writeBytes(14, byteString2);
        }
    }
    
    public static void writeDeviceState(final CodedOutputStream codedOutputStream, final Float n, final int n2, final boolean b, final int n3, final long n4, final long n5) throws CodedOutputStream.a_2 {
        codedOutputStream.Q(5, 2);
        codedOutputStream.M(sizeOfDeviceState(n, n2, b, n3, n4, n5));
        if (n != null) {
            codedOutputStream.writeFloat(1, n);
        }
        codedOutputStream.O(2, n2);
        codedOutputStream.writeBool(3, b);
        codedOutputStream.R(4, n3);
        codedOutputStream.T(5, n4);
        codedOutputStream.T(6, n5);
    }
    
    public static void writeEventBody(final CodedOutputStream codedOutputStream, final ExceptionInfo exceptionInfo, final Thread thread, final StackTraceElement[] array, final Thread[] array2, final List<StackTraceElement[]> list, final int n, final ByteString byteString, final ByteString byteString2, final Map<String, String> map, final ActivityManager.RunningAppProcessInfo runningAppProcessInfo, final int n2) throws CodedOutputStream.a_2 {
        codedOutputStream.Q(3, 2);
        codedOutputStream.M(sizeOfEvent(exceptionInfo, thread, array, array2, list, n, byteString, byteString2, map, runningAppProcessInfo, n2));
        writeThreads(codedOutputStream, exceptionInfo, thread, array, array2, list, n, byteString, byteString2);
        if (map != null && !map.isEmpty()) {
            writeCustomAttributes(codedOutputStream, map);
        }
        if (runningAppProcessInfo != null) {
            codedOutputStream.writeBool(3, runningAppProcessInfo.importance != 100);
        }
        codedOutputStream.R(4, n2);
    }
    
    public static void writeException(final CodedOutputStream codedOutputStream, final ExceptionInfo exceptionInfo, final int n, final int n2, final int n3) throws CodedOutputStream.a_2 {
        codedOutputStream.Q(n3, 2);
        codedOutputStream.M(sizeOfException(exceptionInfo, n, n2));
        codedOutputStream.writeBytes(1, ByteString.copyFromUtf8(exceptionInfo.className));
        final String message = exceptionInfo.message;
        if (message != null) {
            codedOutputStream.writeBytes(3, ByteString.copyFromUtf8(message));
        }
        final StackTraceElement[] stackTrace = exceptionInfo.stackTrace;
        int i = 0;
        while (i < stackTrace.length) {
            writeFrame(codedOutputStream, 4, stackTrace[i], true);
            ++i;
        }
        final ExceptionInfo cause = exceptionInfo.cause;
        if (cause != null) {
            if (n < n2) {
                writeException(codedOutputStream, cause, n + 1, n2, 6);
            }
            else {
                ExceptionInfo cause2;
                int n4;
                for (cause2 = cause, n4 = 0; cause2 != null; cause2 = cause2.cause, ++n4) {}
                codedOutputStream.R(7, n4);
            }
        }
    }
    
    public static void writeFrame(final CodedOutputStream codedOutputStream, final int n, final StackTraceElement stackTraceElement, final boolean b) throws CodedOutputStream.a_2 {
        codedOutputStream.Q(n, 2);
        codedOutputStream.M(sizeOfFrame(stackTraceElement, b));
        if (stackTraceElement.isNativeMethod()) {
            codedOutputStream.T(1, Math.max(stackTraceElement.getLineNumber(), 0));
        }
        else {
            codedOutputStream.T(1, 0L);
        }
        final StringBuilder builder = new StringBuilder().append(stackTraceElement.getClassName());
        final short key = (short) (u5da.乊() ^ 0x15d0);
        final int[] codes = new int["".length()];
        final u44a cursor = new u44a("");
        int length = 0;
        while (cursor.ҁ()) {
            final int code = cursor.Щ();
            final u3bdu5d7 mapper = u3bdu5d7.___12(code);
            codes[length] = mapper.П(mapper.щ(code) - (key + length));
            length++;
        }
        codedOutputStream.writeBytes(2, ByteString.copyFromUtf8(builder.append(new String(codes, 0, length)).append(stackTraceElement.getMethodName()).toString()));
        if (stackTraceElement.getFileName() != null) {
            codedOutputStream.writeBytes(3, ByteString.copyFromUtf8(stackTraceElement.getFileName()));
        }
        if (!stackTraceElement.isNativeMethod() && stackTraceElement.getLineNumber() > 0) {
            codedOutputStream.T(4, stackTraceElement.getLineNumber());
        }
        codedOutputStream.R(5, b ? 4 : 0);
    }
    
    public static void writeGeneratorId(final CodedOutputStream codedOutputStream, final ByteString byteString) throws CodedOutputStream.a_2 {
        if (byteString != null) {
            codedOutputStream.Q(6, 2);
            codedOutputStream.M(sizeOfGeneratorId(byteString));
            codedOutputStream.writeBytes(1, byteString);
        }
    }
    
    public static void writeOs(final CodedOutputStream codedOutputStream, final String s, final String s2, final boolean b) throws CodedOutputStream.a_2 {
        final ByteString fromString = ByteString.copyFromUtf8(s);
        final ByteString fromString2 = ByteString.copyFromUtf8(s2);
        codedOutputStream.Q(8, 2);
        codedOutputStream.M(sizeOfOs(fromString, fromString2, b));
        codedOutputStream.A(1, 3);
        codedOutputStream.writeBytes(2, fromString);
        codedOutputStream.writeBytes(3, fromString2);
        codedOutputStream.writeBool(4, b);
    }
    
    public static void writeSessionEvent(final CodedOutputStream codedOutputStream, final long n, final String s, final ExceptionInfo exceptionInfo, final Thread thread, final StackTraceElement[] array, final Thread[] array2, final List<StackTraceElement[]> list, final Map<String, String> map, final LogFileManager logFileManager, final ActivityManager.RunningAppProcessInfo runningAppProcessInfo, final int n2, final String s2, final String target, final Float n3, final int n4, final boolean b, final long n5, final long n6) throws CodedOutputStream.a_2 {
        final ByteString fromString = ByteString.copyFromUtf8(s2);
        ByteString fromString2;
        if (target == null) {
            fromString2 = null;
        }
        else {
            final short key = (short) (u5d9u5d7.___23() ^ 0x7360);
            final int[] codes = new int["".length()];
            final u44a cursor = new u44a("");
            int length = 0;
            while (cursor.ҁ()) {
                final int code = cursor.Щ();
                final u3bdu5d7 mapper = u3bdu5d7.___12(code);
                codes[length] = mapper.П(mapper.щ(code) - (key ^ length));
                length++;
            }
            fromString2 = ByteString.copyFromUtf8(target.replace(new String(codes, 0, length), ""));
        }
        final ByteString c = logFileManager.c();
        if (c == null) {
            final Logger logger = Fabric.getLogger();
            final short key = (short) (ue16.亱() ^ 0xffff84fd);
            final int[] codes = new int["".length()];
            final u44a cursor = new u44a("");
            int length = 0;
            while (cursor.ҁ()) {
                final int code = cursor.Щ();
                final u3bdu5d7 mapper = u3bdu5d7.___12(code);
                codes[length] = mapper.П(mapper.щ(code) - (key + key + length));
                length++;
            }
            logger.d(new String(codes, 0, length),
                    u4e4bu41f.乍("",
                    (short) (u1d4.亰() ^ 0xffffb140), (short) (u1d4.亰() ^ 0xffffdcb7)));
        }
        logFileManager.a();
        codedOutputStream.Q(10, 2);
        codedOutputStream.M(sizeOfSessionEvent(n, s, exceptionInfo, thread, array, array2, list, 8, map, runningAppProcessInfo, n2, fromString, fromString2, n3, n4, b, n5, n6, c));
        codedOutputStream.T(1, n);
        codedOutputStream.writeBytes(2, ByteString.copyFromUtf8(s));
        writeEventBody(codedOutputStream, exceptionInfo, thread, array, array2, list, 8, fromString, fromString2, map, runningAppProcessInfo, n2);
        writeDeviceState(codedOutputStream, n3, n4, b, n2, n5, n6);
        writeGeneratorId(codedOutputStream, c);
    }
    
    public static void writeSignal(final CodedOutputStream codedOutputStream, final String s, final String s2, final long n) throws CodedOutputStream.a_2 {
        codedOutputStream.writeBytes(1, ByteString.copyFromUtf8(s2));
        codedOutputStream.writeBytes(2, ByteString.copyFromUtf8(s));
        codedOutputStream.T(3, n);
    }
    
    // Field 6: the first string (empty when null), then the second and third only when present.
    public static void writeStringFields(final CodedOutputStream codedOutputStream, final String s, final String s2, final String s3) throws CodedOutputStream.a_2 {
        final ByteString fromString = ByteString.copyFromUtf8(s == null ? "" : s);
        final ByteString byteString = toByteString(s2);
        final ByteString byteString2 = toByteString(s3);
        int size = CodedOutputStream.computeBytesSize(1, fromString) + 0;
        if (s2 != null) {
            size += CodedOutputStream.computeBytesSize(2, byteString);
        }
        if (s3 != null) {
            size += CodedOutputStream.computeBytesSize(3, byteString2);
        }
        codedOutputStream.Q(6, 2);
        codedOutputStream.M(size);
        codedOutputStream.writeBytes(1, fromString);
        if (s2 != null) {
            codedOutputStream.writeBytes(2, byteString);
        }
        if (s3 != null) {
            codedOutputStream.writeBytes(3, byteString2);
        }
    }
    
    public static void writeThread(final CodedOutputStream codedOutputStream, final Thread thread, final StackTraceElement[] array, final int n, final boolean b) throws CodedOutputStream.a_2 {
        codedOutputStream.Q(1, 2);
        codedOutputStream.M(sizeOfThread(thread, array, n, b));
        codedOutputStream.writeBytes(1, ByteString.copyFromUtf8(thread.getName()));
        codedOutputStream.R(2, n);
        for (int length = array.length, i = 0; i < length; ++i) {
            writeFrame(codedOutputStream, 3, array[i], b);
        }
    }
    
    public static void writeThreads(final CodedOutputStream codedOutputStream, final ExceptionInfo exceptionInfo, final Thread thread, final StackTraceElement[] array, final Thread[] array2, final List<StackTraceElement[]> list, final int n, final ByteString byteString, final ByteString byteString2) throws CodedOutputStream.a_2 {
        codedOutputStream.Q(1, 2);
        codedOutputStream.M(sizeOfEventBody(exceptionInfo, thread, array, array2, list, n, byteString, byteString2));
        writeThread(codedOutputStream, thread, array, 4, true);
        for (int length = array2.length, i = 0; i < length; ++i) {
            writeThread(codedOutputStream, array2[i], list.get(i), 0, false);
        }
        writeException(codedOutputStream, exceptionInfo, 1, n, 2);
        codedOutputStream.Q(3, 2);
        codedOutputStream.M(sizeOfEmptySignal());
        final ByteString empty = SessionProtobufHelper.EMPTY;
        codedOutputStream.writeBytes(1, empty);
        codedOutputStream.writeBytes(2, empty);
        codedOutputStream.T(3, 0L);
        codedOutputStream.Q(4, 2);
        codedOutputStream.M(sizeOfIdentity(byteString, byteString2));
        codedOutputStream.T(1, 0L);
        codedOutputStream.T(2, 0L);
        codedOutputStream.writeBytes(3, byteString);
        if (byteString2 != null) {
            codedOutputStream.writeBytes(4, byteString2);
        }
    }
    
    public static int sizeOfApp(final ByteString byteString, final ByteString byteString2, final ByteString byteString3, final ByteString byteString4, final ByteString byteString5, final int n, final ByteString value) {
        final int n2 = 0 + CodedOutputStream.computeBytesSize(1, byteString) + CodedOutputStream.computeBytesSize(2, byteString3) + CodedOutputStream.computeBytesSize(3, byteString4);
        final int sizeOfName = sizeOfName(byteString2);
        int n3 = n2 + (CodedOutputStream.n(5) + CodedOutputStream.j(sizeOfName) + sizeOfName) + CodedOutputStream.computeBytesSize(6, byteString5);
        if (value != null) {
            n3 = n3 + CodedOutputStream.computeBytesSize(8, SessionProtobufHelper.PLATFORM_TYPE) + CodedOutputStream.computeBytesSize(9, value);
        }
        return n3 + CodedOutputStream.e(10, n);
    }
    
    public static int sizeOfDevice(final int n, final ByteString byteString, final int n2, final long n3, final long n4, final boolean b, final Map<IdManager.DeviceIdentifierType, String> map, final int n5, final ByteString byteString2, final ByteString byteString3) {
        final int computeInt32Size = CodedOutputStream.e(3, n);
        int computeBytesSize = 0;
        if (byteString != null) {
            computeBytesSize = CodedOutputStream.computeBytesSize(4, byteString);
        }
        int n6 = computeInt32Size + computeBytesSize + CodedOutputStream.o(5, n2) + CodedOutputStream.q(6, n3) + CodedOutputStream.q(7, n4) + CodedOutputStream.computeBoolSize(10, b);
        if (map != null) {
            for (final Map.Entry<IdManager.DeviceIdentifierType, String> entry : map.entrySet()) {
                final int sizeOfDeviceIdentifier = sizeOfDeviceIdentifier(entry.getKey(), entry.getValue());
                n6 = n6 + CodedOutputStream.n(11) + CodedOutputStream.j(sizeOfDeviceIdentifier) + sizeOfDeviceIdentifier;
            }
        }
        final int n8 = n6 + CodedOutputStream.o(12, n5);
        int computeBytesSize2;
        if (byteString2 == null) {
            computeBytesSize2 = 0;
        }
        else {
            computeBytesSize2 = CodedOutputStream.computeBytesSize(13, byteString2);
        }
        final int n9 = n8 + computeBytesSize2;
        int computeBytesSize3 = 0;
        if (byteString3 != null) {
            computeBytesSize3 = CodedOutputStream.computeBytesSize(14, byteString3);
        }
        return n9 + computeBytesSize3;
    }
    
    public static int sizeOfDeviceIdentifier(final IdManager.DeviceIdentifierType deviceIdentifierType, final String s) {
        return CodedOutputStream.e(1, deviceIdentifierType.protobufIndex) + CodedOutputStream.computeBytesSize(2, ByteString.copyFromUtf8(s));
    }
    
    public static int sizeOfDeviceState(final Float n, final int n2, final boolean b, final int n3, final long n4, final long n5) {
        int n6 = 0;
        if (n != null) {
            n6 = 0 + CodedOutputStream.computeFloatSize(1, n);
        }
        return n6 + CodedOutputStream.l(2, n2) + CodedOutputStream.computeBoolSize(3, b) + CodedOutputStream.o(4, n3) + CodedOutputStream.q(5, n4) + CodedOutputStream.q(6, n5);
    }
    
    public static int sizeOfEmptySignal() {
        final ByteString empty = SessionProtobufHelper.EMPTY;
        return CodedOutputStream.computeBytesSize(1, empty) + 0 + CodedOutputStream.computeBytesSize(2, empty) + CodedOutputStream.q(3, 0L);
    }
    
    public static int sizeOfEvent(final ExceptionInfo exceptionInfo, final Thread thread, final StackTraceElement[] array, final Thread[] array2, final List<StackTraceElement[]> list, final int n, final ByteString byteString, final ByteString byteString2, final Map<String, String> map, final ActivityManager.RunningAppProcessInfo runningAppProcessInfo, final int n2) {
        final int sizeOfEventBody = sizeOfEventBody(exceptionInfo, thread, array, array2, list, n, byteString, byteString2);
        int n3 = 0 + CodedOutputStream.n(1) + CodedOutputStream.j(sizeOfEventBody) + sizeOfEventBody;
        if (map != null) {
            for (final Map.Entry<String, String> entry : map.entrySet()) {
                final int sizeOfKeyValue = sizeOfKeyValue(entry.getKey(), entry.getValue());
                n3 = n3 + CodedOutputStream.n(2) + CodedOutputStream.j(sizeOfKeyValue) + sizeOfKeyValue;
            }
        }
        int n4 = n3;
        if (runningAppProcessInfo != null) {
            n4 = n3 + CodedOutputStream.computeBoolSize(3, runningAppProcessInfo.importance != 100);
        }
        return n4 + CodedOutputStream.o(4, n2);
    }
    
    public static int sizeOfEventBody(final ExceptionInfo exceptionInfo, final Thread thread, final StackTraceElement[] array, final Thread[] array2, final List<StackTraceElement[]> list, final int n, final ByteString byteString, final ByteString byteString2) {
        final int sizeOfThread = sizeOfThread(thread, array, 4, true);
        int n2 = 0 + CodedOutputStream.n(1) + CodedOutputStream.j(sizeOfThread) + sizeOfThread;
        for (int length = array2.length, i = 0; i < length; ++i) {
            final int sizeOfThread2 = sizeOfThread(array2[i], list.get(i), 0, false);
            n2 = n2 + CodedOutputStream.n(1) + CodedOutputStream.j(sizeOfThread2) + sizeOfThread2;
        }
        final int sizeOfException = sizeOfException(exceptionInfo, 1, n);
        int n3 = n2 + (CodedOutputStream.n(2) + CodedOutputStream.j(sizeOfException) + sizeOfException);
        final int sizeOfEmptySignal = sizeOfEmptySignal();
        final int n4 = n3 + (CodedOutputStream.n(3) + CodedOutputStream.j(sizeOfEmptySignal) + sizeOfEmptySignal);
        final int sizeOfIdentity = sizeOfIdentity(byteString, byteString2);
        n3 = n4 + (CodedOutputStream.n(3) + CodedOutputStream.j(sizeOfIdentity) + sizeOfIdentity);
        return n3;
    }
    
    public static int sizeOfException(final ExceptionInfo exceptionInfo, final int n, final int n2) {
        final int n3 = CodedOutputStream.computeBytesSize(1, ByteString.copyFromUtf8(exceptionInfo.className)) + 0;
        final String message = exceptionInfo.message;
        int computeBytesSize = n3;
        if (message != null) {
            computeBytesSize = n3 + CodedOutputStream.computeBytesSize(3, ByteString.copyFromUtf8(message));
        }
        final StackTraceElement[] stackTrace = exceptionInfo.stackTrace;
        int n4 = 0;
        int n5;
        for (int length = stackTrace.length, i = 0; i < length; ++i, computeBytesSize = n5) {
            final int sizeOfFrame = sizeOfFrame(stackTrace[i], true);
            n5 = computeBytesSize + CodedOutputStream.n(4) + CodedOutputStream.j(sizeOfFrame) + sizeOfFrame;
        }
        final ExceptionInfo cause = exceptionInfo.cause;
        int computeBytesSize2 = computeBytesSize;
        if (cause != null) {
            if (n < n2) {
                final int sizeOfException = sizeOfException(cause, n + 1, n2);
                final int computeVarint32Size = CodedOutputStream.j(sizeOfException);
                computeBytesSize2 = computeBytesSize + CodedOutputStream.n(6) + computeVarint32Size + sizeOfException;
            }
            else {
                for (ExceptionInfo exceptionInfo2 = cause; exceptionInfo2 != null; exceptionInfo2 = exceptionInfo2.cause, ++n4) {}
                computeBytesSize2 = computeBytesSize + CodedOutputStream.o(7, n4);
            }
        }
        return computeBytesSize2;
    }
    
    public static int sizeOfFrame(final StackTraceElement stackTraceElement, final boolean b) {
        int n;
        if (stackTraceElement.isNativeMethod()) {
            n = CodedOutputStream.q(1, Math.max(stackTraceElement.getLineNumber(), 0)) + 0;
        }
        else {
            n = CodedOutputStream.q(1, 0L) + 0;
        }
        final StringBuilder builder = new StringBuilder().append(stackTraceElement.getClassName());
        final short key = (short) (u3bf.ρ() ^ 0xffffffec);
        final short key2 = (short) (u3bf.ρ() ^ 0xffffbce9);
        final int[] codes = new int["".length()];
        final u44a cursor = new u44a("");
        int length = 0;
        while (cursor.ҁ()) {
            final int code = cursor.Щ();
            final u3bdu5d7 mapper = u3bdu5d7.___12(code);
            codes[length] = mapper.П(key + length + mapper.щ(code) + key2);
            length++;
        }
        int n3;
        final int n2 = n3 = n + CodedOutputStream.computeBytesSize(2, ByteString.copyFromUtf8(builder.append(new String(codes, 0, length)).append(stackTraceElement.getMethodName()).toString()));
        if (stackTraceElement.getFileName() != null) {
            n3 = n2 + CodedOutputStream.computeBytesSize(3, ByteString.copyFromUtf8(stackTraceElement.getFileName()));
        }
        int n4 = n3;
        if (!stackTraceElement.isNativeMethod()) {
            n4 = n3;
            if (stackTraceElement.getLineNumber() > 0) {
                n4 = n3 + CodedOutputStream.q(4, stackTraceElement.getLineNumber());
            }
        }
        return n4 + CodedOutputStream.o(5, b ? 2 : 0);
    }
    
    public static int sizeOfGeneratorId(final ByteString byteString) {
        return CodedOutputStream.computeBytesSize(1, byteString);
    }
    
    public static int sizeOfIdentity(final ByteString byteString, final ByteString byteString2) {
        int computeBytesSize = CodedOutputStream.computeBytesSize(3, byteString);
        if (byteString2 != null) {
            computeBytesSize += CodedOutputStream.computeBytesSize(4, byteString2);
        }
        return 0 + CodedOutputStream.q(1, 0L) + CodedOutputStream.q(2, 0L) + computeBytesSize;
    }
    
    public static int sizeOfKeyValue(final String s, final String s2) {
        return CodedOutputStream.computeBytesSize(1, ByteString.copyFromUtf8(s)) + CodedOutputStream.computeBytesSize(2, ByteString.copyFromUtf8(s2 == null ? "" : s2));
    }
    
    public static int sizeOfName(final ByteString byteString) {
        return CodedOutputStream.computeBytesSize(1, byteString) + 0;
    }
    
    public static int sizeOfOs(final ByteString byteString, final ByteString byteString2, final boolean b) {
        return CodedOutputStream.e(1, 3) + 0 + CodedOutputStream.computeBytesSize(2, byteString) + CodedOutputStream.computeBytesSize(3, byteString2) + CodedOutputStream.computeBoolSize(4, b);
    }
    
    public static int sizeOfSessionEvent(final long n, final String s, final ExceptionInfo exceptionInfo, final Thread thread, final StackTraceElement[] array, final Thread[] array2, final List<StackTraceElement[]> list, final int n2, final Map<String, String> map, final ActivityManager.RunningAppProcessInfo runningAppProcessInfo, final int n3, final ByteString byteString, final ByteString byteString2, final Float n4, final int n5, final boolean b, final long n6, final long n7, final ByteString byteString3) {
        int n8 = CodedOutputStream.q(1, n) + 0 + CodedOutputStream.computeBytesSize(2, ByteString.copyFromUtf8(s));
        final int sizeOfEvent = sizeOfEvent(exceptionInfo, thread, array, array2, list, n2, byteString, byteString2, map, runningAppProcessInfo, n3);
        final int computeVarint32Size = CodedOutputStream.j(sizeOfEvent);
        n8 = n8 + CodedOutputStream.n(3) + computeVarint32Size + sizeOfEvent;
        final int sizeOfDeviceState = sizeOfDeviceState(n4, n5, b, n3, n6, n7);
        int n9 = n8 + (CodedOutputStream.n(5) + CodedOutputStream.j(sizeOfDeviceState) + sizeOfDeviceState);
        if (byteString3 != null) {
            final int sizeOfGeneratorId = sizeOfGeneratorId(byteString3);
            n9 += CodedOutputStream.n(6) + CodedOutputStream.j(sizeOfGeneratorId) + sizeOfGeneratorId;
        }
        return n9;
    }
    
    public static int sizeOfThread(final Thread thread, final StackTraceElement[] array, final int n, final boolean b) {
        int n2 = CodedOutputStream.computeBytesSize(1, ByteString.copyFromUtf8(thread.getName())) + CodedOutputStream.o(2, n);
        for (int length = array.length, i = 0; i < length; ++i) {
            final int sizeOfFrame = sizeOfFrame(array[i], b);
            n2 = n2 + CodedOutputStream.n(3) + CodedOutputStream.j(sizeOfFrame) + sizeOfFrame;
        }
        return n2;
    }
}
