package sdk.pendo.io.layout2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import com.okta.android.auth.sandbox.R;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.pendo.io.SdkCore;
import sdk.pendo.io.actions.PendoCommand;
import sdk.pendo.io.actions.PendoCommandAction;
import sdk.pendo.io.actions.PendoCommandDispatcher;
import sdk.pendo.io.actions.PendoCommandEventType;
import sdk.pendo.io.actions.handlers.PendoCommandViewHandlerUtility;
import sdk.pendo.io.callback.Callback2;
import sdk.pendo.io.lifecycle.SingleCallbackObserver;
import sdk.pendo.io.logging.PendoLogger;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import sdk.pendo.io.models.PersonalizationDefVal;
import sdk.pendo.io.util.JsonUtils;
import sdk.pendo.io.utilities.script.JavascriptRunner;
import sdk.pendo.io.views.custom.ActionableBlock;
import sdk.pendo.io.views.custom.IBackgroundRenderView;
import sdk.pendo.io.views.custom.PendoForm;
import sdk.pendo.io.views.custom.PendoRegularRadioButton;
import sdk.pendo.io.views.custom.PendoScrollView;
import sdk.pendo.io.views.custom.VisualActionImage;

import app.reflect.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import app.reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

public final class PendoViewBuilder {

    public static HashMap<String, Integer> viewIds = new HashMap<>();
    public static Type personalizationType = new TypeToken<HashMap<String, PersonalizationDefVal>>() {}.getType();

    public static HashMap<String, Integer> getViewIds() {
        return PendoViewBuilder.viewIds;
    }

    public static View buildView(final Context context, final JsonObject defObject, final ViewGroup parent, final Class<?> customizerClass, final String guideId, final String stepId) {
        View view;
        if (defObject == null) return null;
        HashMap<String, Integer> viewIds = new HashMap<>();
        if ((view = buildViewTree(context, defObject, parent, viewIds, guideId, stepId, new HashMap<>()))== null) {
            return null;
        } else if (view.getTag(R.animator.design_appbar_state_list_animator) != null){
            ViewAttributeApplier.applyLayoutParams(view, (Map<String, ConfigValue>) view.getTag(R.animator.design_appbar_state_list_animator), parent, viewIds);
        }
        view.setTag(null);
        if (customizerClass != null) {
            try {
                Object viewCustomizer = customizerClass.getConstructor().newInstance();
                ViewAttributeApplier.injectViews(viewCustomizer, view, viewIds);
                view.setTag(viewCustomizer);
            } catch (Exception ex) {
                PendoLogger.e(ex, ex.getMessage(), ApkUtils.decryptWithKeys("", (short) (RandomSource2.nextInt() ^ 0x76bd), (short) (RandomSource2.nextInt() ^ 0x5613)) + customizerClass.getCanonicalName() + ReflectUtil.decodeStringOffset("", (short) (Prng.nextSeedInt() ^ 0x774c), (short) (Prng.nextSeedInt() ^ 0x7578)) + guideId + ReflectUtil.decodeString("", (short) (RandomSource.seedValue() ^ 0xfffff62b)) + stepId);
            }
        }
        return view;
    }

