package com.okta.android.auth.security;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import integrity.CharCodec;
import integrity.CodePointCursor;
import integrity.ConstantDecoder;
import integrity.LiteralDecoder;
import integrity.PhraseDecoder;
import integrity.ResourceDecoder;
import integrity.SeedAlpha;
import integrity.SeedBeta;
import integrity.SeedDelta;
import integrity.SeedEpsilon;
import integrity.SeedEta;
import integrity.SeedGamma;
import integrity.SeedTheta;
import integrity.SeedZeta;
import integrity.StringTable;
import integrity.StringVault;
import integrity.SymbolDecoder;
import integrity.TextDecoder;
import integrity.TokenDecoder;
import integrity.WordDecoder;

public class KeyList {
    public static final DomainKeys OKTA_PUB_KEYS;
    public static final DomainKeys OKTA_EMEA_PUB_KEYS;
    public static final DomainKeys OKTAGOV_PUB_KEYS;
    public static final DomainKeys OKTAMILTEST_PUB_KEYS;
    public static final DomainKeys OKTAPREVIEW_PUB_KEYS;
    public static final DomainKeys TREX_PUB_KEYS;
    public static final DomainKeys CLOUDITUDE_PUB_KEYS;
    public static final DomainKeys OPENALLOY_PUB_KEYS;
    public static final DomainKeys OKTA_NINJA_PUB_KEYS;
    public static final DomainKeys OKTA_MIL_PUB_KEYS;
    public static final DomainKeys TREX_GOV_PUB_KEYS;
    public static final Set<DomainKeys> ACCEPTED_DOMAINS_AND_KEYS;

