package com.google.android.gms.internal.amapi;

/** The marshallers of the runtime's messages. */
public final class zzbln {
    private zzbln() {
    }

    /** The marshaller of the messages of the default instance's type. */
    public static zzary.Marshaller zza(zzajq defaultInstance) {
        if (defaultInstance == null) throw new NullPointerException("defaultInstance cannot be null");
        return new MessageMarshaller(defaultInstance);
    }

    private static final class MessageMarshaller implements zzary.Marshaller {
        private final zzajq defaultInstance;

        MessageMarshaller(zzajq defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
