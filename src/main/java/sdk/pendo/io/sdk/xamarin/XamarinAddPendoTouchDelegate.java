package sdk.pendo.io.sdk.xamarin;

import android.view.View;

import sdk.pendo.io.util.ViewHelper;

public class XamarinAddPendoTouchDelegate {
    public static void addPendoDelegate(final View view) {
        ViewHelper.installTouchDelegateLater(view);
    }
}
