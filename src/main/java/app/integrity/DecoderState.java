package app.integrity;

public final class DecoderState {

    public static int touch() {
        return 1;
    }
}
