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

        // The messages' schema text is hidden (empty), so no message can be written or read as bytes.
        @Override
        public java.io.InputStream stream(Object value) {
            throw new IllegalStateException("no schema to write " + defaultInstance.getClass().getName());
        }

        @Override
        public Object parse(java.io.InputStream stream) {
            throw new IllegalStateException("no schema to read " + defaultInstance.getClass().getName());
        }
    }
}