    /**
     * Recursively builds the tree structure of the view
     *
     * @param context       context used to create the views
     * @param defObject     view definition
     * @param parent        viewGroup parent
     * @param outViewIds    map of viewIds
     * @param guideId       current guide id
     * @param stepId        current step id
     * @param viewDataMap   map of the built views by name
     * @return the built view, or null if it could not be built
     */
    public static View buildViewTree(final Context context,
                                     final JsonObject defObject,
                                     final ViewGroup parent,
                                     final HashMap<String, Integer> outViewIds,
                                     final String guideId,
                                     final String stepId,
                                     final HashMap<String, WeakReference<View>> viewDataMap) {
        View view = null;
        String className = null;
        Map<String, ConfigValue> entryMap = new HashMap<>();
        Map<String, PersonalizationDefVal> persVals = null;
        ConfigValue pollTitleIdValue = null;

        // decode the children key
        short childrenKey = (short) (SeedSource.nextSeedInt() ^ 0xfffffd32);
        int[] childrenCodes = new int["".length()];
        TextCursor childrenCursor = new TextCursor("");
        int childrenLength = 0;
        while (childrenCursor.hasNext()) {
            int ch = childrenCursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            int code = mapper.toCode(ch);
            short[] keys = KeyTable.KEYS;
            childrenCodes[childrenLength] = mapper.fromCode((keys[childrenLength % keys.length] ^ childrenKey + childrenKey + childrenLength) + code);
            childrenLength++;
        }
        final String childrenNode = new String(childrenCodes, 0, childrenLength);

        // decode the id key
        short idKey = (short) (SeedSource.nextSeedInt() ^ 0xfffff26a);
        int[] idCodes = new int["".length()];
        TextCursor idCursor = new TextCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
            int ch = idCursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            idCodes[idLength] = mapper.fromCode(mapper.toCode(ch) - (idKey + idKey + idKey + idLength));
            idLength++;
        }
        final String idTag = new String(idCodes, 0, idLength);

        try {
            String id = JsonUtils.getRequiredString(defObject, idTag);

            // decode the id whose view is replaced by its first child
            short passThroughKey = (short) (Entropy.nextInt() ^ 0x529a);
            int[] passThroughCodes = new int["".length()];
            TextCursor passThroughCursor = new TextCursor("");
            int passThroughLength = 0;
            while (passThroughCursor.hasNext()) {
                int ch = passThroughCursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                passThroughCodes[passThroughLength] = mapper.fromCode(passThroughKey + passThroughKey + passThroughLength + mapper.toCode(ch));
                passThroughLength++;
            }
            String passThroughId = new String(passThroughCodes, 0, passThroughLength);

            if (id.equals(passThroughId)) {
                final JsonElement children = defObject.getAsJsonArray(childrenNode).get(0);
                return buildViewTree(context, children.getAsJsonObject(), parent, outViewIds, guideId, stepId, viewDataMap);
            } else {
                entryMap = buildEntryMap(defObject);
                addEntryFromJson(entryMap, id);
                className = ViewTypeResolver.resolveClassName(entryMap, id);
                view = createView(context, className, defObject, parent, guideId, stepId);
                persVals = view instanceof TextView ? readPersonalizationDefVals(defObject) : null;
                pollTitleIdValue = entryMap.get(ConfigValue.ConfigKey.POLLTITLEID.name());
            }
        } catch (Exception ex) {
            PendoLogger.e(ex, ex.getMessage(), ApkUtils.decryptString("", (short) (SeedSource.nextSeedInt() ^ 0xffffc151)) + guideId + CodeUtils.decodeName("", (short) (Entropy.nextInt() ^ 0x51c3), (short) (Entropy.nextInt() ^ 0x4fc7)) + stepId);
        }

        if (view == null) {
            PendoLogger.w(CodeUtils.decodeWithKey("", (short) (SeedSource.nextSeedInt() ^ 0xffff960b)) + className);
            return null;
        }

