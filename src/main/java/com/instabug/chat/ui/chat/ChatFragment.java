package com.instabug.chat.ui.chat;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.instabug.bug.R;
import com.instabug.common.photopicker.PhotoPickerActivity;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.internal.InstabugMediaProjectionIntent;
import com.instabug.library.internal.video.RequestPermissionActivityLauncher;
import com.instabug.library.ui.custom.InstabugAlertDialog;
import com.instabug.library.util.Colorizer;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.library.util.SystemServiceUtils;
import com.instabug.library.util.ThemeApplier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import integrity.CharMapper;
import integrity.EntropySource;
import app.integrity.IntSource;
import app.integrity.KeySource;
import integrity.KeyedDecoder;
import app.integrity.MiscUtil;
import integrity.NameDecoder;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.TagDecoder;
import app.integrity.TaskRegistry;

public class ChatFragment extends com.instabug.chat.ui.base.a implements c, View.OnClickListener, g.h, com.instabug.chat.ui.chat.a.b, com.instabug.chat.ui.annotation.d.a {

    private static final int REQUEST_CODE_RECORD = 3890;
    private static final int REQUEST_CODE_PHOTO_PICK = 161;
    private static final int REQUEST_CODE_RECORD_PERMISSION = 163;

    public ImageButton backButton;
    public EditText newMessageField;
    public ImageView attachButton;
    public g messagesAdapter;

    public String chatId;
    public String title;


