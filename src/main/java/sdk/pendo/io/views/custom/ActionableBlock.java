package sdk.pendo.io.views.custom;

import java.util.List;

import sdk.pendo.io.actions.PendoCommand;

/** A guide view that runs commands: it keeps the commands of its definition and the submit action it names. */
public interface ActionableBlock {

    void setActions(List<PendoCommand> actions);

    void setOnSubmit(String onSubmit);
}
