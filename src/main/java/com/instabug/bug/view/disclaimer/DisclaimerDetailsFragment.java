package com.instabug.bug.view.disclaimer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.instabug.bug.R;
import com.instabug.library.core.ui.InstabugBaseFragment;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public class DisclaimerDetailsFragment extends InstabugBaseFragment {

    public TextView detailsText;

    public Disclaimer disclaimer;

    public static DisclaimerDetailsFragment newInstance(Disclaimer disclaimer) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KeyTable.getKey("", (short) (RandomSource.nextInt() ^ 0xffffaba9)), disclaimer);
        DisclaimerDetailsFragment ddf = new DisclaimerDetailsFragment();
        ddf.setArguments(bundle);
        return ddf;
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_lyt_disclaimer_details;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        detailsText = (TextView) findViewById(R.id.instabug_disclaimer_details);

        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // Decode the arguments key at runtime
            short offset = (short) (SeededRandom.nextInt() ^ 0x467c);
            short shift = (short) (SeededRandom.nextInt() ^ 0xfe7);
            int[] codes = new int["9?J;E;DIBP".length()];
            StringCursor cursor = new StringCursor("9?J;E;DIBP");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[length] = decoder.fromCode(decoder.toCode(ch) - (offset + length) + shift);
                length++;
            }
            disclaimer = (Disclaimer) arguments.getSerializable(new String(codes, 0, length));

            if (disclaimer != null && detailsText != null)
                detailsText.setText(String.valueOf(disclaimer.getText()));
        }
    }
}
