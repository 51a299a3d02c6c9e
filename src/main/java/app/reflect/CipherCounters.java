package app.reflect;

public class CipherCounters {

    public static int offset = 0;

}
