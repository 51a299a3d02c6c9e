package com.instabug.featuresrequest.ui.featuredetails;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.models.Comment;
import com.instabug.featuresrequest.models.StatusChange;
import com.instabug.featuresrequest.utils.DateFormatter;
import com.instabug.featuresrequest.utils.ExpandableTextUtils;
import com.instabug.featuresrequest.utils.FeatureStatusStyler;
import com.instabug.featuresrequest.utils.ViewColorUtils;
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

import decoder.MapUtils;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import app.reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;

public class CommentsAdapter extends BaseAdapter{

    private final static int VIEW_TYPE_COMMENT = 0;
    private final static int VIEW_TYPE_ADMIN_COMMENT = 1;
    private final static int VIEW_TYPE_STATUS_CHANGE = 2;

    public ArrayList comments;
    public FeatureDetailsView listener;

    public void bindComment(Context context, CommentViewHolder holder, Comment comment) {
        String body, owner, date, toggleMoreNotation, toggleLessNotation;

        if (holder.username != null) {
            holder.username.setTypeface(holder.username.getTypeface(), Typeface.NORMAL);
            if (comment.getCommenterName() != null) {
                short key = (short) (MersenneRandom.nextInt() ^ 0xfffff54e);
                int[] chars = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    chars[count] = mapper.write(key + key + key + count + mapper.read(codePoint));
                    count++;
                }
                if (!comment.getCommenterName().equalsIgnoreCase(new String(chars, 0, count))
                        && !TextUtils.isEmpty(comment.getCommenterName().trim())) {
                    owner = comment.getCommenterName();
                } else {
                    owner = LocaleUtils.getLocaleStringResource(Instabug.getLocale(context), R.string.feature_request_owner_anonymous_word, context);
                }
            } else {
                owner = LocaleUtils.getLocaleStringResource(Instabug.getLocale(context), R.string.feature_request_owner_anonymous_word, context);
            }
            holder.username.setText(owner);
        }

