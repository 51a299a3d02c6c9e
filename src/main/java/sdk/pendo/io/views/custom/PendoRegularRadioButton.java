package sdk.pendo.io.views.custom;

import android.content.Context;

/** A plain guide radio button: its text is {@code paddingBetween} away from the button, on either side. */
public class PendoRegularRadioButton extends PendoAbstractRadioButton {

    private boolean rtl;

    public PendoRegularRadioButton(Context context) {
        super(context);
    }

    /** The space between the button and its text. */
    public void setPaddingBetween(int paddingBetween) {
        if (rtl) {
            setPadding(getPaddingLeft(), getPaddingTop(), paddingBetween, getPaddingBottom());
        } else {
            setPadding(paddingBetween, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    public void setRtl(boolean rtl) {
        this.rtl = rtl;
        setLayoutDirection(rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
    }
}
