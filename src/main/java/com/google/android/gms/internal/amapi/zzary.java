package com.google.android.gms.internal.amapi;

/** A call method's description: its full name, its type and the marshallers of its request and response. */
public final class zzary {
    /** Turns one side's messages into bytes and back (see zzbln). */
    public interface Marshaller extends io.grpc.MethodDescriptor.Marshaller<Object> {
    }

    private final zzarw type;
    private final String fullMethodName;
    private final Marshaller requestMarshaller;
    private final Marshaller responseMarshaller;
    private final boolean sampledToLocalTracing;
    private io.grpc.MethodDescriptor<Object, Object> descriptor;

    zzary(zzarw type, String fullMethodName, Marshaller requestMarshaller, Marshaller responseMarshaller,
            boolean sampledToLocalTracing) {
        if (type == null) throw new NullPointerException("type");
        if (fullMethodName == null) throw new NullPointerException("fullMethodName");
        if (requestMarshaller == null) throw new NullPointerException("requestMarshaller");
        if (responseMarshaller == null) throw new NullPointerException("responseMarshaller");
        this.type = type;
        this.fullMethodName = fullMethodName;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
        this.sampledToLocalTracing = sampledToLocalTracing;
    }

    /** A builder with the given marshallers (null: set later). */
    public static zzaru zza(Marshaller requestMarshaller, Marshaller responseMarshaller) {
        return new zzaru().zzb(requestMarshaller).zzc(responseMarshaller);
    }

    /** The full method name: the service's full name, a slash and the method's name. */
    public static String zzg(String fullServiceName, String methodName) {
        if (fullServiceName == null) throw new NullPointerException("fullServiceName");
        if (methodName == null) throw new NullPointerException("methodName");
        return fullServiceName + "/" + methodName;
    }

    /** The method's type. */
    public zzarw zzb() {
        return type;
    }

    /** The method as io.grpc describes it, for its calls. */
    synchronized io.grpc.MethodDescriptor<Object, Object> zzh() {
        if (descriptor == null) {
            descriptor = io.grpc.MethodDescriptor.newBuilder(requestMarshaller, responseMarshaller)
                    .setType(type == zzarw.zza ? io.grpc.MethodDescriptor.MethodType.UNARY
                            : io.grpc.MethodDescriptor.MethodType.UNKNOWN)
                    .setFullMethodName(fullMethodName)
                    .setSampledToLocalTracing(sampledToLocalTracing)
                    .build();
        }
        return descriptor;
    }
}
