package com.instabug.bug.view.extrafields;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import guard.CharCodec;
import guard.CharCursor;
import app.integrity.KeyTable;
import guard.KeyedDecoder;
import guard.NonceSeed;
import guard.OffsetDecoder;
import guard.OffsetSeed;
import guard.PadSeed;
import guard.PepperSeed;
import guard.SaltSeed;
import guard.ShiftDecoder;
import guard.ShiftSeed;

public class ExtraFieldsPresenter extends BasePresenter<ExtraFieldsView> implements BaseContract.Presenter {


    public ExtraFieldsPresenter(ExtraFieldsView view) {
        super(view);
    }

    public void saveFields(List<com.instabug.bug.model.b> extraFields) {
        com.instabug.bug.extendedbugreport.a.a_2 extendedReportType = com.instabug.bug.settings.b.h().f();
        if (extendedReportType == com.instabug.bug.extendedbugreport.a.a_2.c || extendedReportType == com.instabug.bug.extendedbugreport.a.a_2.b) {

            saveJsonFields(extraFields);
        } else {
            saveTextFields(extraFields);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public JSONArray buildJsonReport(String oldExtraFieldsValues, List<com.instabug.bug.model.b> fields) {
        final String FIELD_VALUE_KEY = OffsetDecoder.decode("", (short) (NonceSeed.value() ^ 0x4d3c));
        short nameKeyBase = (short) (NonceSeed.value() ^ 0x5c22);
        short nameKeyOffset = (short) (NonceSeed.value() ^ 0xe69);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[count] = codec.fromCode(nameKeyBase + count + codec.toCode(ch) - nameKeyOffset);
            count++;
        }
        final String FIELD_NAME_KEY = new String(codes, 0, count);
        final String FIELD_ID_KEY = KeyTable.unmask("", (short) (OffsetSeed.value() ^ 0x5a0));

        JSONArray fieldsArray = new JSONArray();

        JSONObject object = new JSONObject();
        try {
            object.put(FIELD_ID_KEY, ShiftDecoder.decode("", (short) (PepperSeed.value() ^ 0x6aeb)));
            String defaultFieldName = KeyTable.reveal("", (short) (PadSeed.value() ^ 0xffffedbe));
            object.put(FIELD_NAME_KEY, defaultFieldName);
            object.put(FIELD_VALUE_KEY, oldExtraFieldsValues != null ? oldExtraFieldsValues : "");
            fieldsArray.put(object);
            for (final com.instabug.bug.model.b field : fields) {
                object = new JSONObject();
                object.put(FIELD_ID_KEY, field.c());
                object.put(FIELD_NAME_KEY, field.d());
                object.put(FIELD_VALUE_KEY, field.e() != null ? field.e() : "");
                fieldsArray.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return fieldsArray;
    }

    @SuppressWarnings("WeakerAccess")
    public void saveJsonFields(List<com.instabug.bug.model.b> fields) {
        if (com.instabug.bug.c.e().c() != null) {
            JSONArray jsonArray = buildJsonReport(com.instabug.bug.c.e().c().n(), fields);
            com.instabug.bug.c.e().c().f(jsonArray.toString());

            // clear the values kept in the default fields
            clearFieldValues();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void saveTextFields(List<com.instabug.bug.model.b> fields) {
        if (com.instabug.bug.c.e().c() != null) {
            String oldValues = com.instabug.bug.c.e().c().n();
            StringBuilder extraBugText = new StringBuilder();
            if (oldValues != null) {
                extraBugText.append(oldValues);
            }
            for (final com.instabug.bug.model.b field : fields) {
                final int length = extraBugText.length();
                short separatorBase = (short) (SaltSeed.value() ^ 0xffffa861);
                short separatorOffset = (short) (SaltSeed.value() ^ 0xffff9674);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (separatorBase + count) + separatorOffset);
                    count++;
                }
                String EXTRA_FIELD_SEPARATOR = new String(codes, 0, count);
                if (length > 0) {
                    extraBugText.append(EXTRA_FIELD_SEPARATOR);
                }
                extraBugText.append(field.b())
                        .append(KeyedDecoder.decodeWithPair("", (short) (ShiftSeed.value() ^ 0x1edc), (short) (ShiftSeed.value() ^ 0x4be)))
                        .append(EXTRA_FIELD_SEPARATOR)
                        .append(field.e());
            }
            com.instabug.bug.c.e().c().f(extraBugText.toString());
            // clear the values kept in the default fields
            clearFieldValues();
        }
    }

    @SuppressWarnings("unchecked")
    private void clearFieldValues() {
        List<com.instabug.bug.model.b> fields = com.instabug.bug.settings.b.h().g();
        for (com.instabug.bug.model.b field : fields) {
            field.b(null);

        }
    }

    public void showErrors(List<com.instabug.bug.model.b> extraFields) {
        ExtraFieldsView mainView = view.get();
        if (mainView != null) {
            for (int i = 0; i < extraFields.size(); i++) {
                mainView.clearFieldError(i);
            }
        }
    }


    /**
     * get extra fields for the current bug and return a list of them.
     *
     * @return list of {@link com.instabug.bug.model.b}
     */
    @SuppressWarnings("unchecked")
    public List<com.instabug.bug.model.b> getFields() {
        if (com.instabug.bug.c.e().c() == null) return null;
        List<com.instabug.bug.model.b> fields = com.instabug.bug.c.e().c().j();
        if (fields != null) {
            return fields;
        }
        // populate fields for a bug that has none yet
        com.instabug.bug.extendedbugreport.a.a_2 extendedReportType = com.instabug.bug.settings.b.h().f();
        switch (extendedReportType) {
            case c:
            case b:
                ExtraFieldsView mainView = view.get();
                if (mainView != null && mainView.getViewContext() != null && ((Fragment) mainView.getViewContext()).getContext() != null)
                    fields = com.instabug.bug.extendedbugreport.a.a(((Fragment) mainView.getViewContext()).getContext(), extendedReportType);
                break;
            default:
                fields = com.instabug.bug.settings.b.h().g();
        }

        com.instabug.bug.c.e().c().c(fields);
        return fields;
    }

    @SuppressWarnings("unchecked")
    public boolean validateFields() {
        // validate the report
        // - to check if all required fields are filled or not

        if (com.instabug.bug.c.e().c() == null) return false;
        List<com.instabug.bug.model.b> fields = com.instabug.bug.c.e().c().j();

        if (fields != null && !fields.isEmpty()) {
            showErrors(fields);
        }
        ExtraFieldsView mainView = view.get();

        if (mainView != null)
            for (int i = 0; fields != null && i < fields.size(); i++) {
                com.instabug.bug.model.b field = fields.get(i);

                if (field.f()) {
                    if (field.e() == null) {
                        mainView.showFieldError(i);
                        return false;
                    } else if (field.e().trim().isEmpty()) {
                        mainView.showFieldError(i);
                        return false;
                    }
                }
            }

        return true;
    }

}
