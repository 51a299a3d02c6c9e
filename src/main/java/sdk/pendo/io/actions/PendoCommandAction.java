package sdk.pendo.io.actions;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/** The action of a guide command; a command names it by its constant's name. */
public interface PendoCommandAction {

    /** The actions that concern the whole guide. */
    enum PendoCommandGlobalAction implements PendoCommandAction {
        ;

        /** The guide's metadata that its commands carry as parameters. */
        public static final class PendoInfoConsts {

            private PendoInfoConsts() {
            }

            /** The parameters that name the guide (under the member's name, guideId). */
            public static java.util.Map<String, String> createPendoMetadataParams(String guideId) {
                java.util.Map<String, String> params = new java.util.HashMap<>();
                params.put("guideId", guideId);
                return params;
            }
        }
    }

    /** Reads an action by its constant's name among the enum families that implement it. */
    class PendoCommandActionDeserializer implements JsonDeserializer<PendoCommandAction> {
        @Override
        public PendoCommandAction deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            if (!(typeOfT instanceof Class) || !((Class<?>) typeOfT).isEnum()) {
                return null;
            }
            String name = json.getAsString();
            for (Object constant : ((Class<?>) typeOfT).getEnumConstants()) {
                if (((Enum<?>) constant).name().equalsIgnoreCase(name)) {
                    return (PendoCommandAction) constant;
                }
            }
            return null;
        }
    }
}
