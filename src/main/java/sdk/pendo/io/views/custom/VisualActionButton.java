package sdk.pendo.io.views.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.appcompat.widget.AppCompatButton;

/** A guide's action button, with text and background colors for its normal, pressed and disabled states. */
public class VisualActionButton extends AppCompatButton {

    private int normalTextColor;
    private int pressedTextColor;
    private int disabledTextColor;
    private int normalBackgroundColor;
    private int pressedBackgroundColor;
    private int disabledBackgroundColor;

    public VisualActionButton(Context context) {
        super(context);
        normalTextColor = pressedTextColor = disabledTextColor = getCurrentTextColor();
    }

    public void setNormalTextColor(int color) {
        normalTextColor = color;
        applyTextColors();
    }

    public void setPressedTextColor(int color) {
        pressedTextColor = color;
        applyTextColors();
    }

    public void setDisabledTextColor(int color) {
        disabledTextColor = color;
        applyTextColors();
    }

    public void setNormalBackgroundColor(int color) {
        normalBackgroundColor = color;
        applyBackgroundColors();
    }

    public void setPressedBackgroundColor(int color) {
        pressedBackgroundColor = color;
        applyBackgroundColors();
    }

    public void setDisabledBackgroundColor(int color) {
        disabledBackgroundColor = color;
        applyBackgroundColors();
    }

    private void applyTextColors() {
        setTextColor(new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}},
                new int[]{disabledTextColor, pressedTextColor, normalTextColor}));
    }

    private void applyBackgroundColors() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{-android.R.attr.state_enabled}, new ColorDrawable(disabledBackgroundColor));
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedBackgroundColor));
        background.addState(new int[]{}, new ColorDrawable(normalBackgroundColor));
        setBackground(background);
    }
}
