package com.instabug.bug.screenshot.viewhierarchy;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.instabug.library.R;
import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import reflect.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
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

public abstract class ViewHierarchyUtils {

    public static Rect getScreenBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        return new Rect(location[0],
                location[1],
                location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public static List<ViewHierarchyNode> flattenViewTree(ViewHierarchyNode root) {
        List<ViewHierarchyNode> nodes = new ArrayList<>();
        if (root != null) {
            nodes.add(root);
            if (root.isSelected()) {
                for (ViewHierarchyNode child : root.getChildren()) {
                    nodes.addAll(flattenViewTree(child));
                }
            }
        }
        return nodes;
    }


    public static ReturnableExecutable toExecutable(ViewHierarchyNode root) {
        return new ViewHierarchyTask(root);
    }


    public static int getClippedBottom(ViewHierarchyNode node) {
        int bottom = node.getClipBounds() != null ? node.getClipBounds().bottom : 0;
        int padding = node.getView() != null ? node.getView().getPaddingBottom() : 0;
        int maxBottom = node.getBounds() != null ? node.getBounds().bottom : 0;
        if (padding == 0)
            return bottom;
        else
            return Math.min(bottom, maxBottom - padding);
    }


    public static ViewHierarchyNode prepareNode(ViewHierarchyNode node) {
        return populateNode(node);
    }


    public static JSONObject viewToJson(View view) throws JSONException {
        JSONObject viewJson = new JSONObject();
        String viewId = getResourceName(view.getContext(), view.getId());
        // JSON keys are decoded at runtime
        short key = (short) (SeedSource.nextSeedInt() ^ 0xffffcc9f);
        short step = (short) (SeedSource.nextSeedInt() ^ 0xffffdecf);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[index] = mapper.encode((keys[index % keys.length] ^ key + key + index * step) + value);
            index++;
        }
        viewJson.put(new String(codes, 0, index), viewId);
        viewJson.put(SecureUtils.decodeText("", (short) (RandomSource2.nextInt() ^ 0x60ac)), view.getHeight());

        int width = view.getWidth();
        key = (short) (RandomSource.seedValue() ^ 0xffffee73);
        step = (short) (RandomSource.seedValue() ^ 0xffffa8dd);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(mapper.decode(codePoint) - (index * step ^ key));
            index++;
        }
        viewJson.put(new String(codes, 0, index), width);

