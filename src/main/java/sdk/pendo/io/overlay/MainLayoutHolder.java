package sdk.pendo.io.overlay;

import android.view.View;

import sdk.pendo.io.layout2.ViewId;

public class MainLayoutHolder {
    @ViewId(id = "insert_visual_main_layout")
    public View mainLayout;
}
