package app.reflect;

public class CipherSettingsMarker {
}
