package sdk.pendo.io.views.custom;

import android.content.Context;

import androidx.appcompat.widget.AppCompatRadioButton;

/** A guide poll's radio button; it keeps the id of the response that choosing it gives. */
public abstract class PendoAbstractRadioButton extends AppCompatRadioButton {

    private String responseId;

    public PendoAbstractRadioButton(Context context) {
        super(context);
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseId() {
        return responseId;
    }
}
