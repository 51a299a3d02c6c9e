package sdk.pendo.io.views.custom;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import sdk.pendo.io.actions.PendoCommand;

/** A guide's form (a poll): a container of inputs that keeps its definition, its commands and its guide. */
public class PendoForm extends PendoLinearLayout {

    private JsonObject formDefinition;
    private final List<PendoCommand> formCommands = new ArrayList<>();
    private String guideId;

    public PendoForm(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void processForm(JsonObject definition, List<PendoCommand> commands, String guideId) {
        this.formDefinition = definition;
        this.formCommands.clear();
        this.formCommands.addAll(commands);
        this.guideId = guideId;
    }
}
