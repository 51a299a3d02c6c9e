package sdk.pendo.io.actions;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sdk.pendo.io.SdkCore;
import sdk.pendo.io.utilities.script.JavascriptRunner;

/**
 * A command of a guide's view: on which event ({@link #eventType}) which action runs ({@link #action}), with its
 * parameters; read from the view definition's JSON (its members go by these fields' names).
 */
public final class PendoCommand {

    public PendoCommandEventType eventType;
    public PendoCommandAction action;
    public JsonObject parameters;
    public transient JavascriptRunner.GuideContext guideContext;

    /**
     * The commands of the definitions, each with the given parameters added to its own, for the given guide.
     */
    public static List<PendoCommand> getPendoCommandsWithParameters(JsonArray commandDefs, Map<String, String> parameters,
                                                                    JavascriptRunner.GuideContext guideContext) {
        List<PendoCommand> commands = new ArrayList<>();
        for (JsonElement commandDef : commandDefs) {
            PendoCommand command = SdkCore.gson.fromJson(commandDef, PendoCommand.class);
            if (command == null) {
                continue;
            }
            if (command.parameters == null) {
                command.parameters = new JsonObject();
            }
            for (Map.Entry<String, String> parameter : parameters.entrySet()) {
                command.parameters.addProperty(parameter.getKey(), parameter.getValue());
            }
            command.guideContext = guideContext;
            commands.add(command);
        }
        return commands;
    }
}
