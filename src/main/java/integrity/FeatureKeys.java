package integrity;

public final class FeatureKeys {
    public static int featureKey() {
        return 1;
    }
}
