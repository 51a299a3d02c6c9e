package com.instabug.survey.ui.survey.mcq;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.AccessibilityUtils;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.util.DrawableUtils;
import com.instabug.library.util.ResourcesUtils;
import com.instabug.survey.R;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;

public abstract class c extends BaseAdapter {
    public Context e;
    public final LayoutInflater a;
    public b b;
    public com.instabug.survey.models.b c_3;
    public int d = -1;

    public interface b {
        void a(View view, String str);
    }

    public abstract void e(c_2 viewHolder);

    public abstract void g(c_2 viewHolder);

    public abstract int a(c_2 viewHolder);

    public abstract int b(c_2 viewHolder);

    public abstract int c(c_2 viewHolder);

    public String a() {
        int i = this.d;
        if (i == -1) {
            return null;
        }
        return getItem(i);
    }

    @Override // android.widget.Adapter
    public String getItem(int i) {
        if (this.c_3.d() == null) {
            return StringDecoder.decodeString("", (short) (RegisterBank.getHashSeed() ^ 56597), (short) (RegisterBank.getHashSeed() ^ 53303));
        }
        return this.c_3.d().get(i);
    }

    public c(Activity activity, com.instabug.survey.models.b question, b onOptionSelectedListener) {
        this.e = activity;
        this.a = LayoutInflater.from(activity);
        this.c_3 = question;
        a(question);
        this.b = onOptionSelectedListener;
    }

    private void a(com.instabug.survey.models.b question) {
        if (question.d() != null) {
            for (int i = 0; i < question.d().size(); i++) {
                if (question.a() != null && question.a().equals(question.d().get(i))) {
                    this.d = i;
                    return;
                }
            }
        }
    }

    private void b(int i) {
        this.d = i;
        notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public int getCount() {
        com.instabug.survey.models.b question = this.c_3;
        if (question == null || question.d() == null) {
            return 0;
        }
        return this.c_3.d().size();
    }

    public void a(String str) {
        if (str == null || str.isEmpty()) {
            return;
        }
        for (int i = 0; i < getCount(); i++) {
            if (str.equalsIgnoreCase(getItem(i))) {
                this.d = i;
                return;
            }
        }
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, final ViewGroup viewGroup) {
        final c_2 viewHolder;
        if (view == null) {
            c_2 viewHolder2 = new c_2();
            view = this.a.inflate(R.layout.instabug_survey_mcq_item, (ViewGroup) null);
            viewHolder2.a = (LinearLayout) view.findViewById(R.id.mcq_item);
            viewHolder2.b = (TextView) view.findViewById(R.id.survey_optional_answer_textview);
            viewHolder2.c = (ImageView) view.findViewById(R.id.selector_img);
            view.setTag(viewHolder2);
            viewHolder = viewHolder2;
        } else {
            viewHolder = (c_2) view.getTag();
        }
        if (this.c_3.d() != null) {
            TextView textView = viewHolder.b;
            if (textView != null) {
                textView.setText(this.c_3.d().get(i));
            }
        }
        boolean z = i == this.d;
        if (z) {
            d(viewHolder);
        } else {
            f(viewHolder);
        }
        if (this.b != null && this.c_3.d() != null) {
            LinearLayout linearLayout = viewHolder.a;
            if (linearLayout != null) {
                linearLayout.setOnClickListener(a(this.c_3.d().get(i), i));
                a(i, viewHolder.a, z);
            }
            TextView textView = viewHolder.b;
            if (textView != null) {
                textView.setOnClickListener(a(this.c_3.d().get(i), i));
                viewHolder.b.setImportantForAccessibility(2);
            }
            ImageView imageView = viewHolder.c;
            if (imageView != null) {
                imageView.setOnClickListener(a(this.c_3.d().get(i), i));
                viewHolder.c.setImportantForAccessibility(2);
            }
        }
        return view;
    }

    private void d(c_2 viewHolder) {
        if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
            LinearLayout linearLayout = viewHolder.a;
            if (linearLayout != null) {
                DrawableUtils.setColor(linearLayout, ColorUtils.setAlphaComponent(a(viewHolder), 25));
            }
        } else {
            LinearLayout linearLayout2 = viewHolder.a;
            if (linearLayout2 != null) {
                DrawableUtils.setColor(linearLayout2, ColorUtils.setAlphaComponent(a(viewHolder), 50));
            }
        }
        TextView textView = viewHolder.b;
        if (textView != null) {
            textView.setTextColor(b(viewHolder));
        }
        e(viewHolder);
    }

    private void f(c_2 viewHolder) {
        LinearLayout linearLayout = viewHolder.a;
        if (linearLayout != null) {
            DrawableUtils.setColor(linearLayout, c(viewHolder));
        }
        Context context = this.e;
        if (context != null) {
            TextView textView = viewHolder.b;
            if (textView != null) {
                textView.setTextColor(AttrResolver.resolveAttributeColor(context, R.attr.instabug_survey_mcq_text_color));
            }
        }
        g(viewHolder);
    }

    private void a(final int i, LinearLayout linearLayout, final boolean z) {
        ViewCompat.setAccessibilityDelegate(linearLayout, new AccessibilityDelegateCompat() {
            @Override // androidx.core.view.AccessibilityDelegateCompat
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                Resources resources = view.getResources();
                String describeItem = c.a(c.this, resources, i + 1, ResourcesUtils.getSelectedText(resources, z), i);
                accessibilityNodeInfoCompat.setImportantForAccessibility(true);
                accessibilityNodeInfoCompat.setText(describeItem);
                accessibilityNodeInfoCompat.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, resources.getString(R.string.ib_action_select)));
            }
        });
    }

    private View.OnClickListener a(final String str, final int i) {
        return view -> a(i, str, view);
    }

    private void a(int i, String str, View view) {
        b(i);
        StringBuilder builder = new StringBuilder().append(str);
        // decode the text placed between the answer and the selected label
        short key = (short) (IntSource.nextInt() ^ 0x5fa9);
        short step = (short) (IntSource.nextInt() ^ 0x5181);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int encoded = cursor.next();
            CharDecoder decoder = CharDecoder.of(encoded);
            codePoints[index] = decoder.fromValue((index * step ^ key) + decoder.toValue(encoded));
            index++;
        }
        AccessibilityUtils.sendTextEvent(builder.append(new String(codePoints, 0, index)).append(view.getResources().getString(R.string.ib_selected)).toString());
        this.b.a(view, str);
    }

    private String a(Resources resources, int i, String str, int i2) {
        return resources.getString(R.string.ib_msq_item_description, Integer.valueOf(i), Integer.valueOf(getCount()), getItem(i2), str);
    }

    public static String a(c adapter, Resources resources, int i, String str, int i2) {
        return adapter.a(resources, i, str, i2);
    }

    public static class c_2 {
        public LinearLayout a;
        public TextView b;
        public ImageView c;
    }
}