        try {
            applyTextViewDefaults(view, entryMap);
            view.setTag(R.animator.design_appbar_state_list_animator, entryMap);
            String name = ViewAttributeApplier.applyAttributes(view, entryMap, persVals);
            String viewIdTag = ProbeUtils.decodeText("", (short) (SeedSource.nextSeedInt() ^ 0xffffefbb), (short) (SeedSource.nextSeedInt() ^ 0xffff9f4a));
            String viewId = JsonUtils.getString(defObject, viewIdTag);
            String labelForTag = ReflectiveCalls.decodeString("", (short) (Prng.nextSeedInt() ^ 0x7af), (short) (Prng.nextSeedInt() ^ 0x7554));
            String tag = JsonUtils.getString(defObject, labelForTag);
            int id = View.generateViewId();
            putViewIds(outViewIds, name, viewId, tag, id);
            if (!TextUtils.isEmpty(name)) {
                viewIds.put(name, id);
                viewDataMap.put(name, new WeakReference<>(view));
                view.setId(id);
                PendoCommandViewHandlerUtility.handlePendoCommandsForView(view, name);
                applyLabelFor(id, pollTitleIdValue, viewDataMap);
            }

            if (view instanceof ViewGroup && defObject.has(childrenNode)){
                attachChildViews(context, view, defObject, outViewIds, guideId, stepId, viewDataMap);
            }
        } catch (Exception ex) {
            PendoLogger.e(ex, ex.getMessage());
        }
        return wrapWithScrollView(context, view, parent, defObject, outViewIds);
    }

    public static View wrapWithScrollView(Context context, View view, ViewGroup parent, JsonObject defObject, HashMap<String, Integer> outViewIds) {

        // decode the scroll view key
        short scrollKey = (short) (SeedSource.nextSeedInt() ^ 0xffffd9f3);
        short scrollKey2 = (short) (SeedSource.nextSeedInt() ^ 0xffffc4e8);
        int[] scrollCodes = new int["".length()];
        TextCursor scrollCursor = new TextCursor("");
        int scrollLength = 0;
        while (scrollCursor.hasNext()) {
            int ch = scrollCursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            scrollCodes[scrollLength] = mapper.fromCode(mapper.toCode(ch) - (scrollKey + scrollLength) - scrollKey2);
            scrollLength++;
        }
        final String scrollViewTag = new String(scrollCodes, 0, scrollLength);

        boolean shouldNest = JsonUtils.getBoolean(defObject, scrollViewTag, false) ;
        if (!shouldNest) {
            return view;
        } else {
            // decode the scroll direction key
            short directionKey = (short) (Prng.nextSeedInt() ^ 0x4a23);
            short directionKey2 = (short) (Prng.nextSeedInt() ^ 0x8ad);
            int[] directionCodes = new int["".length()];
            TextCursor directionCursor = new TextCursor("");
            int directionLength = 0;
            while (directionCursor.hasNext()) {
                int ch = directionCursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                directionCodes[directionLength] = mapper.fromCode(directionKey + directionLength + mapper.toCode(ch) + directionKey2);
                directionLength++;
            }
            final String scrollViewDirectionTag = new String(directionCodes, 0, directionLength);
            final String fillDirection = ProtocolUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0x4c79));

            boolean fillViewport = fillDirection.equals(JsonUtils.getString(defObject, scrollViewDirectionTag, fillDirection));

            PendoScrollView scrollView = new PendoScrollView(context);
            scrollView.setLayoutParams(ViewAttributeApplier.createLayoutParams(parent));
            scrollView.setFillViewport(fillViewport);

            scrollView.setId(view.getId());
            view.setId(View.generateViewId());

            scrollView.addView(view);

            Map<String, ConfigValue> entryMap = (Map<String, ConfigValue>) view.getTag(R.animator.design_appbar_state_list_animator);
            scrollView.setTag(R.animator.design_appbar_state_list_animator, entryMap);


            if (entryMap != null) {
                ViewAttributeApplier.applyLayoutParams(view, entryMap, scrollView, outViewIds);
                if (view instanceof IBackgroundRenderView) {
                    ((IBackgroundRenderView) view)
                            .setImageBackgroundURL(null);
                    view.setBackground(null);
                    ViewAttributeApplier.applyAttributesSubset(scrollView, entryMap);
                }
                view.setTag(R.animator.design_appbar_state_list_animator, null);
            }
            return scrollView;
        }
    }

    public static Map<String, PersonalizationDefVal> readPersonalizationDefVals(JsonObject defObject) {
        Map<String, PersonalizationDefVal> persVals = null;

        if (defObject == null) return null;

        String properties = SecureUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffffaa44));
        JsonElement i2 = defObject.get(properties);
        if (i2 != null) {
            try {
                persVals = (Map<String, PersonalizationDefVal>) SdkCore.gson.fromJson(i2, personalizationType);
            } catch (JsonParseException ex) {
                // decode the log message
                short key = (short) (Entropy.nextInt() ^ 0x26ce);
                short key2 = (short) (Entropy.nextInt() ^ 0x482e);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Mapper2 mapper = Mapper2.forChar(ch);
                    codes[length] = mapper.fromCode(mapper.toCode(ch) - (length * key2 ^ key));
                    length++;
                }
                PendoLogger.d(new String(codes, 0, length) + i2);
            }
        }
        return persVals;
    }

    public static View createView(final Context context,
                                  final String className,
                                  final JsonObject defObject,
                                  final ViewGroup parent,
                                  final String guideId,
                                  final String stepId) throws ClassNotFoundException,
            IllegalAccessException,
            InstantiationException,
            NoSuchMethodException,
            InvocationTargetException {
        View view;
        if (className.equals(ApkUtil.decodeString("", (short) (Entropy.nextInt() ^ 0x1264)))) {
            view = new PendoRegularRadioButton(context);
        } else if (className.equals(ApkUtil.decodeName("", (short) (Entropy.nextInt() ^ 0x630f)))) {
            if (stepId.isEmpty()) {
                view = new VisualActionImage(context, guideId);
            } else {
                view = new VisualActionImage(context, stepId);
            }
        } else {
            view = (View) Class.forName(className).getConstructor(Context.class).newInstance(context);
        }

        if (view != null) {
            bindViewCommands(view, defObject, guideId);
            view.setLayoutParams(ViewAttributeApplier.createLayoutParams(parent));
        }

        return view;
    }

    public static void applyLabelFor(int id, ConfigValue pollTitleIdValue, HashMap<String, WeakReference<View>> viewDataMap) {
        if (pollTitleIdValue != null && pollTitleIdValue.getViewName() != null) {
            String pollTitleId = pollTitleIdValue.getViewName();
            if (viewDataMap.containsKey(pollTitleId)) {
                WeakReference<View> titleViewRef = viewDataMap.get(pollTitleId);
                if (titleViewRef != null && titleViewRef.get() != null) {
                    View titleView = titleViewRef.get();
                    titleView.setLabelFor(id);
                }
            }
        }
    }

    public static void attachChildViews(final Context context,
                                        final View view,
                                        final JsonObject defObject,
                                        final HashMap<String, Integer> outViewIds,
                                        final String guideId,
                                        final String stepId,
                                        final HashMap<String, WeakReference<View>> viewDataMap) {
        final ViewGroup viewGroup = (ViewGroup) view;

        List<View> builtViews = new ArrayList<>();

        // decode the children key
        short key = (short) (SeedSource.nextSeedInt() ^ 0xffffa26f);
        short key2 = (short) (SeedSource.nextSeedInt() ^ 0xfffffb42);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[length] = mapper.fromCode(mapper.toCode(ch) - (key + length) - key2);
            length++;
        }
        final String childrenNode = new String(codes, 0, length);

        final JsonArray childViewDefs = defObject.getAsJsonArray(childrenNode);
        if (childViewDefs != null) {
            /* build the child views */
            for (int i = 0, size = childViewDefs.size(); i < size; i++) {
                final JsonObject childDefMap = childViewDefs.get(i).getAsJsonObject();
                View childView = buildViewTree(context, childDefMap, viewGroup, outViewIds, guideId, stepId, viewDataMap);
                if (childView != null && childView.getParent() == null) {
                    builtViews.add(childView);
                    viewGroup.addView(childView);
                } else {
                    // decode the log message
                    short messageKey = (short) (SeedSource.nextSeedInt() ^ 0xffffdd6f);
                    short messageKey2 = (short) (SeedSource.nextSeedInt() ^ 0xffffa3e9);
                    int[] messageCodes = new int["".length()];
                    TextCursor messageCursor = new TextCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        Mapper2 mapper = Mapper2.forChar(ch);
                        messageCodes[messageLength] = mapper.fromCode(messageKey + messageLength + mapper.toCode(ch) + messageKey2);
                        messageLength++;
                    }
                    PendoLogger.e(new String(messageCodes, 0, messageLength) + childViewDefs.get(i).getAsJsonObject());
                }
            }
        }
        /* apply the styles */
        for (View childView : builtViews) {
            Map<String, ConfigValue> entryMap = (Map<String, ConfigValue>) childView.getTag(R.animator.design_appbar_state_list_animator);
            if (entryMap != null) {
                ViewAttributeApplier.applyLayoutParams(childView, entryMap, viewGroup, outViewIds);
                childView.setTag(R.animator.design_appbar_state_list_animator, null);
            }
        }
    }

    public static void applyTextViewDefaults(View view, Map<String, ConfigValue> entryMap) {
        if (view instanceof TextView) {
            Gson gsonHelper = new Gson();
            // decode the default background definition
            short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffc20b);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[length] = mapper.fromCode(mapper.toCode(ch) - (key + length));
                length++;
            }
            String backgroundRaw = new String(codes, 0, length);
            JsonObject backgroundMap = gsonHelper.fromJson(backgroundRaw, JsonObject.class);
            ConfigValue bg = new ConfigValue(backgroundMap);
            // the default's hidden JSON is empty here: a value that names no attribute is not applied
            if (bg.isEnabled()) putIfAbsent(entryMap, ConfigValue.ConfigKey.BACKGROUND.name(), bg);

            String paddingRaw = ApkUtil.decodeString("", (short) (RandomSource.seedValue() ^ 0xffffdfe6));
            JsonObject paddingMap = new Gson().fromJson(paddingRaw, JsonObject.class);
            ConfigValue pad = new ConfigValue(paddingMap);
            if (pad.isEnabled()) putIfAbsent(entryMap, ConfigValue.ConfigKey.INCLUDE_FONT_PADDING.name(), pad);
        }
    }

    public static void bindViewCommands(View view, JsonObject defObject, String guideId) {
        final String actionKey = ApkUtil.decodeName("", (short) (RandomSource.seedValue() ^ 0xffffab09));
        JsonArray commandDefs = JsonUtils.getJsonArray(defObject, actionKey);
        if (commandDefs != null && commandDefs.size() > 0) {
            JavascriptRunner.GuideContext guideContext = new JavascriptRunner.GuideContext(guideId);
            final List<PendoCommand> actions = PendoCommand.getPendoCommandsWithParameters(commandDefs, PendoCommandAction.PendoCommandGlobalAction.PendoInfoConsts.createPendoMetadataParams(guideId), guideContext);
            if (view instanceof ActionableBlock) {
                ((ActionableBlock) view).setActions(actions);
            }
            if (view instanceof PendoForm) {
                ((PendoForm) view).processForm(defObject, actions, guideId);
            } else if (view instanceof RadioButton) {
                sdk.pendo.io.r6.c_2.a((CompoundButton) view)
                        .takeUntil(sdk.pendo.io.t6.g.a(view))
                        .skip(1L)
                        .subscribe(SingleCallbackObserver.create( new Callback2<Boolean>() {

                                                                                   @Override
                                                                                   public void accept(Boolean aBoolean) {
                                                                                       PendoCommandDispatcher.getInstance().dispatchCommands(actions, PendoCommandEventType.UserEventType.TAP_ON, true);
                                                                                   }}, ApkUtils.decryptWithKeys("", (short) (Prng.nextSeedInt() ^ 0x271d), (short) (Prng.nextSeedInt() ^ 0x1c88))));
            } else if (view instanceof RadioGroup) {
                sdk.pendo.io.r6.e.a((RadioGroup) view)
                        .takeUntil(sdk.pendo.io.t6.g.a(view))
                        .skip(1L)
                        .subscribe(SingleCallbackObserver.create(new Callback2<Integer>() {

                                                                     @Override
                                                                     public void accept(Integer checkedId) {
                                                                         if (checkedId != -1) {
                                                                             PendoCommandDispatcher.getInstance().dispatchCommands(actions, PendoCommandEventType.FormEventType.ON_SELECTION_CHANGED, true);
                                                                             PendoCommandDispatcher.getInstance().dispatchCommands(actions, PendoCommandEventType.FormEventType.ON_VALID, true);
                                                                         } else {
                                                                             PendoCommandDispatcher.getInstance().dispatchCommands(actions, PendoCommandEventType.FormEventType.ON_INVALID, true);
                                                                         }
                                                                     }
                                                                 },
                                ReflectUtil.decodeStringOffset("", (short) (Entropy.nextInt() ^ 0x424), (short) (Entropy.nextInt() ^ 0x5fd3))
                        ));
            }
        }
    }

    public static void putViewIds(HashMap<String, Integer> outViewIds, String name, String viewId, String labelFor, int id) {
        if (!TextUtils.isEmpty(name)) outViewIds.put(name, id);
        if (!TextUtils.isEmpty(viewId)) outViewIds.put(viewId, id);
        if (!TextUtils.isEmpty(labelFor)) outViewIds.put(labelFor, id);
    }

    @VisibleForTesting
    public static void addEntryFromJson(Map<String, ConfigValue> entryMap, String id) {
        // decode the id that gets a default background
        short idKey = (short) (RandomSource2.nextInt() ^ 0x3a95);
        int[] idCodes = new int["".length()];
        TextCursor idCursor = new TextCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
            int ch = idCursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            int code = mapper.toCode(ch);
            short[] keys = KeyTable.KEYS;
            idCodes[idLength] = mapper.fromCode(code - (keys[idLength % keys.length] ^ idKey + idLength));
            idLength++;
        }
        if (id.equals(new String(idCodes, 0, idLength))) {
            // decode the background definition
            short key = (short) (Prng.nextSeedInt() ^ 0x6594);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                int code = mapper.toCode(ch);
                short[] keys = KeyTable.KEYS;
                codes[length] = mapper.fromCode((keys[length % keys.length] ^ key + key + length) + code);
                length++;
            }
            String backgroundRaw = new String(codes, 0, length);
            JsonObject backgroundMap = new Gson().fromJson(backgroundRaw, JsonObject.class);
            ConfigValue bg = new ConfigValue(backgroundMap);
            if (bg.isEnabled()) entryMap.put(bg.key.name(), bg);
        }
    }

    public static void putIfAbsent(Map<String, ConfigValue> entryMap, String key, ConfigValue value) {
        ConfigValue existing = entryMap.get(key);
        if (existing == null) {
            entryMap.put(key, value);
        }
    }

    /**
     * Reads the style element from
     * the defObject json object to build the map.
     * Map<key, ConfigValue>
     *
     * @param defObject  root json object to read from
     * @return a map of the style elements
     */
    @VisibleForTesting
    public static Map<String, ConfigValue> buildEntryMap(JsonObject defObject) {
        Map<String, ConfigValue> entryMap = new HashMap<>();
        final String configKey = CryptoHelper.decodeString("", (short) (SeedSource.nextSeedInt() ^ 0xffff8414));
        JsonArray configs = defObject.getAsJsonArray(configKey);
        if (configs != null) {
            /* build map of all of our style entry items */
            for (int l = 0, configSize = configs.size(); l < configSize; l++) {
                JsonObject configDef = configs.get(l).getAsJsonObject();
                ConfigValue configValue = new ConfigValue(configDef);
                if (configValue.isEnabled()) {
                    entryMap.put(configValue.key.name(), configValue);
                }
            }
        }
        return entryMap;
    }
}
