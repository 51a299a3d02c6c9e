package com.instabug.featuresrequest.ui.featuredetails;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.models.e;
import com.instabug.featuresrequest.utils.g;
import com.instabug.featuresrequest.utils.j;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.internal.storage.cache.AssetsCacheManager;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.threading.PoolProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public class d extends BaseAdapter {

    public static class c {
        public final ImageView b;
        public final TextView c;
        public final TextView d;
        public final TextView e;
        public final RelativeLayout a;
        public final TextView f;
        public final TextView g;

        public c(View itemView) {
            b = itemView.findViewById(R.id.instabug_feature_requests_comment_avatar);
            c = itemView.findViewById(R.id.instabug_feature_requests_comment_username);
            d = itemView.findViewById(R.id.instabug_feature_requests_comment_date);
            e = itemView.findViewById(R.id.instabug_feature_feature_details_comment);
            a = itemView.findViewById(R.id.instabug_feature_request_admin_comment_layout);
            f = itemView.findViewById(R.id.instabug_feature_request_new_status);
            g = itemView.findViewById(R.id.instabug_feature_request_new_status_date);
        }
    }

    public ArrayList a_4;
    public b b_3;

    public d(ArrayList items, b callback) {
        this.a_4 = items;
        this.b_3 = callback;
    }

    public void b(Context context, c holder, final com.instabug.featuresrequest.models.a comment) {
        if (holder.c != null) {
            holder.c.setTypeface(holder.c.getTypeface(), Typeface.NORMAL);
            holder.c.setText((comment.f() == null)
                    || (comment.f().equalsIgnoreCase(FileCacheUtilKt.decode("", (short) (RandomSource3.seed() ^ 0xffffc842))))
                    || (TextUtils.isEmpty(comment.f().trim()))
                    ? LocaleUtils.getLocaleStringResource(Instabug.getLocale(context), R.string.feature_request_owner_anonymous_word, context)
                    : comment.f());
        }

        //download user avatar async
        if (holder.b != null) {
            if (comment.d() == null) {
                a(context, comment, holder.b);
                holder.b.setImageResource(R.drawable.ibg_core_ic_avatar);
            } else {
                try {
                    holder.b.setImageBitmap(BitmapFactory.decodeStream(new FileInputStream(new File(comment.d()))));
                } catch (FileNotFoundException e) {
                    // decode the obfuscated log tag
                    short tagKey = (short) (RandomSource2.seed() ^ 0x2b98);
                    short tagStep = (short) (RandomSource2.seed() ^ 0x1a96);
                    int[] tagChars = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        tagChars[tagLength] = decoder.fromValue(decoder.toValue(codePoint) - (tagLength * tagStep ^ tagKey));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    // decode the obfuscated log message
                    short messageKey = (short) (SeedKeyProviderB.seed() ^ 0xffffe1fe);
                    short messageStep = (short) (SeedKeyProviderB.seed() ^ 0xffffabda);
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        messageChars[messageLength] = decoder.fromValue((messageLength * messageStep ^ messageKey) + decoder.toValue(codePoint));
                        messageLength++;
                    }
                    InstabugSDKLogger.e(tag, new String(messageChars, 0, messageLength), e);
                }
            }
        }

        if (holder.d != null) {
            holder.d.setText(com.instabug.featuresrequest.utils.a.a(context, comment.a()));
        }

        String moreStr = LocaleUtils.getLocaleStringResource(Instabug.getLocale(context), R.string.feature_request_str_more, context);
        String lessStr = LocaleUtils.getLocaleStringResource(Instabug.getLocale(context), R.string.feature_request_str_less, context);
        if (holder.e != null && moreStr != null && lessStr != null) {
            j.a(
                    holder.e,
                    comment.e(),
                    moreStr, lessStr,
                    comment.j(),
                    new Runnable() {

                        @Override
                        public void run() {
                            comment.b(!comment.j());
                            b_3.K();
                        }
                    });

        }
    }

    private void a(Context context, com.instabug.featuresrequest.models.a comment, ImageView view) {
        AssetEntity assetEntity = AssetsCacheManager.createEmptyEntity(context,
                comment.c(), AssetEntity.AssetType.IMAGE);
        PoolProvider.postIOTask(() -> a(assetEntity, comment));
    }

    private void a(Context context, c holder, com.instabug.featuresrequest.models.a comment) {
        b(context, holder, comment);
        if (holder.c != null) {
            holder.c.setTypeface(holder.c.getTypeface(), Typeface.BOLD);
        }

        if (holder.a != null) {
            holder.a.getBackground().setAlpha(13);
            if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                com.instabug.featuresrequest.utils.b.a(
                        holder.a,
                        ColorUtils.setAlphaComponent(
                                SettingsManager.getInstance().getPrimaryColor(), 255
                        )
                );
            } else {
                com.instabug.featuresrequest.utils.b.a(holder.a,
                        ContextCompat.getColor(context, android.R.color.white));
            }
        }
    }

    private void a(Context context, c holder, e statusChange) {
        if (holder.f != null && holder.g != null) {
            holder.g.setText(com.instabug.featuresrequest.utils.a.a(context, statusChange.a()));

            g.a(statusChange.c(), statusChange.d(), holder.f, context);
            holder.f.setTextColor(Color.parseColor(statusChange.d()));
            // decode the obfuscated status format
            short formatKey = (short) (SeededRandom.seed() ^ 0x36a0);
            short formatOffset = (short) (SeededRandom.seed() ^ 0x39d2);
            int[] formatChars = new int["".length()];
            StringCursor formatCursor = new StringCursor("");
            int formatLength = 0;
            while (formatCursor.hasNext()) {
                int codePoint = formatCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                formatChars[formatLength] = decoder.fromValue(decoder.toValue(codePoint) - (formatKey + formatLength) - formatOffset);
                formatLength++;
            }
            holder.f.setText(String.format(new String(formatChars, 0, formatLength), holder.f.getText()));
        }
    }

    private void a(AssetEntity entity, com.instabug.featuresrequest.models.a comment) {
        AssetsCacheManager.getAssetEntity(entity, new d$b(this, comment));
    }

    @Override
    public int getCount() {
        return a_4.size();
    }

    @Override
    public Object getItem(int position) {
        return a_4.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (a_4.get(position) instanceof com.instabug.featuresrequest.models.a) {
            if (((com.instabug.featuresrequest.models.a) a_4.get(position)).i()) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return 2;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        c holder;
        int type = getItemViewType(position);

        if (view == null) {
            switch (type) {
                case 1:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ib_fr_item_admin_comment, parent, false);
                    break;
                case 2:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ib_fr_item_status_change, parent, false);
                    break;
                default:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ib_fr_item_comment, parent, false);
                    break;
            }

            holder = new c(view);
            view.setTag(holder);
        } else {
            holder = (c) view.getTag();
        }

        switch (type) {
            case 1:
                a(view.getContext(), holder, (com.instabug.featuresrequest.models.a) getItem(position));
                break;
            case 2:
                a(view.getContext(), holder, (e) getItem(position));
                break;
            default:
                b(view.getContext(), holder, (com.instabug.featuresrequest.models.a) getItem(position));
                break;
        }
        return view;
    }
}
