package integrity;

public final class SettingsSeed {
    public static int value() {
        return 1;
    }
}