        if (holder.avatar != null) {
            if (comment.getLocalAvatarPath() == null) {
                loadAvatar(context, comment, holder.avatar);
                holder.avatar.setImageResource(R.drawable.ibg_core_ic_avatar);
            } else {
                try {
                    holder.avatar.setImageBitmap(BitmapFactory.decodeStream(new FileInputStream(new File(comment.getLocalAvatarPath()))));
                } catch (FileNotFoundException e) {
                    short key = (short) (RandomSource.seedValue() ^ 0xffff9a82);
                    short step = (short) (RandomSource.seedValue() ^ 0xfffff9d3);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        chars[count] = mapper.write(mapper.read(codePoint) - (count * step ^ key));
                        count++;
                    }
                    String tag = new String(chars, 0, count);
                    short messageKey = (short) (RandomSource2.nextInt() ^ 0x1cf4);
                    short offset = (short) (RandomSource2.nextInt() ^ 0x5128);
                    int[] messageChars = new int["".length()];
                    TextCursor messageCursor = new TextCursor("");
                    int messageCount = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        messageChars[messageCount] = mapper.write(mapper.read(codePoint) - (messageKey + messageCount) - offset);
                        messageCount++;
                    }
                    InstabugSDKLogger.e(tag, new String(messageChars, 0, messageCount), e);
                }
            }
        }

        if (holder.date != null) {
            date = DateFormatter.format(context, comment.getDate());
            holder.date.setText(date);
        }

        toggleMoreNotation = LocaleUtils.getLocaleStringResource(Instabug.getLocale(context), R.string.feature_request_str_more, context);
        toggleLessNotation = LocaleUtils.getLocaleStringResource(Instabug.getLocale(context), R.string.feature_request_str_less, context);

        if (holder.body != null && toggleMoreNotation != null && toggleLessNotation != null) {
            body = comment.getBody();
            ExpandableTextUtils.setExpandableText(holder.body, body, toggleMoreNotation, toggleLessNotation, comment.isExpanded(), new ExpandToggleTask(this, comment));
        }
    }

    private void loadAvatar(Context context, Comment comment, ImageView avatarView) {
        AssetEntity asset = AssetsCacheManager.createEmptyEntity(context, comment.getAvatarUrl(), AssetEntity.AssetType.IMAGE);
        PoolProvider.postIOTask(() -> downloadAvatar(asset, comment));
    }

    private void downloadAvatar(AssetEntity asset, final Comment comment) {
        AssetsCacheManager.getAssetEntity(asset, new AssetDownloadCallback(this, comment));
    }

    public CommentsAdapter(ArrayList comments, FeatureDetailsView listener) {
        super();
        this.comments = comments;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (comments.get(position) instanceof Comment) {
            return ((Comment) comments.get(position)).isAdmin() ? VIEW_TYPE_ADMIN_COMMENT : VIEW_TYPE_COMMENT;
        }
        return VIEW_TYPE_STATUS_CHANGE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentViewHolder holder;
        int viewType = getItemViewType(position);
        View view = convertView;

        if (view == null) {
            int res;
            switch (viewType) {
                case VIEW_TYPE_ADMIN_COMMENT:
                    res = R.layout.ib_fr_item_admin_comment;
                    break;
                case VIEW_TYPE_COMMENT:
                    res = R.layout.ib_fr_item_comment;
                    break;
                case VIEW_TYPE_STATUS_CHANGE:
                    res = R.layout.ib_fr_item_status_change;
                    break;
                default:
                    res = R.layout.ib_fr_item_comment;
            }

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(res, parent, false);
            holder = new CommentViewHolder(view);
            view.setTag(holder);

        } else {
            holder = (CommentViewHolder) view.getTag();
        }

        Context context = view.getContext();

        switch (viewType) {
            case VIEW_TYPE_COMMENT:
                Comment comment = (Comment) getItem(position);
                bindComment(context, holder, comment);
                break;
            case VIEW_TYPE_ADMIN_COMMENT:
                Comment adminComment = (Comment) getItem(position);
                bindAdminComment(context, holder, adminComment);
                break;
            case VIEW_TYPE_STATUS_CHANGE:
                StatusChange statusChange = (StatusChange) getItem(position);
                bindStatusChange(context, holder, statusChange);
                break;
            default:
                Comment commentDefault = (Comment) getItem(position);
                bindComment(context, holder, commentDefault);
        }

        return view;
    }

    private void bindAdminComment(Context context, CommentViewHolder holder, Comment comment) {
        bindComment(context, holder, comment);
        if (holder.username != null) {
            holder.username.setTypeface(holder.username.getTypeface(), Typeface.BOLD);
        }
        if (holder.adminCommentLayout != null) {
            Drawable layoutDrawableBg = holder.adminCommentLayout.getBackground();
            layoutDrawableBg.setAlpha(13);

            if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                ViewColorUtils.setTint(holder.adminCommentLayout, ColorUtils.setAlphaComponent( SettingsManager.getInstance().getPrimaryColor(),255));
            } else {
                ViewColorUtils.setTint(holder.adminCommentLayout, ContextCompat.getColor(context, android.R.color.white));
            }
        }
    }

    private void bindStatusChange(Context context, CommentViewHolder holder, StatusChange statusChange) {

        if (holder.statusView != null && holder.statusDateView != null) {
            holder.statusDateView.setText(DateFormatter.format(context, statusChange.getDate()));
            FeatureStatusStyler.setStatus(statusChange.getNewStatus(), statusChange.getColor(), holder.statusView, context);
            holder.statusView.setTextColor(Color.parseColor(statusChange.getColor()));
            holder.statusView.setText(MapUtils.decodeString16("", (short) (Prng.nextSeedInt() ^ 0x346), (short) (Prng.nextSeedInt() ^ 0x3c49)) + holder.statusView.getText());
        }
    }
}