    // Domain names and their keys are decoded from obfuscated literals when the class loads.
    static {
        String oktaKey10 = StringVault.decode("",
                (short) (SeedAlpha.value() ^ 0x4aaf));
        short oktaKey11Seed = (short) (SeedGamma.value() ^ 0x8f3);
        int[] oktaKey11Chars = new int["".length()];
        CodePointCursor oktaKey11Cursor = new CodePointCursor("");
        int oktaKey11Length = 0;
        while (oktaKey11Cursor.hasNext()) {
            int codePoint = oktaKey11Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            oktaKey11Chars[oktaKey11Length] = codec.charAt(codec.indexOf(codePoint) - (oktaKey11Seed ^ oktaKey11Length));
            oktaKey11Length++;
        }
        String oktaKey11 = new String(oktaKey11Chars, 0, oktaKey11Length);
        String oktaKey0 = StringVault.decodeKeyed("",
                (short) (SeedBeta.value() ^ 0xfffff5fc), (short) (SeedBeta.value() ^ 0xffffd612));
        short oktaKey1Seed = (short) (SeedEpsilon.value() ^ 0x7378);
        int[] oktaKey1Chars = new int["".length()];
        CodePointCursor oktaKey1Cursor = new CodePointCursor("");
        int oktaKey1Length = 0;
        while (oktaKey1Cursor.hasNext()) {
            int codePoint = oktaKey1Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            oktaKey1Chars[oktaKey1Length] = codec.charAt(oktaKey1Seed + oktaKey1Length + codec.indexOf(codePoint));
            oktaKey1Length++;
        }
        String oktaKey1 = new String(oktaKey1Chars, 0, oktaKey1Length);
        String oktaKey2 = StringTable.decode("",
                (short) (SeedGamma.value() ^ 0x15b6));
        short oktaKey3Seed = (short) (SeedDelta.value() ^ 0xffffbda5);
        int[] oktaKey3Chars = new int["".length()];
        CodePointCursor oktaKey3Cursor = new CodePointCursor("");
        int oktaKey3Length = 0;
        while (oktaKey3Cursor.hasNext()) {
            int codePoint = oktaKey3Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            oktaKey3Chars[oktaKey3Length] = codec.charAt(codec.indexOf(codePoint) - (StringTable.KEY[oktaKey3Length % StringTable.KEY.length] ^ oktaKey3Seed + oktaKey3Length));
            oktaKey3Length++;
        }
        String oktaKey3 = new String(oktaKey3Chars, 0, oktaKey3Length);
        String oktaKey4 = StringVault.decodeMasked("",
                (short) (SeedZeta.value() ^ 0xffff8c79), (short) (SeedZeta.value() ^ 0xffffefd9));
        short oktaKey5Seed = (short) (SeedGamma.value() ^ 0x2fdd);
        int[] oktaKey5Chars = new int["".length()];
        CodePointCursor oktaKey5Cursor = new CodePointCursor("");
        int oktaKey5Length = 0;
        while (oktaKey5Cursor.hasNext()) {
            int codePoint = oktaKey5Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            oktaKey5Chars[oktaKey5Length] = codec.charAt(codec.indexOf(codePoint) - (oktaKey5Seed + oktaKey5Seed + oktaKey5Length));
            oktaKey5Length++;
        }
        String[] oktaKeys = new String[12];
        oktaKeys[0] = oktaKey0;
        String oktaKey5 = new String(oktaKey5Chars, 0, oktaKey5Length);
        String oktaKey6 = TextDecoder.decode("",
                (short) (SeedAlpha.value() ^ 0x57c3));
        String oktaKey7 = StringTable.unmask("",
                (short) (SeedEpsilon.value() ^ 0x4f75));
        String oktaKey8 = LiteralDecoder.decode("",
                (short) (SeedEta.value() ^ 0x2672), (short) (SeedEta.value() ^ 0x579));
        String oktaKey9 = ConstantDecoder.decodeKeyed("",
                (short) (SeedTheta.value() ^ 0xffffd700), (short) (SeedTheta.value() ^ 0xffff9cb8));
        oktaKeys[1] = oktaKey1;
        oktaKeys[2] = oktaKey2;
        oktaKeys[3] = oktaKey3;
        oktaKeys[4] = oktaKey4;
        oktaKeys[5] = oktaKey5;
        oktaKeys[6] = oktaKey6;
        oktaKeys[7] = oktaKey7;
        oktaKeys[8] = oktaKey8;
        oktaKeys[9] = oktaKey9;
        oktaKeys[10] = oktaKey10;
        oktaKeys[11] = oktaKey11;
        String oktaDomain = TextDecoder.reveal("", (short) (SeedZeta.value() ^ 0xffffa425));
        OKTA_PUB_KEYS = new DomainKeys(oktaDomain, oktaKeys);

        short emeaKey2Seed = (short) (SeedAlpha.value() ^ 0x15db);
        short emeaKey2Mask = (short) (SeedAlpha.value() ^ 0x7aef);
        int[] emeaKey2Chars = new int["".length()];
        CodePointCursor emeaKey2Cursor = new CodePointCursor("");
        int emeaKey2Length = 0;
        while (emeaKey2Cursor.hasNext()) {
            int codePoint = emeaKey2Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            emeaKey2Chars[emeaKey2Length] = codec.charAt(codec.indexOf(codePoint) - (emeaKey2Length * emeaKey2Mask ^ emeaKey2Seed));
            emeaKey2Length++;
        }
        String emeaKey2 = new String(emeaKey2Chars, 0, emeaKey2Length);
        String emeaKey3 = SymbolDecoder.decode("",
                (short) (SeedTheta.value() ^ 0xfffffd21), (short) (SeedTheta.value() ^ 0xffffb2cb));
        String emeaKey0 = PhraseDecoder.decode("",
                (short) (SeedDelta.value() ^ 0xffffab2b), (short) (SeedDelta.value() ^ 0xffffb006));
        short emeaKey1Seed = (short) (SeedGamma.value() ^ 0x2d15);
        int[] emeaKey1Chars = new int["".length()];
        CodePointCursor emeaKey1Cursor = new CodePointCursor("");
        int emeaKey1Length = 0;
        while (emeaKey1Cursor.hasNext()) {
            int codePoint = emeaKey1Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            emeaKey1Chars[emeaKey1Length] = codec.charAt(codec.indexOf(codePoint) - (emeaKey1Seed + emeaKey1Length));
            emeaKey1Length++;
        }
        String[] emeaKeys = {emeaKey0, new String(emeaKey1Chars, 0, emeaKey1Length), emeaKey2, emeaKey3};
        short emeaDomainSeed = (short) (SeedEta.value() ^ 0x30bb);
        short emeaDomainMask = (short) (SeedEta.value() ^ 0x1d96);
        int[] emeaDomainChars = new int["".length()];
        CodePointCursor emeaDomainCursor = new CodePointCursor("");
        int emeaDomainLength = 0;
        while (emeaDomainCursor.hasNext()) {
            int codePoint = emeaDomainCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            emeaDomainChars[emeaDomainLength] = codec.charAt(emeaDomainSeed + emeaDomainLength + codec.indexOf(codePoint) + emeaDomainMask);
            emeaDomainLength++;
        }
        String emeaDomain = new String(emeaDomainChars, 0, emeaDomainLength);
        OKTA_EMEA_PUB_KEYS = new DomainKeys(emeaDomain, emeaKeys);

        short govKey2Seed = (short) (SeedGamma.value() ^ 0x26e5);
        int[] govKey2Chars = new int["".length()];
        CodePointCursor govKey2Cursor = new CodePointCursor("");
        int govKey2Length = 0;
        while (govKey2Cursor.hasNext()) {
            int codePoint = govKey2Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            govKey2Chars[govKey2Length] = codec.charAt((govKey2Seed ^ govKey2Length) + codec.indexOf(codePoint));
            govKey2Length++;
        }
        String govKey2 = new String(govKey2Chars, 0, govKey2Length);
        String govKey3 = ConstantDecoder.decode("",
                (short) (SeedEpsilon.value() ^ 0xd53));
        short govKey0Seed = (short) (SeedZeta.value() ^ 0xffff8c38);
        short govKey0Mask = (short) (SeedZeta.value() ^ 0xffff8a86);
        int[] govKey0Chars = new int["".length()];
        CodePointCursor govKey0Cursor = new CodePointCursor("");
        int govKey0Length = 0;
        while (govKey0Cursor.hasNext()) {
            int codePoint = govKey0Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int index = codec.indexOf(codePoint);
            govKey0Chars[govKey0Length] = codec.charAt((StringTable.KEY[govKey0Length % StringTable.KEY.length] ^ govKey0Seed + govKey0Seed + govKey0Length * govKey0Mask) + index);
            govKey0Length++;
        }
        String[] govKeys = {new String(govKey0Chars, 0, govKey0Length),
                StringTable.unscramble("",
                (short) (SeedEpsilon.value() ^ 0x3d0f)), govKey2, govKey3};
        String govDomain = StringTable.decode("", (short) (SeedAlpha.value() ^ 0x5957));
        OKTAGOV_PUB_KEYS = new DomainKeys(govDomain, govKeys);

        String milTestKey2 = WordDecoder.decode("",
                (short) (SeedEpsilon.value() ^ 0x3aa2));
        short milTestKey3Seed = (short) (SeedEpsilon.value() ^ 0x1f10);
        short milTestKey3Mask = (short) (SeedEpsilon.value() ^ 0x7deb);
        int[] milTestKey3Chars = new int["".length()];
        CodePointCursor milTestKey3Cursor = new CodePointCursor("");
        int milTestKey3Length = 0;
        while (milTestKey3Cursor.hasNext()) {
            int codePoint = milTestKey3Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            milTestKey3Chars[milTestKey3Length] = codec.charAt(milTestKey3Seed + milTestKey3Length + codec.indexOf(codePoint) - milTestKey3Mask);
            milTestKey3Length++;
        }
        String[] milTestKeys = new String[4];
        String milTestKey3 = new String(milTestKey3Chars, 0, milTestKey3Length);
        milTestKeys[0] = StringTable.unwrap("",
                (short) (SeedGamma.value() ^ 0x2105));
        milTestKeys[1] = TextDecoder.decode("",
                (short) (SeedEta.value() ^ 0xf82));
        milTestKeys[2] = milTestKey2;
        milTestKeys[3] = milTestKey3;
        short milTestDomainSeed = (short) (SeedGamma.value() ^ 0x1a95);
        int[] milTestDomainChars = new int["".length()];
        CodePointCursor milTestDomainCursor = new CodePointCursor("");
        int milTestDomainLength = 0;
        while (milTestDomainCursor.hasNext()) {
            int codePoint = milTestDomainCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            milTestDomainChars[milTestDomainLength] = codec.charAt(codec.indexOf(codePoint) - (milTestDomainSeed + milTestDomainSeed + milTestDomainSeed + milTestDomainLength));
            milTestDomainLength++;
        }
        String milTestDomain = new String(milTestDomainChars, 0, milTestDomainLength);
        OKTAMILTEST_PUB_KEYS = new DomainKeys(milTestDomain, milTestKeys);

        short previewKey2Seed = (short) (SeedAlpha.value() ^ 0x612a);
        short previewKey2Mask = (short) (SeedAlpha.value() ^ 0x2b00);
        int[] previewKey2Chars = new int["".length()];
        CodePointCursor previewKey2Cursor = new CodePointCursor("");
        int previewKey2Length = 0;
        while (previewKey2Cursor.hasNext()) {
            int codePoint = previewKey2Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            previewKey2Chars[previewKey2Length] = codec.charAt(codec.indexOf(codePoint) - (previewKey2Seed + previewKey2Length) + previewKey2Mask);
            previewKey2Length++;
        }
        String previewKey2 = new String(previewKey2Chars, 0, previewKey2Length);
        short previewKey3Seed = (short) (SeedBeta.value() ^ 0xfffff76a);
        short previewKey3Mask = (short) (SeedBeta.value() ^ 0xffffa318);
        int[] previewKey3Chars = new int["".length()];
        CodePointCursor previewKey3Cursor = new CodePointCursor("");
        int previewKey3Length = 0;
        while (previewKey3Cursor.hasNext()) {
            int codePoint = previewKey3Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            previewKey3Chars[previewKey3Length] = codec.charAt(codec.indexOf(codePoint) - (previewKey3Seed + previewKey3Length) - previewKey3Mask);
            previewKey3Length++;
        }
        String previewKey3 = new String(previewKey3Chars, 0, previewKey3Length);
        String previewKey0 = TextDecoder.reveal("",
                (short) (SeedEpsilon.value() ^ 0x5a87));
        short previewKey1Seed = (short) (SeedAlpha.value() ^ 0x77bf);
        short previewKey1Mask = (short) (SeedAlpha.value() ^ 0x6910);
        int[] previewKey1Chars = new int["".length()];
        CodePointCursor previewKey1Cursor = new CodePointCursor("");
        int previewKey1Length = 0;
        while (previewKey1Cursor.hasNext()) {
            int codePoint = previewKey1Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            previewKey1Chars[previewKey1Length] = codec.charAt(codec.indexOf(codePoint) - (previewKey1Length * previewKey1Mask ^ previewKey1Seed));
            previewKey1Length++;
        }
        String[] previewKeys = {previewKey0, new String(previewKey1Chars, 0, previewKey1Length), previewKey2, previewKey3};
        String previewDomain = SymbolDecoder.decode("", (short) (SeedAlpha.value() ^ 0x671),
                (short) (SeedAlpha.value() ^ 0x33e1));
        OKTAPREVIEW_PUB_KEYS = new DomainKeys(previewDomain, previewKeys);

        short trexKey2Seed = (short) (SeedBeta.value() ^ 0xffffc20b);
        short trexKey2Mask = (short) (SeedBeta.value() ^ 0xffffc18c);
        int[] trexKey2Chars = new int["".length()];
        CodePointCursor trexKey2Cursor = new CodePointCursor("");
        int trexKey2Length = 0;
        while (trexKey2Cursor.hasNext()) {
            int codePoint = trexKey2Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            trexKey2Chars[trexKey2Length] = codec.charAt(codec.indexOf(codePoint) - (StringTable.KEY[trexKey2Length % StringTable.KEY.length] ^ trexKey2Length * trexKey2Mask + trexKey2Seed));
            trexKey2Length++;
        }
        String trexKey2 = new String(trexKey2Chars, 0, trexKey2Length);
        short trexKey3Seed = (short) (SeedBeta.value() ^ 0xffffdc0a);
        int[] trexKey3Chars = new int["".length()];
        CodePointCursor trexKey3Cursor = new CodePointCursor("");
        int trexKey3Length = 0;
        while (trexKey3Cursor.hasNext()) {
            int codePoint = trexKey3Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            trexKey3Chars[trexKey3Length] = codec.charAt(codec.indexOf(codePoint) - (trexKey3Seed + trexKey3Length));
            trexKey3Length++;
        }
        String[] trexKeys = new String[4];
        String trexKey3 = new String(trexKey3Chars, 0, trexKey3Length);
        trexKeys[0] = ResourceDecoder.decode("",
                (short) (SeedTheta.value() ^ 0xfffff7f4), (short) (SeedTheta.value() ^ 0xffff812f));
        trexKeys[1] = StringVault.decode("",
                (short) (SeedZeta.value() ^ 0xfffff125));
        trexKeys[2] = trexKey2;
        trexKeys[3] = trexKey3;
        String trexDomain = ConstantDecoder.decode("", (short) (SeedBeta.value() ^ 0xffffb0ed));
        TREX_PUB_KEYS = new DomainKeys(trexDomain, trexKeys);

        short clouditudeKey2Seed = (short) (SeedTheta.value() ^ 0xffff8fe4);
        short clouditudeKey2Mask = (short) (SeedTheta.value() ^ 0xffffe4bb);
        int[] clouditudeKey2Chars = new int["".length()];
        CodePointCursor clouditudeKey2Cursor = new CodePointCursor("");
        int clouditudeKey2Length = 0;
        while (clouditudeKey2Cursor.hasNext()) {
            int codePoint = clouditudeKey2Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int index = codec.indexOf(codePoint);
            clouditudeKey2Chars[clouditudeKey2Length] = codec.charAt((StringTable.KEY[clouditudeKey2Length % StringTable.KEY.length] ^ clouditudeKey2Seed + clouditudeKey2Seed + clouditudeKey2Length * clouditudeKey2Mask) + index);
            clouditudeKey2Length++;
        }
        String clouditudeKey2 = new String(clouditudeKey2Chars, 0, clouditudeKey2Length);
        short clouditudeKey3Seed = (short) (SeedBeta.value() ^ 0xffffd9b9);
        int[] clouditudeKey3Chars = new int["".length()];
        CodePointCursor clouditudeKey3Cursor = new CodePointCursor("");
        int clouditudeKey3Length = 0;
        while (clouditudeKey3Cursor.hasNext()) {
            int codePoint = clouditudeKey3Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            clouditudeKey3Chars[clouditudeKey3Length] = codec.charAt(clouditudeKey3Seed + clouditudeKey3Length + codec.indexOf(codePoint));
            clouditudeKey3Length++;
        }
        String clouditudeKey3 = new String(clouditudeKey3Chars, 0, clouditudeKey3Length);
        short clouditudeKey0Seed = (short) (SeedDelta.value() ^ 0xffff983f);
        int[] clouditudeKey0Chars = new int["".length()];
        CodePointCursor clouditudeKey0Cursor = new CodePointCursor("");
        int clouditudeKey0Length = 0;
        while (clouditudeKey0Cursor.hasNext()) {
            int codePoint = clouditudeKey0Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            clouditudeKey0Chars[clouditudeKey0Length] = codec.charAt(clouditudeKey0Seed + clouditudeKey0Seed + clouditudeKey0Length + codec.indexOf(codePoint));
            clouditudeKey0Length++;
        }
        String[] clouditudeKeys = {new String(clouditudeKey0Chars, 0, clouditudeKey0Length),
                WordDecoder.decode("",
                (short) (SeedBeta.value() ^ 0xffffaf13)), clouditudeKey2, clouditudeKey3};
        String clouditudeDomain = StringVault.decodeMasked("", (short) (SeedZeta.value() ^ 0xffffb766),
                (short) (SeedZeta.value() ^ 0xffff9517));
        CLOUDITUDE_PUB_KEYS = new DomainKeys(clouditudeDomain, clouditudeKeys);

        String[] openAlloyKeys = {StringTable.unwrap("",
                (short) (SeedBeta.value() ^ 0xfffffc4c))};
        short openAlloyDomainSeed = (short) (SeedEpsilon.value() ^ 0x46de);
        int[] openAlloyDomainChars = new int["".length()];
        CodePointCursor openAlloyDomainCursor = new CodePointCursor("");
        int openAlloyDomainLength = 0;
        while (openAlloyDomainCursor.hasNext()) {
            int codePoint = openAlloyDomainCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int index = codec.indexOf(codePoint);
            openAlloyDomainChars[openAlloyDomainLength] = codec.charAt((StringTable.KEY[openAlloyDomainLength % StringTable.KEY.length] ^ openAlloyDomainSeed + openAlloyDomainSeed + openAlloyDomainLength) + index);
            openAlloyDomainLength++;
        }
        String openAlloyDomain = new String(openAlloyDomainChars, 0, openAlloyDomainLength);
        OPENALLOY_PUB_KEYS = new DomainKeys(openAlloyDomain, openAlloyKeys);

        String[] ninjaKeys = {StringTable.unmask("",
                (short) (SeedZeta.value() ^ 0xffff888a))};
        short ninjaDomainSeed = (short) (SeedEpsilon.value() ^ 0x32ae);
        short ninjaDomainMask = (short) (SeedEpsilon.value() ^ 0x70f2);
        int[] ninjaDomainChars = new int["".length()];
        CodePointCursor ninjaDomainCursor = new CodePointCursor("");
        int ninjaDomainLength = 0;
        while (ninjaDomainCursor.hasNext()) {
            int codePoint = ninjaDomainCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            ninjaDomainChars[ninjaDomainLength] = codec.charAt(codec.indexOf(codePoint) - (ninjaDomainSeed + ninjaDomainLength) + ninjaDomainMask);
            ninjaDomainLength++;
        }
        String ninjaDomain = new String(ninjaDomainChars, 0, ninjaDomainLength);
        OKTA_NINJA_PUB_KEYS = new DomainKeys(ninjaDomain, ninjaKeys);

        String milKey2 = ConstantDecoder.decodeKeyed("",
                (short) (SeedTheta.value() ^ 0xffffac60), (short) (SeedTheta.value() ^ 0xffff8f13));
        short milKey3Seed = (short) (SeedEpsilon.value() ^ 0x46b1);
        int[] milKey3Chars = new int["".length()];
        CodePointCursor milKey3Cursor = new CodePointCursor("");
        int milKey3Length = 0;
        while (milKey3Cursor.hasNext()) {
            int codePoint = milKey3Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            milKey3Chars[milKey3Length] = codec.charAt(milKey3Seed + milKey3Seed + milKey3Seed + milKey3Length + codec.indexOf(codePoint));
            milKey3Length++;
        }
        String milKey3 = new String(milKey3Chars, 0, milKey3Length);
        String milKey0 = TokenDecoder.decode("",
                (short) (SeedDelta.value() ^ 0xffff828b), (short) (SeedDelta.value() ^ 0xffff8792));
        short milKey1Seed = (short) (SeedAlpha.value() ^ 0x2905);
        short milKey1Mask = (short) (SeedAlpha.value() ^ 0x1083);
        int[] milKey1Chars = new int["".length()];
        CodePointCursor milKey1Cursor = new CodePointCursor("");
        int milKey1Length = 0;
        while (milKey1Cursor.hasNext()) {
            int codePoint = milKey1Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            milKey1Chars[milKey1Length] = codec.charAt((milKey1Length * milKey1Mask ^ milKey1Seed) + codec.indexOf(codePoint));
            milKey1Length++;
        }
        String[] milKeys = {milKey0, new String(milKey1Chars, 0, milKey1Length), milKey2, milKey3};
        String milDomain = PhraseDecoder.decode("", (short) (SeedBeta.value() ^ 0xffff9c8a),
                (short) (SeedBeta.value() ^ 0xffff91ce));
        OKTA_MIL_PUB_KEYS = new DomainKeys(milDomain, milKeys);

        String trexGovKey2 = StringTable.reveal("",
                (short) (SeedEpsilon.value() ^ 0xe75));
        short trexGovKey3Seed = (short) (SeedZeta.value() ^ 0xffffbd30);
        short trexGovKey3Mask = (short) (SeedZeta.value() ^ 0xffffe8bf);
        int[] trexGovKey3Chars = new int["".length()];
        CodePointCursor trexGovKey3Cursor = new CodePointCursor("");
        int trexGovKey3Length = 0;
        while (trexGovKey3Cursor.hasNext()) {
            int codePoint = trexGovKey3Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            trexGovKey3Chars[trexGovKey3Length] = codec.charAt(trexGovKey3Seed + trexGovKey3Length + codec.indexOf(codePoint) + trexGovKey3Mask);
            trexGovKey3Length++;
        }
        String trexGovKey3 = new String(trexGovKey3Chars, 0, trexGovKey3Length);
        short trexGovKey0Seed = (short) (SeedEta.value() ^ 0x1dd4);
        int[] trexGovKey0Chars = new int["".length()];
        CodePointCursor trexGovKey0Cursor = new CodePointCursor("");
        int trexGovKey0Length = 0;
        while (trexGovKey0Cursor.hasNext()) {
            int codePoint = trexGovKey0Cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            trexGovKey0Chars[trexGovKey0Length] = codec.charAt((trexGovKey0Seed ^ trexGovKey0Length) + codec.indexOf(codePoint));
            trexGovKey0Length++;
        }
        String[] trexGovKeys = {new String(trexGovKey0Chars, 0, trexGovKey0Length),
                ConstantDecoder.decode("",
                (short) (SeedBeta.value() ^ 0xffff887b)), trexGovKey2, trexGovKey3};
        short trexGovDomainSeed = (short) (SeedEpsilon.value() ^ 0x37ea);
        short trexGovDomainMask = (short) (SeedEpsilon.value() ^ 0x6bfb);
        int[] trexGovDomainChars = new int["".length()];
        CodePointCursor trexGovDomainCursor = new CodePointCursor("");
        int trexGovDomainLength = 0;
        while (trexGovDomainCursor.hasNext()) {
            int codePoint = trexGovDomainCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int index = codec.indexOf(codePoint);
            trexGovDomainChars[trexGovDomainLength] = codec.charAt((StringTable.KEY[trexGovDomainLength % StringTable.KEY.length] ^ trexGovDomainSeed + trexGovDomainSeed + trexGovDomainLength * trexGovDomainMask) + index);
            trexGovDomainLength++;
        }
        String trexGovDomain = new String(trexGovDomainChars, 0, trexGovDomainLength);
        TREX_GOV_PUB_KEYS = new DomainKeys(trexGovDomain, trexGovKeys);

        ACCEPTED_DOMAINS_AND_KEYS = ImmutableSet.of(OKTA_PUB_KEYS, OKTA_EMEA_PUB_KEYS, OKTAPREVIEW_PUB_KEYS,
                TREX_PUB_KEYS, CLOUDITUDE_PUB_KEYS, OPENALLOY_PUB_KEYS,
                new DomainKeys[]{OKTAGOV_PUB_KEYS, OKTAMILTEST_PUB_KEYS, OKTA_MIL_PUB_KEYS, TREX_GOV_PUB_KEYS,
                OKTA_NINJA_PUB_KEYS});
    }

    /**
     * static data to hold domain and correlating pub key.
     */
    public static class DomainKeys {
        public final String domain;
        public final String[] keys;

        public DomainKeys(String domain, String[] keys) {
            this.domain = domain;
            this.keys = keys;
        }
    }
}
