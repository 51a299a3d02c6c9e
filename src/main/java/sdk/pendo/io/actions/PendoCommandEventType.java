package sdk.pendo.io.actions;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/** The event that triggers a guide command: a user gesture or a form's state change. */
public interface PendoCommandEventType {

    enum UserEventType implements PendoCommandEventType {
        TAP_ON
    }

    enum FormEventType implements PendoCommandEventType {
        ON_SELECTION_CHANGED,
        ON_VALID,
        ON_INVALID
    }

    /** Reads an event type by its constant's name, in either family. */
    class PendoCommandEventTypeDeserializer implements JsonDeserializer<PendoCommandEventType> {
        @Override
        public PendoCommandEventType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            String name = json.getAsString();
            for (UserEventType type : UserEventType.values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
            for (FormEventType type : FormEventType.values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
            return null;
        }
    }
}
