package app.reflect;

public class CipherThresholds {

    public static double threshold = 0.0;

}