    public static ChatFragment newInstanceForId(String id) {
        ChatFragment fragment = new ChatFragment();

        Bundle bundle = new Bundle();
        short key1 = (short) (RandomSource3.nextInt2() ^ 0xffffbc59);
        short key2 = (short) (RandomSource3.nextInt2() ^ 0xffffbd91);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromOffset((index * key2 ^ key1) + mapper.toOffset(codePoint));
            index++;
        }
        bundle.putString(new String(codePoints, 0, index), id);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ChatFragment newInstance(String id, com.instabug.chat.model.a attachment) {
        ChatFragment fragment = new ChatFragment();

        Bundle bundle = new Bundle();
        short idKey1 = (short) (RandomSource3.nextInt2() ^ 0xffff9d61);
        short idKey2 = (short) (RandomSource3.nextInt2() ^ 0xffffc2b7);
        int[] idCodePoints = new int["".length()];
        StringCursor idCursor = new StringCursor("");
        int idIndex = 0;
        while (idCursor.hasNext()) {
            int codePoint = idCursor.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            idCodePoints[idIndex] = mapper.fromOffset(idKey1 + idIndex + mapper.toOffset(codePoint) - idKey2);
            idIndex++;
        }
        bundle.putString(new String(idCodePoints, 0, idIndex), id);

        short attachmentKey = (short) (SeededRandom.nextInt3() ^ 0x40df);
        int[] attachmentCodePoints = new int["".length()];
        StringCursor attachmentCursor = new StringCursor("");
        int attachmentIndex = 0;
        while (attachmentCursor.hasNext()) {
            int codePoint = attachmentCursor.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            attachmentCodePoints[attachmentIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (attachmentKey + attachmentKey + attachmentIndex));
            attachmentIndex++;
        }
        bundle.putSerializable(new String(attachmentCodePoints, 0, attachmentIndex), attachment);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int A() {
        return R.layout.instabug_fragment_chat;
    }

    @Override
    public String X() {
        com.instabug.chat.model.b chat = com.instabug.chat.cache.b.a(chatId);
        if (chat == null) {
            return getLocalizedString(R.string.instabug_str_empty);
        } else {
            title = chat.i();
        }
        return title;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        ImageButton rightButton = view.findViewById(R.id.instabug_btn_toolbar_right);
        if (rightButton != null) {
            rightButton.setVisibility(View.GONE);
        }

        ListView messagesList = view.findViewById(R.id.instabug_lst_messages);

        newMessageField = view.findViewById(R.id.instabug_edit_text_new_message);
        if (newMessageField != null) {
            newMessageField.setHint(PlaceHolderUtils.getPlaceHolder(
                InstabugCustomTextPlaceHolder.Key.CONVERSATION_TEXT_FIELD_HINT, getLocalizedString(R.string.instabug_str_sending_message_hint)
            ));
            newMessageField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            ThemeApplier.applyEditTextStyle(newMessageField, G());
        }

        ImageView sendButton = view.findViewById(R.id.instabug_btn_send);
        if (getContext() != null && sendButton != null) {
            Drawable icon = ContextCompat.getDrawable(getContext(), R.drawable.ibg_chat_ic_send);

            Drawable tintedDrawable = Colorizer.getPrimaryColorTintedDrawable(icon);
            sendButton.setImageDrawable(tintedDrawable);
            sendButton.setContentDescription(getLocalizedString(R.string.ibg_chat_send_message_btn_content_description));
        }
        if (sendButton != null) {
            sendButton.setOnClickListener(this);
        }

        messagesAdapter = new g(new ArrayList<>(), getActivity(), messagesList, this, G());

        if (messagesList != null) {
            messagesList.setAdapter(messagesAdapter);
        }

        backButton = view.findViewById(R.id.instabug_btn_toolbar_left);
        if (backButton != null) {
            backButton.setTag(R.id.TAG_BTN_BACK, CharDecoder.decodeTagKey("", (short) (IntSource.nextConstant() ^ 0x694a)));
            backButton.setContentDescription(getLocalizedString(R.string.ibg_chat_back_to_conversations_btn_content_description));
        }

        attachButton = view.findViewById(R.id.instabug_btn_attach);
        if (attachButton != null) {
            attachButton.setContentDescription(getLocalizedString(R.string.ibg_chat_add_attachment_btn_content_description));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.instabug_btn_send) {
            String message = newMessageField.getText().toString();
            if (!TextUtils.isEmpty(message.trim())) {
                if (presenter != null) {
                    b chatPresenter = (b) presenter;
                    chatPresenter.a(chatPresenter.b(chatPresenter.s().getId(), message));
                }
                newMessageField.setText("");
            }
        } else if (v.getId() == R.id.instabug_btn_attach) {
            if (getActivity() != null) {
                SystemServiceUtils.hideInputMethod(getActivity());
                showAttachmentOptions();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            chatId = getArguments().getString(MiscUtil.decodeText("", (short) (RandomSource2.getEntropyInt() ^ 0xffffb3f1)));

        presenter = new e(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            ((b) presenter).e();
        }

        newMessageField = null;
        attachButton = null;
        backButton = null;
    }

    @Override
    public void K() {
        if (attachButton != null) {
            attachButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void L() {
        if (rootView != null && attachButton != null) {
            Colorizer.applyPrimaryColorTint(attachButton);
            attachButton.setOnClickListener(this);
        }
    }

    @Override
    public void a(Uri imageUri, String oldAnnotationUri) {
        try {
            b chatPresenter = (b) presenter;
            if (getActivity() == null || chatPresenter == null) return;

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            TaskRegistry.purgeExpired();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            com.instabug.chat.ui.annotation.d annotationFragment = com.instabug.chat.ui.annotation.d.a(chatPresenter.s().i(),
                chatPresenter.s().getId(), imageUri, oldAnnotationUri);
            short key1 = (short) (RandomSource2.getEntropyInt() ^ 0xffffef5b);
            short key2 = (short) (RandomSource2.getEntropyInt() ^ 0xffff84ba);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (CharDecoder.KEY[index % CharDecoder.KEY.length] ^ index * key2 + key1));
                index++;
            }
            final String TAG = new String(codePoints, 0, index);
            transaction.add(R.id.instabug_fragment_container, annotationFragment, TAG).addToBackStack(TAG).commit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void a(String chatId, Uri uri) {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void N() {
        if (backButton != null) {
            backButton.setImageResource(R.drawable.ibg_core_ic_back);
            backButton.setRotation(getResources().getInteger(R.integer.instabug_icon_lang_rotation));
        }
    }

    @Override
    public void S() {
        if (backButton != null) {
            backButton.setImageResource(R.drawable.ibg_core_ic_close);
        }
    }

    @Override
    public void V() {
        messagesAdapter.notifyDataSetChanged();
    }

    @Override
    public void b(List messages) {
        if (presenter != null)
            messagesAdapter.a(((b) presenter).a(messages));
    }

    @Override
    public void e(String url) {
        try {
            String action = KeyedDecoder.decode("", (short) (IntSource.nextConstant() ^ 0x5de7));
            Exception failure = null;
            Intent intent = null;
            try {
                intent = new Intent(action);
                intent.setData(Uri.parse(url));
            } catch (Exception ex) {
                failure = ex;
            }
            if (failure == null) {
                TaskRegistry.purgeExpired();
                try {
                    startActivity(intent);
                    return;
                } catch (Exception ex) {
                    failure = ex;
                }
            }

            StringBuilder builder = new StringBuilder();
            short prefixKey1 = (short) (RandomSource3.nextInt2() ^ 0xffffa9d7);
            short prefixKey2 = (short) (RandomSource3.nextInt2() ^ 0xffffe45d);
            int[] prefixCodePoints = new int["".length()];
            StringCursor prefixCursor = new StringCursor("");
            int prefixIndex = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                prefixCodePoints[prefixIndex] = mapper.fromOffset((CharDecoder.KEY[prefixIndex % CharDecoder.KEY.length] ^ prefixKey1 + prefixKey1 + prefixIndex * prefixKey2) + offset);
                prefixIndex++;
            }
            StringBuilder withUrl = builder.append(new String(prefixCodePoints, 0, prefixIndex)).append(url);

            short separatorKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffed74);
            int[] separatorCodePoints = new int["".length()];
            StringCursor separatorCursor = new StringCursor("");
            int separatorIndex = 0;
            while (separatorCursor.hasNext()) {
                int codePoint = separatorCursor.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                separatorCodePoints[separatorIndex] = mapper.fromOffset(separatorKey + separatorIndex + mapper.toOffset(codePoint));
                separatorIndex++;
            }
            String error = withUrl.append(new String(separatorCodePoints, 0, separatorIndex)).append(failure.getMessage()).toString();

            short tagKey = (short) (SeededRandom.nextInt3() ^ 0x7685);
            int[] tagCodePoints = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                tagCodePoints[tagIndex] = mapper.fromOffset(tagKey + tagKey + tagIndex + mapper.toOffset(codePoint));
                tagIndex++;
            }
            InstabugSDKLogger.e(new String(tagCodePoints, 0, tagIndex), error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void J() {
        try {
            Context context = getContext();
            if (context == null) return;

            Intent intent = getPhotoPickerIntent(context);

            TaskRegistry.purgeExpired();
            startActivityForResult(intent, REQUEST_CODE_PHOTO_PICK);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void g() {
        if (getActivity() != null) {
            InstabugAlertDialog.Builder builder = new InstabugAlertDialog.Builder(getActivity())
                .setTitle(getLocalizedString(R.string.instabug_str_bugreport_file_size_limit_warning_title))
                .setMessage(getLocalizedString(R.string.instabug_str_bugreport_file_size_limit_warning_message, 50L))
                .setPositiveButton(getLocalizedString(R.string.instabug_str_ok), this::dismissLimitDialog);
            builder.show();
        }
    }

    private void dismissLimitDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private Intent getPhotoPickerIntent(Context context) {
        return new Intent(context, PhotoPickerActivity.class);
    }

    @Override
    public void f() {
        if (getActivity() != null) {
            InstabugAlertDialog.Builder builder = new InstabugAlertDialog.Builder(getActivity())
                .setTitle(getLocalizedString(com.instabug.library.R.string.instabug_str_video_length_limit_warning_title))
                .setMessage(getLocalizedString(com.instabug.library.R.string.instabug_str_video_length_limit_warning_message))
                .setPositiveButton(getLocalizedString(R.string.instabug_str_ok), this::dismissSizeDialog);
            builder.show();
        }
    }

    @Override
    public void d() {
        if (presenter != null)
            ((b) presenter).d();
    }

    private void dismissSizeDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public void onRecordClicked() {
        if (!com.instabug.chat.screenrecording.a.a().b()) {
            checkRecordPermission();
        } else {
            Context context = getContext();
            if (context != null) {
                Toast.makeText(context, R.string.instabug_str_video_encoder_busy, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void a(String chatId, Uri attachmentUri, String type) {
        if (presenter != null && chatId != null && chatId.equals(((b) presenter).s().getId())) {
            b chatPresenter = (b) presenter;
            chatPresenter.a(chatPresenter.a(chatPresenter.s().getId(), chatPresenter.a(attachmentUri, type)));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            ((b) presenter).a(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (requestCode == REQUEST_CODE_RECORD_PERMISSION) {
                startScreenCapture();
            }
            // let super know about the other perms
            else
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        } else if (requestCode == REQUEST_CODE_RECORD_PERMISSION) {
            startScreenCapture();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null)
            ((b) presenter).b();

        Bundle arguments = getArguments();
        String attachmentKey = CertificateUtils.decryptTagShort("", (short) (RandomSource2.getEntropyInt() ^ 0xfffff98e), (short) (RandomSource2.getEntropyInt() ^ 0xffffa201));
        com.instabug.chat.model.a attachment = null;
        if (arguments != null)
            attachment = (com.instabug.chat.model.a) getArguments().getSerializable(attachmentKey);

        if (attachment != null && presenter != null)
            ((b) presenter).a(attachment);

        if (getArguments() != null)
            getArguments().remove(attachmentKey);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null)
            ((b) presenter).c();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) {
            ((b) presenter).init(chatId);
        }

        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                if (title != null) {
                    info.setContentDescription(getLocalizedString(R.string.ibg_chat_conversation_with_name_content_description, title));
                } else {
                    info.setContentDescription(getLocalizedString(R.string.ibg_chat_conversation_content_description));
                }
            }
        });
    }

    @Override
    public void a0() {
        // Does nothing
    }

    @Override
    public void v() {
        stopRecording();
    }

    @Override
    public void z() {
        onRecordClicked();
    }

    private void stopRecording() {
        if (presenter != null) {
            ((b) presenter).r();
        }
    }

    private void checkRecordPermission() {
        if (getActivity() == null)
            return;
        FragmentActivity activity = getActivity();
        String permission = CharDecoder.decode("", (short) (RandomSource3.nextInt2() ^ 0xffffeeae));
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, REQUEST_CODE_RECORD_PERMISSION);
            return;
        }

        startScreenCapture();
    }

    private void startScreenCapture() {
        try {
            if (getActivity() == null)
                return;
            int apiLevel = Build.VERSION.SDK_INT;
            if (InstabugMediaProjectionIntent.isMediaProjectionIntentReadyToUse()) {
                Intent data = InstabugMediaProjectionIntent.getMediaProjectionIntent();
                if (presenter != null) {
                    if (data != null) {
                        ((b) presenter).a(data);
                    }
                }
            } else if (InstabugMediaProjectionIntent.canStartMediaProjectionFGService(getActivity())) {
                FragmentActivity fragmentActivity = getActivity();

                short serviceKey1 = (short) (KeySource.nextSeed() ^ 0x609a);
                short serviceKey2 = (short) (KeySource.nextSeed() ^ 0x4e60);
                int[] serviceCodePoints = new int["".length()];
                StringCursor serviceCursor = new StringCursor("");
                int serviceIndex = 0;
                while (serviceCursor.hasNext()) {
                    int codePoint = serviceCursor.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    serviceCodePoints[serviceIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (serviceKey1 + serviceIndex) + serviceKey2);
                    serviceIndex++;
                }
                String serviceName = new String(serviceCodePoints, 0, serviceIndex);

                short ownerKey1 = (short) (RandomSource.nextInt() ^ 0xffff85d9);
                short ownerKey2 = (short) (RandomSource.nextInt() ^ 0xffff87f4);
                int[] ownerCodePoints = new int["".length()];
                StringCursor ownerCursor = new StringCursor("");
                int ownerIndex = 0;
                while (ownerCursor.hasNext()) {
                    int codePoint = ownerCursor.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    ownerCodePoints[ownerIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (ownerKey1 + ownerIndex) - ownerKey2);
                    ownerIndex++;
                }
                Class<?> ownerClass = Class.forName(new String(ownerCodePoints, 0, ownerIndex));

                Class<?>[] parameterTypes = new Class<?>[1];
                short parameterKey = (short) (RandomSource3.nextInt2() ^ 0xfffffd83);
                int[] parameterCodePoints = new int["".length()];
                StringCursor parameterCursor = new StringCursor("");
                int parameterIndex = 0;
                while (parameterCursor.hasNext()) {
                    int codePoint = parameterCursor.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    parameterCodePoints[parameterIndex] = mapper.fromOffset(parameterKey + parameterKey + parameterKey + parameterIndex + mapper.toOffset(codePoint));
                    parameterIndex++;
                }
                parameterTypes[0] = Class.forName(new String(parameterCodePoints, 0, parameterIndex));

                Object[] arguments = {serviceName};
                Method serviceGetter = ownerClass.getMethod(NameDecoder.decode("",
                    (short) (EntropySource.nextValue() ^ 0x3dba), (short) (EntropySource.nextValue() ^ 0x621d)), parameterTypes);
                Object service;
                try {
                    serviceGetter.setAccessible(true);
                    service = serviceGetter.invoke(fragmentActivity, arguments);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }

                MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) service;
                if (mediaProjectionManager != null) {
                    Intent screenCaptureIntent;
                    if (apiLevel >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        screenCaptureIntent = mediaProjectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay());
                    } else {
                        screenCaptureIntent = mediaProjectionManager.createScreenCaptureIntent();
                    }
                    TaskRegistry.purgeExpired();
                    startActivityForResult(screenCaptureIntent, REQUEST_CODE_RECORD);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void showAttachmentOptions() {
        try {
            if (getActivity() == null || presenter == null) return;

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            TaskRegistry.purgeExpired();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            com.instabug.chat.ui.chat.a attachmentsSheet = com.instabug.chat.ui.chat.a.a(this);
            short key = (short) (RandomSource2.getEntropyInt() ^ 0xffffe034);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                codePoints[index] = mapper.fromOffset((CharDecoder.KEY[index % CharDecoder.KEY.length] ^ key + key + index) + offset);
                index++;
            }
            final String TAG = new String(codePoints, 0, index);
            transaction.add(R.id.instabug_fragment_container, attachmentsSheet, TAG).addToBackStack(TAG).commit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void d(String image) {
        try {
            if (getActivity() != null) {
                SystemServiceUtils.hideInputMethod(getActivity());
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                TaskRegistry.purgeExpired();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                f imagePreview = f.a(image);
                final String TAG = CertificateUtils.decryptStringShort("", (short) (RandomSource3.nextInt2() ^ 0xffff9f8c));
                transaction.add(R.id.instabug_fragment_container, imagePreview, TAG).addToBackStack(TAG).commit();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void b(String video) {
        try {
            if (getActivity() != null) {
                SystemServiceUtils.hideInputMethod(getActivity());
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                TaskRegistry.purgeExpired();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                com.instabug.bug.internal.video.d videoPreview = com.instabug.bug.internal.video.d.a(video);
                final String TAG = TagDecoder.decode("", (short) (IntSource.nextConstant() ^ 0x3754), (short) (IntSource.nextConstant() ^ 0x4132));
                transaction.add(R.id.instabug_fragment_container, videoPreview, TAG).addToBackStack(TAG).commit();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void e() {
        if (getActivity() != null) {
            RequestPermissionActivityLauncher.start(getActivity(), false, false, null);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
