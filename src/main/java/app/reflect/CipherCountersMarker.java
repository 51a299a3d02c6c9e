package app.reflect;

public class CipherCountersMarker {
}
