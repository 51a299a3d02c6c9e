package sdk.pendo.io.views.custom;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

/**
 * A guide choice (a poll option): a framed container that holds its checked state and draws itself with the
 * default or the selected look: fill, frame, corners, its texts' color and size, and the icon it shows.
 */
public class PendoCheckableCustomView extends PendoCustomView implements Checkable {

    private boolean checked;

    private int defaultBackgroundColor;
    private int checkedBackgroundColor;
    private int defaultTextColor;
    private int checkedTextColor;
    private float defaultTextSize;
    private float selectedTextSize;
    private float selectedCornerRadius;
    private int selectedStrokeColor;
    private int selectedStrokeWidth;
    private String selectedIcon;
    private String unselectedIcon;
    private int selectedIconColor;
    private int unselectedIconColor;
    private int iconSize;
    private int selectedIconSize;

    public PendoCheckableCustomView(Context context) {
        super(context);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            renderView();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setDefaultBackgroundColor(int color) {
        defaultBackgroundColor = color;
    }

    public void setCheckedBackgroundColor(int color) {
        checkedBackgroundColor = color;
    }

    public void setDefaultTextColor(int color) {
        defaultTextColor = color;
    }

    public void setCheckedTextColor(int color) {
        checkedTextColor = color;
    }

    public void setDefaultTextSize(float size) {
        defaultTextSize = size;
    }

    public void setSelectedTextSize(float size) {
        selectedTextSize = size;
    }

    public void setSelectedCornerRadius(float radius) {
        selectedCornerRadius = radius;
    }

    public void setSelectedStrokeColor(int color) {
        selectedStrokeColor = color;
    }

    public void setSelectedStrokeWidth(int width) {
        selectedStrokeWidth = width;
    }

    public void setSelectedIcon(String icon) {
        selectedIcon = icon;
    }

    public void setUnselectedIcon(String icon) {
        unselectedIcon = icon;
    }

    public void setSelectedIconColor(int color) {
        selectedIconColor = color;
    }

    public void setUnselectedIconColor(int color) {
        unselectedIconColor = color;
    }

    public void setIconSize(int size) {
        iconSize = size;
    }

    public void setSelectedIconSize(int size) {
        selectedIconSize = size;
    }

    @Override
    public void renderView() {
        if (checked) {
            setBackground(buildShape(checkedBackgroundColor, selectedCornerRadius, selectedStrokeColor,
                    selectedStrokeWidth));
        } else {
            setBackground(buildShape(defaultBackgroundColor, cornerRadius, strokeColor, strokeWidth));
        }
        applyTextLook(this, checked ? checkedTextColor : defaultTextColor, checked ? selectedTextSize : defaultTextSize);
    }

    private static void applyTextLook(View view, int color, float size) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
            if (size > 0) {
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTextLook(group.getChildAt(i), color, size);
            }
        }
    }
}
