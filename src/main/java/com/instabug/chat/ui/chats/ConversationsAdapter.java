package com.instabug.chat.ui.chats;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.instabug.bug.R;
import com.instabug.chat.model.Attachment2;
import com.instabug.chat.model.Chat;
import com.instabug.chat.model.Message;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.model.IBGTheme;
import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.Colorizer;
import com.instabug.library.util.InstabugDateFormatter;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.library.util.ThemeApplier;
import com.instabug.library.util.threading.PoolProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import guard.CharCodec;
import guard.CharCursor;
import guard.KeyedDecoder;
import guard.SeedHolder;
import guard.SeedProvider;
import guard.SeedSource;
import guard.SeedStore;
import guard.StringDecoder;
import guard.TextDecoder;

public class ConversationsAdapter extends BaseAdapter {

    public final IBGTheme theme;
    public List<Chat> items;

    public ConversationsAdapter(List<Chat> items, IBGTheme theme) {
        this.items = items;
        this.theme = theme;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Chat getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId() != null ? getItem(position).getId().hashCode() : position;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup container) {

        if (container == null) {
            return view;
        }

       final View capturedView;
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.instabug_conversation_list_item, container, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        bindConversation(view.getContext(), holder, getItem(position));
        capturedView = view;

        ViewCompat.setAccessibilityDelegate(
                view,
                new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host,
                                                                  AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);

                        if (getItem(position).getTitle() != null) {
                            String description =
                                    String.format(
                                            getLocalizedString(
                                                    R.string.ibg_chat_conversation_with_name_content_description,
                                                    capturedView.getContext()), getItem(position).getTitle());
                            info.setContentDescription(description);

                        } else {
                            info.setContentDescription(
                                    getLocalizedString(
                                            R.string.ibg_chat_conversation_content_description,
                                            capturedView.getContext()));
                        }


                    }
                }
        );
        return view;
    }

    public String getLocalizedString(int stringRes, Context context) {
        Locale locale = InstabugCore.getLocale(context);
        return LocaleUtils.getLocaleStringResource(locale, stringRes, context);
    }

    private String getLocalizedString(Context context, int stringRes) {
        return LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(context), stringRes, context);
    }

    public void setItems(List<Chat> items) {
        this.items = items;
    }

    private void bindConversation(Context context, ViewHolder holder, Chat chat) {
        try {
            Collections.sort(chat.getMessages(), new Message.MessageComparator());

            Message msg = chat.getLastMessage();
            String ignoredText = StringDecoder.decode("", (short) (SeedProvider.value() ^ 0xffff9ea3), (short) (SeedProvider.value() ^ 0xffffe50b));

            if (msg != null && (msg.getBody() != null && !TextUtils.isEmpty(msg.getBody().trim())) && !msg.getBody().equals(ignoredText)) {
                if (ViewHolder.a(holder) != null) {
                    ViewHolder.a(holder).setText(msg.getBody());
                }
            } else if (msg != null && (msg.getAttachments().size() > 0)) {
                String type = ((Attachment2) msg.getAttachments().get(msg.getAttachments().size() - 1)).getType();

                if (type != null) {
                    if (ViewHolder.a(holder) != null) {
                        // Resolve the attachment type to an index, then pick the matching label
                        int typeIndex = -1;
                        switch (type.hashCode()) {
                            case -831439762: {
                                short key = (short) (SeedProvider.value() ^ 0xffffdc25);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int current = cursor.next();
                                    CharCodec codec = CharCodec.forChar(current);
                                    codes[length] = codec.fromValue(key + length + codec.toValue(current));
                                    length++;
                                }
                                if (type.equals(new String(codes, 0, length))) {
                                    typeIndex = 0;
                                }
                                break;
                            }
                            case 93166550: {
                                short key = (short) (SeedProvider.value() ^ 0xfffff086);
                                short step = (short) (SeedProvider.value() ^ 0xffffeeb4);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int current = cursor.next();
                                    CharCodec codec = CharCodec.forChar(current);
                                    int value = codec.toValue(current);
                                    codes[length] = codec.fromValue((KeyedDecoder.KEYS[length % KeyedDecoder.KEYS.length] ^ key + key + length * step) + value);
                                    length++;
                                }
                                if (type.equals(new String(codes, 0, length))) {
                                    typeIndex = 1;
                                }
                                break;
                            }
                            case 112202875:
                                if (type.equals(TextDecoder.decode("", (short) (SeedHolder.value() ^ 0x15c)))) {
                                    typeIndex = 2;
                                }
                                break;
                            case 1698911340: {
                                short key = (short) (SeedProvider.value() ^ 0xffffd1f2);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int current = cursor.next();
                                    CharCodec codec = CharCodec.forChar(current);
                                    codes[length] = codec.fromValue((key ^ length) + codec.toValue(current));
                                    length++;
                                }
                                if (type.equals(new String(codes, 0, length))) {
                                    typeIndex = 3;
                                }
                                break;
                            }
                            case 1710800780: {
                                short key = (short) (SeedStore.value() ^ 0x1154);
                                short offset = (short) (SeedStore.value() ^ 0x2ab4);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int current = cursor.next();
                                    CharCodec codec = CharCodec.forChar(current);
                                    codes[length] = codec.fromValue(key + length + codec.toValue(current) + offset);
                                    length++;
                                }
                                if (type.equals(new String(codes, 0, length))) {
                                    typeIndex = 4;
                                }
                                break;
                            }
                            case 1830389646:
                                if (type.equals(KeyedDecoder.decode("", (short) (SeedHolder.value() ^ 0x1544)))) {
                                    typeIndex = 5;
                                }
                                break;
                            default:
                                break;
                        }

                        switch (typeIndex) {
                            case 0:
                            case 3:
                                ViewHolder.a(holder).setText(
                                        PlaceHolderUtils.getPlaceHolder(
                                                InstabugCustomTextPlaceHolder.Key.CHATS_TYPE_IMAGE,
                                                getLocalizedString(context, R.string.instabug_str_image)));
                                break;

                            case 1:
                                ViewHolder.a(holder).setText(
                                        PlaceHolderUtils.getPlaceHolder(
                                                InstabugCustomTextPlaceHolder.Key.CHATS_TYPE_AUDIO,
                                                getLocalizedString(context, R.string.instabug_str_audio)));
                                break;

                            case 2:
                            case 4:
                            case 5:
                                ViewHolder.a(holder).setText(
                                        PlaceHolderUtils.getPlaceHolder(
                                                InstabugCustomTextPlaceHolder.Key.CHATS_TYPE_VIDEO,
                                                getLocalizedString(context, R.string.instabug_str_video)));
                                break;

                            default:
                                break;
                        }
                    }
                }
            }

            String sender = chat.getSenderName();

            if (ViewHolder.b(holder) != null) {
                if (sender != null && !sender.equals("") && !sender.equals(ignoredText) && msg != null && !msg.isSentFromDevice()) {
                    ViewHolder.b(holder).setText(sender);
                } else {
                    ViewHolder.b(holder).setText(chat.getTitle());
                }
            }


            if (ViewHolder.c(holder) != null) {
                ViewHolder.c(holder).setText(
                        InstabugDateFormatter.formatConversationLastMessageDate(
                                context, chat.getLastMessageTime()));
            }

            if (chat.getUnreadMessagesCount() != 0) {
                TypedValue typedValue = new TypedValue();
                Class<?> contextClass = Class.forName(KeyedDecoder.unmask("", (short) (SeedProvider.value() ^ 0xffffc770)));
                Class[] noParameterTypes = new Class[0];
                Object[] noArguments = new Object[0];
                short key = (short) (SeedSource.value() ^ 0xffffcba1);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    CharCodec codec = CharCodec.forChar(current);
                    codes[length] = codec.fromValue(codec.toValue(current) - (KeyedDecoder.KEYS[length % KeyedDecoder.KEYS.length] ^ key + length));
                    length++;
                }
                Method themeGetter = contextClass.getMethod(new String(codes, 0, length), noParameterTypes);
                Object themeResult;
                try {
                    themeGetter.setAccessible(true);
                    themeResult = themeGetter.invoke(context, noArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Resources.Theme t = (Resources.Theme) themeResult;
                t.resolveAttribute(com.instabug.library.R.attr.instabug_unread_message_background_color, typedValue, true);
                Drawable drawable = ContextCompat.getDrawable(context, com.instabug.library.R.drawable.ibg_core_bg_white_oval);
                if (drawable != null) {
                    drawable = Colorizer.getPrimaryColorTintedDrawable(drawable);
                    if (ViewHolder.d(holder) != null) {
                        ViewHolder.d(holder).setBackgroundDrawable(drawable);
                    }
                }
                if (ViewHolder.d(holder) != null) {
                    ViewHolder.d(holder).setText(String.valueOf(chat.getUnreadMessagesCount()));
                    ViewHolder.d(holder).setVisibility(View.VISIBLE);
                }
            } else {
                if (ViewHolder.d(holder) != null) {
                    ViewHolder.d(holder).setVisibility(View.GONE);
                }
            }

            if (chat.getSenderAvatarUrl() != null) {
                PoolProvider.postIOTask(() -> loadAvatar(chat, context, holder));

            } else if (ViewHolder.e(holder) != null) {
                ViewHolder.e(holder).setImageResource(R.drawable.ibg_core_ic_avatar);
            }

            applyTheme(holder);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void loadAvatar(Chat chat, Context context, ViewHolder holder) {
        if (chat.getSenderAvatarUrl() != null) {
            BitmapUtils.loadBitmapForAsset(
                    context,
                    chat.getSenderAvatarUrl(),
                    AssetEntity.AssetType.IMAGE,
                    new AvatarBitmapCallback(this, holder));
        }
    }

    private void applyTheme(ViewHolder holder) {
        ThemeApplier.applyPrimaryTextStyle(
                ViewHolder.b(holder),
                theme);
        ThemeApplier.applySecondaryTextStyle(
                ViewHolder.a(holder),
                theme);
        ThemeApplier.applySecondaryTextStyle(
                ViewHolder.c(holder),
                theme);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class ViewHolder {
        public final TextView senderText;
        public final TextView snippet;
        public final TextView time;
        public final TextView unreadCount;
        public final CircularImageView avatar;

        public ViewHolder(View root) {
            senderText = root.findViewById(R.id.instabug_txt_message_sender);
            avatar = root.findViewById(R.id.instabug_message_sender_avatar);
            time = root.findViewById(R.id.instabug_txt_message_time);
            unreadCount = root.findViewById(R.id.instabug_unread_messages_count);
            snippet = root.findViewById(R.id.instabug_txt_message_snippet);
        }

        public static TextView a(ViewHolder viewHolder) {
            return viewHolder.snippet;
        }

        public static TextView b(ViewHolder viewHolder) {
            return viewHolder.senderText;
        }

        public static TextView c(ViewHolder viewHolder) {
            return viewHolder.time;
        }

        public static TextView d(ViewHolder viewHolder) {
            return viewHolder.unreadCount;
        }

        public static CircularImageView e(ViewHolder viewHolder) {
            return viewHolder.avatar;
        }
    }

}
