package sdk.pendo.io.layout2;

import java.util.Map;

/** Resolves the class of the view that a guide view definition's id names. */
public final class ViewTypeResolver {

    private static final String[] PACKAGES = {"", "sdk.pendo.io.views.custom.", "android.widget.", "android.view."};

    private ViewTypeResolver() {
    }

    /** The fully qualified name of the first class the id names in the SDK's or the platform's view packages. */
    public static String resolveClassName(Map<String, ConfigValue> entryMap, String id) {
        for (String pkg : PACKAGES) {
            if (ViewAttributeApplier.isClassAvailable(pkg + id)) {
                return pkg + id;
            }
        }
        return id;
    }
}