        int paddingTop = view.getPaddingTop();
        key = (short) (Prng.nextSeedInt() ^ 0x54a8);
        step = (short) (Prng.nextSeedInt() ^ 0xb48);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(mapper.decode(codePoint) - (key + index) - step);
            index++;
        }
        viewJson.put(new String(codes, 0, index), paddingTop);

        viewJson.put(ProtocolUtils.decodeText("", (short) (RandomSource2.nextInt() ^ 0x67ba),
                (short) (RandomSource2.nextInt() ^ 0x4958)), view.getPaddingBottom());

        int paddingRight = view.getPaddingRight();
        key = (short) (RandomSource2.nextInt() ^ 0x434e);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(mapper.decode(codePoint) - (key + index));
            index++;
        }
        viewJson.put(new String(codes, 0, index), paddingRight);

        int paddingLeft = view.getPaddingLeft();
        key = (short) (SeedKeys.cachedClassHashInt() ^ 0xfffffd40);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(mapper.decode(codePoint) - (key ^ index));
            index++;
        }
        viewJson.put(new String(codes, 0, index), paddingLeft);

        int visibility = view.getVisibility();
        key = (short) (RandomSource.seedValue() ^ 0xffff959a);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(mapper.decode(codePoint) - (key + key + index));
            index++;
        }
        viewJson.put(new String(codes, 0, index), visibility);

        int paddingEnd = view.getPaddingEnd();
        key = (short) (Entropy.nextInt() ^ 0xb94);
        step = (short) (Entropy.nextInt() ^ 0x773c);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[index] = mapper.encode(value - (keys[index % keys.length] ^ index * step + key));
            index++;
        }
        viewJson.put(new String(codes, 0, index), paddingEnd);

        viewJson.put(ReflectUtil.decodeStringOffset("", (short) (Prng.nextSeedInt() ^ 0x60d5),
                (short) (Prng.nextSeedInt() ^ 0x6f34)), view.getPaddingStart());
        viewJson.put(ReflectUtil.decodeString("", (short) (Prng.nextSeedInt() ^ 0x19b1)), (double) view.getX());
        viewJson.put(SecureUtils.decodeLabel("", (short) (Prng.nextSeedInt() ^ 0x3c49)), (double) view.getY());
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams)
            putLinearLayoutParams((LinearLayout.LayoutParams) view.getLayoutParams(), viewJson);
        else if (view.getLayoutParams() instanceof FrameLayout.LayoutParams)
            putFrameLayoutParams((FrameLayout.LayoutParams) view.getLayoutParams(), viewJson);
        else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams)
            putRelativeLayoutParams(view.getContext(), (RelativeLayout.LayoutParams) view.getLayoutParams(), viewJson);
        return viewJson;
    }


    public static String getViewClassName(View view) {
        return view.getClass().getSimpleName();
    }


    public static String getViewTypeName(View view) {
        String className = view.getClass().getSimpleName();
        short key;
        short step;
        int[] codes;
        TextCursor cursor;
        int index;

        key = (short) (Prng.nextSeedInt() ^ 0xf86);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(mapper.decode(codePoint) - (key + key + key + index));
            index++;
        }
        if (className.equals(new String(codes, 0, index))) {
            key = (short) (MersenneRandom.nextInt() ^ 0xffff9997);
            step = (short) (MersenneRandom.nextInt() ^ 0xfffffc2a);
            codes = new int["".length()];
            cursor = new TextCursor("");
            index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[index] = mapper.encode(mapper.decode(codePoint) - (key + index) - step);
                index++;
            }
            return new String(codes, 0, index);
        }

        key = (short) (RandomSource2.nextInt() ^ 0x1bbf);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(key + key + index + mapper.decode(codePoint));
            index++;
        }
        if (className.equals(new String(codes, 0, index))) {
            key = (short) (RandomSource.seedValue() ^ 0xffffcebd);
            step = (short) (RandomSource.seedValue() ^ 0xfffffc43);
            codes = new int["".length()];
            cursor = new TextCursor("");
            index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[index] = mapper.encode(mapper.decode(codePoint) - (index * step ^ key));
                index++;
            }
            return new String(codes, 0, index);
        }

        if (className.equals(ApkUtils.decryptString("", (short) (LongTable.initCursor() ^ 0x76ec)))) {
            return SecureUtils.decodeText("", (short) (SeedSource.nextSeedInt() ^ 0xffffa63a));
        }

        key = (short) (MersenneRandom.nextInt() ^ 0xffffdd38);
        step = (short) (MersenneRandom.nextInt() ^ 0xffff938e);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(key + index + mapper.decode(codePoint) - step);
            index++;
        }
        if (className.equals(new String(codes, 0, index))) {
            return ReflectiveCalls.decodeString("", (short) (Prng.nextSeedInt() ^ 0xcdb),
                    (short) (Prng.nextSeedInt() ^ 0x2d4));
        }

        if (className.equals(CodeUtils.decodeWithKey("", (short) (RandomSource2.nextInt() ^ 0x319)))) {
            key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffd192);
            step = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffe3e7);
            codes = new int["".length()];
            cursor = new TextCursor("");
            index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[index] = mapper.encode((index * step ^ key) + mapper.decode(codePoint));
                index++;
            }
            return new String(codes, 0, index);
        }

        if (className.equals(ProbeUtils.decodeText("", (short) (Prng.nextSeedInt() ^ 0x3c0e),
                (short) (Prng.nextSeedInt() ^ 0x4b0a)))) {
            return CodeUtils.decodeWithKey("", (short) (Prng.nextSeedInt() ^ 0x6305));
        }

        key = (short) (RandomSource2.nextInt() ^ 0x46d7);
        step = (short) (RandomSource2.nextInt() ^ 0x412);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[index] = mapper.encode((keys[index % keys.length] ^ key + key + index * step) + value);
            index++;
        }
        if (className.equals(new String(codes, 0, index))) {
            key = (short) (Prng.nextSeedInt() ^ 0x2808);
            step = (short) (Prng.nextSeedInt() ^ 0x70b4);
            codes = new int["".length()];
            cursor = new TextCursor("");
            index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[index] = mapper.encode(key + index + mapper.decode(codePoint) - step);
                index++;
            }
            return new String(codes, 0, index);
        }

        key = (short) (SeedSource.nextSeedInt() ^ 0xffffc981);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(key + key + key + index + mapper.decode(codePoint));
            index++;
        }
        if (className.equals(new String(codes, 0, index))) {
            return ApkUtils.decryptString("", (short) (Prng.nextSeedInt() ^ 0x512));
        }

        key = (short) (Prng.nextSeedInt() ^ 0x6078);
        step = (short) (Prng.nextSeedInt() ^ 0xe61);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(mapper.decode(codePoint) - (index * step ^ key));
            index++;
        }
        if (className.equals(new String(codes, 0, index))) {
            key = (short) (RandomSource2.nextInt() ^ 0x2296);
            codes = new int["".length()];
            cursor = new TextCursor("");
            index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[index] = mapper.encode(key + key + index + mapper.decode(codePoint));
                index++;
            }
            return new String(codes, 0, index);
        }

        key = (short) (RandomSource.seedValue() ^ 0xffffc3f0);
        step = (short) (RandomSource.seedValue() ^ 0xfffff0b9);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(mapper.decode(codePoint) - (key + index) - step);
            index++;
        }
        if (className.equals(new String(codes, 0, index))) {
            return CryptoHelper.decodeString("", (short) (LongTable.initCursor() ^ 0x19b4));
        }

        if (className.equals(ProtocolUtils.decodeText("", (short) (Prng.nextSeedInt() ^ 0x1809),
                (short) (Prng.nextSeedInt() ^ 0x4faa)))) {
            return SecureUtils.decodeLabel("", (short) (SeedSource.nextSeedInt() ^ 0xffffd5fa));
        }

        if (className.equals(ProtocolUtils.decodeShifted("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffff8aa1)))) {
            return ReflectUtil.decodeString("", (short) (Prng.nextSeedInt() ^ 0x1915));
        }

        if (className.equals(ApkUtil.decodeName("", (short) (Prng.nextSeedInt() ^ 0x763d)))) {
            return ReflectUtil.decodeStringOffset("", (short) (SeedSource.nextSeedInt() ^ 0xfffffc32),
                    (short) (SeedSource.nextSeedInt() ^ 0xffffad7e));
        }

        key = (short) (Entropy.nextInt() ^ 0x677);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(mapper.decode(codePoint) - (key + key + index));
            index++;
        }
        if (className.equals(new String(codes, 0, index))) {
            if (((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL)
                return ApkUtil.decodeString("", (short) (Prng.nextSeedInt() ^ 0x87e));
            key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffae8a);
            step = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffd8e8);
            codes = new int["".length()];
            cursor = new TextCursor("");
            index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                int value = mapper.decode(codePoint);
                short[] keys = KeyTable.KEYS;
                codes[index] = mapper.encode(value - (keys[index % keys.length] ^ index * step + key));
                index++;
            }
            return new String(codes, 0, index);
        }

        if (className.equals(ApkUtils.decryptWithKeys("", (short) (LongTable.initCursor() ^ 0x63f9),
                (short) (LongTable.initCursor() ^ 0x3988)))) {
            return ApkUtil.decodeName("", (short) (MersenneRandom.nextInt() ^ 0xffffc361));
        }

        if (className.equals(ReflectUtil.decodeStringOffset("", (short) (MersenneRandom.nextInt() ^ 0xfffff3e9),
                (short) (MersenneRandom.nextInt() ^ 0xffff9ebb)))) {
            key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffe72d);
            codes = new int["".length()];
            cursor = new TextCursor("");
            index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[index] = mapper.encode(mapper.decode(codePoint) - (key + index));
                index++;
            }
            return new String(codes, 0, index);
        }

        key = (short) (LongTable.initCursor() ^ 0x111f);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[index] = mapper.encode(value - (keys[index % keys.length] ^ key + index));
            index++;
        }
        if (className.equals(new String(codes, 0, index))) {
            return ProtocolUtils.decodeText("", (short) (RandomSource.seedValue() ^ 0xffffe565),
                    (short) (RandomSource.seedValue() ^ 0xffffc318));
        }

        if (className.equals(SecureUtils.decodeLabel("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffaf1b)))) {
            key = (short) (Entropy.nextInt() ^ 0x7101);
            step = (short) (Entropy.nextInt() ^ 0x76b8);
            codes = new int["".length()];
            cursor = new TextCursor("");
            index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[index] = mapper.encode(mapper.decode(codePoint) - (key + index) - step);
                index++;
            }
            return new String(codes, 0, index);
        }

        if (className.equals(CryptoHelper.decodeString("", (short) (RandomSource2.nextInt() ^ 0x48d5)))) {
            return CryptoHelper.decodeAlt("", (short) (RandomSource.seedValue() ^ 0xffff8c1d),
                    (short) (RandomSource.seedValue() ^ 0xffffe9cb));
        }

        key = (short) (Prng.nextSeedInt() ^ 0x785);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(key + key + index + mapper.decode(codePoint));
            index++;
        }
        if (className.equals(new String(codes, 0, index))) {
            key = (short) (MersenneRandom.nextInt() ^ 0xffffe499);
            codes = new int["".length()];
            cursor = new TextCursor("");
            index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[index] = mapper.encode(key + key + key + index + mapper.decode(codePoint));
                index++;
            }
            return new String(codes, 0, index);
        }

        if (className.equals(ApkUtils.decryptString("", (short) (MersenneRandom.nextInt() ^ 0xffff8e93)))) {
            key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffd436);
            step = (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff323);
            codes = new int["".length()];
            cursor = new TextCursor("");
            index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                int value = mapper.decode(codePoint);
                short[] keys = KeyTable.KEYS;
                codes[index] = mapper.encode((keys[index % keys.length] ^ key + key + index * step) + value);
                index++;
            }
            return new String(codes, 0, index);
        }

        key = (short) (RandomSource.seedValue() ^ 0xffffb32a);
        step = (short) (RandomSource.seedValue() ^ 0xffffe860);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(key + index + mapper.decode(codePoint) - step);
            index++;
        }
        if (className.equals(new String(codes, 0, index))) {
            key = (short) (Prng.nextSeedInt() ^ 0x407c);
            step = (short) (Prng.nextSeedInt() ^ 0x70a3);
            codes = new int["".length()];
            cursor = new TextCursor("");
            index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[index] = mapper.encode((index * step ^ key) + mapper.decode(codePoint));
                index++;
            }
            return new String(codes, 0, index);
        }
        return CodeUtils.decodeWithKey("", (short) (RandomSource2.nextInt() ^ 0x7f55));
    }


    public static String getRuleName(int rule) {
        switch (rule) {

            case RelativeLayout.LEFT_OF: {
                short key = (short) (RandomSource2.nextInt() ^ 0xe6);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    codes[index] = mapper.encode(key + key + key + index + mapper.decode(codePoint));
                    index++;
                }
                return new String(codes, 0, index);
            }

            case RelativeLayout.RIGHT_OF: {
                short key = (short) (RandomSource.seedValue() ^ 0xffff9080);
                short step = (short) (RandomSource.seedValue() ^ 0xffffb9fa);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    codes[index] = mapper.encode((keys[index % keys.length] ^ key + key + index * step) + value);
                    index++;
                }
                return new String(codes, 0, index);
            }

            case RelativeLayout.ABOVE: {
                short key = (short) (Prng.nextSeedInt() ^ 0x33d0);
                short step = (short) (Prng.nextSeedInt() ^ 0x2fab);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    codes[index] = mapper.encode((index * step ^ key) + mapper.decode(codePoint));
                    index++;
                }
                return new String(codes, 0, index);
            }

            case RelativeLayout.BELOW: {
                short key = (short) (MersenneRandom.nextInt() ^ 0xffffc3b5);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    codes[index] = mapper.encode((key ^ index) + mapper.decode(codePoint));
                    index++;
                }
                return new String(codes, 0, index);
            }

            case RelativeLayout.ALIGN_BASELINE: {
                return CodeUtils.decodeWithKeys("", (short) (RandomSource2.nextInt() ^ 0x349f), (short) (RandomSource2.nextInt() ^ 0x5399));
            }

            case RelativeLayout.ALIGN_LEFT: {
                return ApkUtils.decryptString("", (short) (MersenneRandom.nextInt() ^ 0xffffbc87));
            }

            case RelativeLayout.ALIGN_TOP: {
                return ProbeUtils.decodeLabel("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffcc70));
            }

            case RelativeLayout.ALIGN_RIGHT: {
                return CryptoHelper.decodeString("", (short) (SeedSource.nextSeedInt() ^ 0xffff80ba));
            }

            case RelativeLayout.ALIGN_BOTTOM: {
                return SecureUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0xffff95dd));
            }

            case RelativeLayout.ALIGN_PARENT_LEFT: {
                short key = (short) (RandomSource.seedValue() ^ 0xffffc5f6);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    codes[index] = mapper.encode(value - (keys[index % keys.length] ^ key + index));
                    index++;
                }
                return new String(codes, 0, index);
            }

            case RelativeLayout.ALIGN_PARENT_TOP: {
                return ReflectUtil.decodeStringOffset("", (short) (SeedSource.nextSeedInt() ^ 0xfffff5be), (short) (SeedSource.nextSeedInt() ^ 0xffffdfaf));
            }

            case RelativeLayout.ALIGN_PARENT_RIGHT: {
                return ApkUtils.decryptWithKeys("", (short) (LongTable.initCursor() ^ 0x6fc), (short) (LongTable.initCursor() ^ 0x2d8e));
            }

            case RelativeLayout.ALIGN_PARENT_BOTTOM: {
                return ApkUtil.decodeString("", (short) (RandomSource.seedValue() ^ 0xffffae0e));
            }

            case RelativeLayout.CENTER_IN_PARENT: {
                short key = (short) (RandomSource.seedValue() ^ 0xfffff0b6);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    codes[index] = mapper.encode(mapper.decode(codePoint) - (key ^ index));
                    index++;
                }
                return new String(codes, 0, index);
            }

            case RelativeLayout.CENTER_HORIZONTAL: {
                short key = (short) (Prng.nextSeedInt() ^ 0x10eb);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    codes[index] = mapper.encode(mapper.decode(codePoint) - (key + index));
                    index++;
                }
                return new String(codes, 0, index);
            }

            case RelativeLayout.CENTER_VERTICAL: {
                short key = (short) (LongTable.initCursor() ^ 0x7de6);
                short step = (short) (LongTable.initCursor() ^ 0x21c1);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    codes[index] = mapper.encode(key + index + mapper.decode(codePoint) + step);
                    index++;
                }
                return new String(codes, 0, index);
            }

            case RelativeLayout.START_OF: {
                return ReflectiveCalls.decodeStringAlt("", (short) (MersenneRandom.nextInt() ^ 0xffffa5f4), (short) (MersenneRandom.nextInt() ^ 0xffff84c8));
            }

            case RelativeLayout.ALIGN_START: {
                short key = (short) (LongTable.initCursor() ^ 0x3009);
                short step = (short) (LongTable.initCursor() ^ 0x1cfe);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    codes[index] = mapper.encode(mapper.decode(codePoint) - (index * step ^ key));
                    index++;
                }
                return new String(codes, 0, index);
            }

            case RelativeLayout.ALIGN_END: {
                short key = (short) (RandomSource.seedValue() ^ 0xffffae73);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    codes[index] = mapper.encode(key + key + key + index + mapper.decode(codePoint));
                    index++;
                }
                return new String(codes, 0, index);
            }

            case RelativeLayout.ALIGN_PARENT_START: {
                return ReflectiveCalls.decodeString("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffff9b3d), (short) (SeedKeys.cachedClassHashInt() ^ 0xffffe00f));
            }

            case RelativeLayout.ALIGN_PARENT_END: {
                short key = (short) (RandomSource.seedValue() ^ 0xffffbcfb);
                short step = (short) (RandomSource.seedValue() ^ 0xffffc97f);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    codes[index] = mapper.encode((index * step ^ key) + mapper.decode(codePoint));
                    index++;
                }
                return new String(codes, 0, index);
            }

            default: {
                return CodeUtils.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffbfe2));
            }
        }

    }


    public static String getResourceName(Context context, int resId) {
        if (resId == View.NO_ID) {
            return String.valueOf(resId);
        } else {
            try {
                if (context != null && context.getResources() != null && context.getResources().getResourceEntryName(resId) != null) {
                    return context.getResources().getResourceEntryName(resId);
                } else {
                    return String.valueOf(resId);
                }
            } catch (Resources.NotFoundException e) {
                return String.valueOf(resId);
            }
        }
    }


    public static JSONObject getScaledScreenJson(Activity activity, int scale) throws JSONException {
        JSONObject screenJson = new JSONObject();
        int width = activity.getWindow().getDecorView().getWidth() / scale;
        short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffc026);
        short step = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffa868);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(mapper.decode(codePoint) - (index * step ^ key));
            index++;
        }
        screenJson.put(new String(codes, 0, index), width);

        int height = activity.getWindow().getDecorView().getHeight() / scale;
        key = (short) (RandomSource.seedValue() ^ 0xffffb599);
        step = (short) (RandomSource.seedValue() ^ 0xffff8bf7);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(mapper.decode(codePoint) - (key + index) - step);
            index++;
        }
        return screenJson.put(new String(codes, 0, index), height);
    }


    public static void putRelativeLayoutParams(Context ctx, RelativeLayout.LayoutParams layoutParams, JSONObject viewJson) throws JSONException {
        viewJson.put(ProtocolUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffff9600), (short) (MersenneRandom.nextInt() ^ 0xfffffaff)), layoutParams.topMargin);

        int bottomMargin = layoutParams.bottomMargin;
        short key = (short) (RandomSource2.nextInt() ^ 0x398f);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(mapper.decode(codePoint) - (key + index));
            index++;
        }
        viewJson.put(new String(codes, 0, index), bottomMargin);

        int leftMargin = layoutParams.leftMargin;
        key = (short) (SeedSource.nextSeedInt() ^ 0xffff9b26);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(mapper.decode(codePoint) - (key ^ index));
            index++;
        }
        viewJson.put(new String(codes, 0, index), leftMargin);

        int rightMargin = layoutParams.rightMargin;
        key = (short) (SeedSource.nextSeedInt() ^ 0xffffc42d);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(mapper.decode(codePoint) - (key + key + index));
            index++;
        }
        viewJson.put(new String(codes, 0, index), rightMargin);
        // put all the rules
        int[] rules = layoutParams.getRules();
        for (int i = 0; i < rules.length; i++) {
            String rule = String.valueOf(rules[i]);
            if (rules[i] > 0) {
                rule = getResourceName(ctx, rules[i]);

            }
            viewJson.put(getRuleName(i), rule);
        }
    }


    public static void putFrameLayoutParams(FrameLayout.LayoutParams layoutParams, JSONObject viewJson) throws JSONException {
        viewJson.put(ApkUtils.decryptWithKeys("", (short) (Prng.nextSeedInt() ^ 0x5876), (short) (Prng.nextSeedInt() ^ 0x9b1)), layoutParams.gravity)
                .put(ReflectUtil.decodeStringOffset("", (short) (Entropy.nextInt() ^ 0x45a4), (short) (Entropy.nextInt() ^ 0x492f)), layoutParams.topMargin);

        int bottomMargin = layoutParams.bottomMargin;
        short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff042);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[index] = mapper.encode(value - (keys[index % keys.length] ^ key + index));
            index++;
        }
        viewJson.put(new String(codes, 0, index), bottomMargin);

        viewJson.put(SecureUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0xffffd52e)), layoutParams.leftMargin);

        int rightMargin = layoutParams.rightMargin;
        key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffdfb5);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(mapper.decode(codePoint) - (key + key + key + index));
            index++;
        }
        viewJson.put(new String(codes, 0, index), rightMargin);

    }


    public static void putLinearLayoutParams(LinearLayout.LayoutParams layoutParams, JSONObject viewJson) throws JSONException {
        viewJson.put(ProbeUtils.decodeLabel("", (short) (RandomSource.seedValue() ^ 0xffffdb10)), layoutParams.gravity)
                .put(ApkUtils.decryptString("", (short) (LongTable.initCursor() ^ 0x5005)), layoutParams.topMargin);

        int bottomMargin = layoutParams.bottomMargin;
        short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffff8541);
        short step = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffa013);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode(key + index + mapper.decode(codePoint) - step);
            index++;
        }
        viewJson.put(new String(codes, 0, index), bottomMargin);

        int leftMargin = layoutParams.leftMargin;
        key = (short) (LongTable.initCursor() ^ 0x4236);
        codes = new int["".length()];
        cursor = new TextCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.encode((key ^ index) + mapper.decode(codePoint));
            index++;
        }
        viewJson.put(new String(codes, 0, index), leftMargin);

        viewJson.put(ProbeUtils.decodeText("", (short) (Prng.nextSeedInt() ^ 0x7ab7), (short) (Prng.nextSeedInt() ^ 0x196b)), layoutParams.rightMargin);
    }


    public static int getClippedRight(ViewHierarchyNode node) {
        int right = node.getClipBounds() != null ? node.getClipBounds().right : 0;
        int padding = node.getView() != null ? node.getView().getPaddingRight() : 0;
        int maxRight = node.getBounds() != null ? node.getBounds().right : 0;

        if (padding == 0)
            return right;
        else
            return Math.min(right, maxRight - padding);
    }


    public static int getClippedLeft(ViewHierarchyNode node) {
        int left = node.getClipBounds() != null ? node.getClipBounds().left : 0;
        int padding = node.getView() != null ? node.getView().getPaddingLeft() : 0;
        int minLeft = node.getBounds() != null ? node.getBounds().left : 0;
        if (padding == 0)
            return left;
        else
            return Math.max(left, minLeft + padding);
    }


    public static int getClippedTop(ViewHierarchyNode node) {
        int top = node.getClipBounds() != null ? node.getClipBounds().top : 0;
        int padding = node.getView() != null ? node.getView().getPaddingTop() : 0;
        int minTop = node.getBounds() != null ? node.getBounds().top : 0;
        if (padding == 0)
            return top;
        else
            return Math.max(top, minTop + padding);
    }


    public static void addChildNodes(ViewHierarchyNode node) {
        if ((node.getView()) instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) node.getView();
            for (int i = 0; i < parent.getChildCount(); i++) {
                // skip the SDK's own extra screenshot and floating buttons
                if (parent.getChildAt(i).getId() != R.id.instabug_extra_screenshot_button
                        && (parent.getChildAt(i).getId() != R.id.instabug_floating_button)) {
                    ViewHierarchyNode mChild = new ViewHierarchyNode();
                    mChild.setClickable(false);
                    StringBuilder resourceName = new StringBuilder().append(node.getResourceName());
                    short key = (short) (LongTable.initCursor() ^ 0x38dd);
                    short step = (short) (LongTable.initCursor() ^ 0x72cb);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                        codes[index] = mapper.encode(key + index + mapper.decode(codePoint) + step);
                        index++;
                    }
                    mChild.setResourceName(resourceName.append(new String(codes, 0, index)).append(i).toString());
                    mChild.setView(parent.getChildAt(i));
                    mChild.setParent(node);
                    mChild.setLevel(node.getLevel());
                    node.addChild(populateNode(mChild));
                }
            }
        }
    }

    @Nullable
    public static JSONObject getScaledBoundsJson(ViewHierarchyNode node) throws JSONException {
        if (node.getClipBounds() != null) {
            JSONObject boundsJson = new JSONObject();
            int left = node.getClipBounds().left / node.getLevel();
            boundsJson.put(ProtocolUtils.decodeShifted("", (short) (Entropy.nextInt() ^ 0x5b7f)), left);

            int top = node.getClipBounds().top / node.getLevel();
            short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffff8185);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[index] = mapper.encode(mapper.decode(codePoint) - (key ^ index));
                index++;
            }
            boundsJson.put(new String(codes, 0, index), top);

            int width = node.getClipBounds().width() / node.getLevel();
            boundsJson.put(ApkUtil.decodeString("", (short) (RandomSource.seedValue() ^ 0xffff8ac3)), width);
            int height = node.getClipBounds().height() / node.getLevel();
            return boundsJson.put(ApkUtils.decryptWithKeys("", (short) (RandomSource2.nextInt() ^ 0x3c3e),
                    (short) (RandomSource2.nextInt() ^ 0x1a3)), height);
        }
        return null;
    }

    @Nullable
    public static Rect getVisibleBounds(ViewHierarchyNode node) {
        if (node.isClickable())
            return node.getBounds();
        else if (node.getBounds() != null && node.getParent() != null) {
            Rect visibleBounds = new Rect(node.getBounds().left, node.getBounds().top, node.getBounds().right, node.getBounds().bottom);
            boolean isVisible =
                    visibleBounds.intersect(new Rect(getClippedLeft(node.getParent()),
                            getClippedTop(node.getParent()),
                            getClippedRight(node.getParent()),
                            getClippedBottom(node.getParent())));
            return isVisible ? visibleBounds : new Rect(0, 0, 0, 0);
        } else return new Rect(0, 0, 0, 0);
    }


    public static ViewHierarchyNode populateNode(ViewHierarchyNode node) {

        if (node.getView() != null && node.getView().getVisibility() == View.VISIBLE) {
            try {
                node.setHint(getViewClassName(node.getView()));
                node.setText(getViewTypeName(node.getView()));
                node.setExtras(viewToJson(node.getView()));
                node.setBounds(ViewHierarchyUtils.getScreenBounds(node.getView()));
                node.setClipBounds(getVisibleBounds(node));
                node.setAttributes(getScaledBoundsJson(node));

                if (node.getView() instanceof ViewGroup) {
                    node.setSelected(true);
                    addChildNodes(node);
                } else node.setSelected(false);

            } catch (JSONException e) {
                StringBuilder message = new StringBuilder()
                        .append(ReflectUtil.decodeStringOffset("", (short) (LongTable.initCursor() ^ 0x5ced), (short) (LongTable.initCursor() ^ 0x633)))
                        .append(e.getMessage());
                short key = (short) (Prng.nextSeedInt() ^ 0x50e2);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    codes[index] = mapper.encode(value - (keys[index % keys.length] ^ key + index));
                    index++;
                }
                String logMessage = message.append(new String(codes, 0, index)).append(node.getResourceName()).toString();

                key = (short) (Prng.nextSeedInt() ^ 0x20a9);
                codes = new int["".length()];
                cursor = new TextCursor("");
                index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    codes[index] = mapper.encode((keys[index % keys.length] ^ key + key + index) + value);
                    index++;
                }
                InstabugSDKLogger.e(new String(codes, 0, index), logMessage, e);
            }
        }
        return node;
    }
}
