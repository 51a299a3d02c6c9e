package app.integrity;

public final class KeyTable {
    public static final int[] KEY = {1, 2, 3, 5, 7, 11, 13};
    public static final int[] KEYS = {1, 2, 3, 5, 7, 11, 13};
    public static final short[] KEY_STREAM = {1, 2, 3, 5, 7, 11, 13};
    public static final int[] MASKS = {1, 2, 3, 5, 7, 11, 13};
    public static final int[] TABLE = {1, 2, 3, 5, 7, 11, 13};
    public static final int[] VALUES = {1, 2, 3, 5, 7, 11, 13};
    public static final int[] key = {1, 2, 3, 5, 7, 11, 13};
    public static final int[] keyBytes = {1, 2, 3, 5, 7, 11, 13};
    public static final int[] keySequence = {1, 2, 3, 5, 7, 11, 13};
    public static final int[] keyValues = {1, 2, 3, 5, 7, 11, 13};
    public static final int[] keys = {1, 2, 3, 5, 7, 11, 13};
    public static final int[] mask = {1, 2, 3, 5, 7, 11, 13};
    public static final int[] table = {1, 2, 3, 5, 7, 11, 13};
    public static final int[] values = {1, 2, 3, 5, 7, 11, 13};
    public static final int[] xorKeys = {1, 2, 3, 5, 7, 11, 13};

    public KeyTable() {}

    public static String convertToString(String p0, short p1) {
        return p0;
    }

    public static String decipher(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decodeA(String p0, short p1) {
        return p0;
    }

    public static String decodeAction(String p0, short p1) {
        return p0;
    }

    public static String decodeAlgorithmName(String p0, short p1) {
        return p0;
    }

    public static String decodeAlias(String p0, short p1) {
        return p0;
    }

    public static String decodeAlt(String p0, short p1) {
        return p0;
    }

    public static String decodeAlternate(String p0, short p1) {
        return p0;
    }

    public static String decodeB(String p0, short p1) {
        return p0;
    }

    public static String decodeBase(String p0, short p1) {
        return p0;
    }

    public static String decodeBlended(String p0, short p1) {
        return p0;
    }

    public static String decodeBlock(String p0, short p1) {
        return p0;
    }

    public static String decodeBytes(String p0, short p1) {
        return p0;
    }

    public static String decodeC(String p0, short p1) {
        return p0;
    }

    public static String decodeChars(String p0, short p1) {
        return p0;
    }

    public static String decodeChunk(String p0, short p1) {
        return p0;
    }

    public static String decodeClassName(String p0, short p1) {
        return p0;
    }

    public static String decodeClause(String p0, short p1) {
        return p0;
    }

    public static String decodeColumn(String p0, short p1) {
        return p0;
    }

    public static String decodeContentType(String p0, short p1) {
        return p0;
    }

    public static String decodeD(String p0, short p1) {
        return p0;
    }

    public static String decodeDirect(String p0, short p1) {
        return p0;
    }

    public static String decodeE(String p0, short p1) {
        return p0;
    }

    public static String decodeEntry(String p0, short p1) {
        return p0;
    }

    public static String decodeEvent(String p0, short p1) {
        return p0;
    }

    public static String decodeExpr(String p0, short p1) {
        return p0;
    }

    public static String decodeExtraKey(String p0, short p1) {
        return p0;
    }

    public static String decodeField(String p0, short p1) {
        return p0;
    }

    public static String decodeFieldName(String p0, short p1) {
        return p0;
    }

    public static String decodeFlag(String p0, short p1) {
        return p0;
    }

    public static String decodeFragment(String p0, short p1) {
        return p0;
    }

    public static String decodeHeaderName(String p0, short p1) {
        return p0;
    }

    public static String decodeHint(String p0, short p1) {
        return p0;
    }

    public static String decodeIndexed(String p0, short p1) {
        return p0;
    }

    public static String decodeIntValue(String p0, short p1) {
        return p0;
    }

    public static String decodeKey(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyA(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyAlt(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyB(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyC(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyD(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyE(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyLong(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyName(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyShort(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyText(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyTwo(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyValue(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyed(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyedAlt(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyedHex(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyedLong(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyedShort(String p0, short p1) {
        return p0;
    }

    public static String decodeKind(String p0, short p1) {
        return p0;
    }

    public static String decodeLabel(String p0, int p1) {
        return p0;
    }

    public static String decodeLabel(String p0, short p1) {
        return p0;
    }

    public static String decodeLeft(String p0, short p1) {
        return p0;
    }

    public static String decodeLiteral(String p0, short p1) {
        return p0;
    }

    public static String decodeLong(String p0, short p1) {
        return p0;
    }

    public static String decodeMasked(String p0, short p1) {
        return p0;
    }

    public static String decodeMemberName(String p0, short p1) {
        return p0;
    }

    public static String decodeMessage(String p0, short p1) {
        return p0;
    }

    public static String decodeMethodName(String p0, short p1) {
        return p0;
    }

    public static String decodeMixed(String p0, short p1) {
        return p0;
    }

    public static String decodeName(String p0, short p1) {
        return p0;
    }

    public static String decodeName(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeNotice(String p0, short p1) {
        return p0;
    }

    public static String decodeOffset(String p0, short p1) {
        return p0;
    }

    public static String decodeParam(String p0, short p1) {
        return p0;
    }

    public static String decodeParamType(String p0, short p1) {
        return p0;
    }

    public static String decodeParametersName(String p0, short p1) {
        return p0;
    }

    public static String decodePart(String p0, short p1) {
        return p0;
    }

    public static String decodePath(String p0, short p1) {
        return p0;
    }

    public static String decodePermission(String p0, short p1) {
        return p0;
    }

    public static String decodePlaceholder(String p0, short p1) {
        return p0;
    }

    public static String decodePlain(String p0, short p1) {
        return p0;
    }

    public static String decodePrefix(String p0, short p1) {
        return p0;
    }

    public static String decodeQuery(String p0, short p1) {
        return p0;
    }

    public static String decodeRecord(String p0, short p1) {
        return p0;
    }

    public static String decodeRight(String p0, short p1) {
        return p0;
    }

    public static String decodeRolling(String p0, short p1) {
        return p0;
    }

    public static String decodeRotated(String p0, short p1) {
        return p0;
    }

    public static String decodeSafe(String p0, short p1) {
        return p0;
    }

    public static String decodeSalted(String p0, short p1) {
        return p0;
    }

    public static String decodeScrambled(String p0, short p1) {
        return p0;
    }

    public static String decodeSecondary(String p0, short p1) {
        return p0;
    }

    public static String decodeSecret(String p0, short p1) {
        return p0;
    }

    public static String decodeSection(String p0, short p1) {
        return p0;
    }

    public static String decodeSeedText(String p0, short p1) {
        return p0;
    }

    public static String decodeSeeded(String p0, short p1) {
        return p0;
    }

    public static String decodeSegment(String p0, short p1) {
        return p0;
    }

    public static String decodeSentinel(String p0, short p1) {
        return p0;
    }

    public static String decodeSeparator(String p0, short p1) {
        return p0;
    }

    public static String decodeShift(String p0, short p1) {
        return p0;
    }

    public static String decodeShifted(String p0, short p1) {
        return p0;
    }

    public static String decodeShort(String p0, short p1) {
        return p0;
    }

    public static String decodeSimple(String p0, short p1) {
        return p0;
    }

    public static String decodeSingle(String p0, short p1) {
        return p0;
    }

    public static String decodeStacked(String p0, short p1) {
        return p0;
    }

    public static String decodeStatement(String p0, short p1) {
        return p0;
    }

    public static String decodeStatic(String p0, short p1) {
        return p0;
    }

    public static String decodeStr(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, int p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1) {
        return p0;
    }

    public static String decodeSuffix(String p0, short p1) {
        return p0;
    }

    public static String decodeTable(String p0, short p1) {
        return p0;
    }

    public static String decodeTableName(String p0, short p1) {
        return p0;
    }

    public static String decodeTag(String p0, short p1) {
        return p0;
    }

    public static String decodeTagged(String p0, short p1) {
        return p0;
    }

    public static String decodeTail(String p0, short p1) {
        return p0;
    }

    public static String decodeText(String p0, short p1) {
        return p0;
    }

    public static String decodeTitle(String p0, short p1) {
        return p0;
    }

    public static String decodeToken(String p0, short p1) {
        return p0;
    }

    public static String decodeType(String p0, short p1) {
        return p0;
    }

    public static String decodeTypeName(String p0, short p1) {
        return p0;
    }

    public static String decodeValue(String p0, short p1) {
        return p0;
    }

    public static String decodeVariant(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKey(String p0, short p1) {
        return p0;
    }

    public static String decodeWithMask(String p0, short p1) {
        return p0;
    }

    public static String decodeWithOffset(String p0, short p1) {
        return p0;
    }

    public static String decodeWithSalt(String p0, short p1) {
        return p0;
    }

    public static String decodeWithSeed(String p0, short p1) {
        return p0;
    }

    public static String decodeWithShift(String p0, short p1) {
        return p0;
    }

    public static String decodeWithTable(String p0, short p1) {
        return p0;
    }

    public static String decodeWord(String p0, short p1) {
        return p0;
    }

    public static String decodeXor(String p0, short p1) {
        return p0;
    }

    public static String decodeXored(String p0, short p1) {
        return p0;
    }

    public static String decrypt(String p0, short p1) {
        return p0;
    }

    public static String decryptKey(String p0, short p1) {
        return p0;
    }

    public static String decryptKeyString(String p0, short p1) {
        return p0;
    }

    public static String decryptLabel(String p0, short p1) {
        return p0;
    }

    public static String decryptString(String p0, short p1) {
        return p0;
    }

    public static String decryptStringShort(String p0, short p1) {
        return p0;
    }

    public static String decryptText(String p0, short p1) {
        return p0;
    }

    public static String decryptValue(String p0, short p1) {
        return p0;
    }

    public static String decryptVariant(String p0, short p1) {
        return p0;
    }

    public static String deobfuscate(String p0, short p1) {
        return p0;
    }

    public static String derive(String p0, short p1) {
        return p0;
    }

    public static String encodeKey(String p0, short p1) {
        return p0;
    }

    public static String encryptString(String p0, short p1) {
        return p0;
    }

    public static String expand(String p0, short p1) {
        return p0;
    }

    public static String fetch(String p0, short p1) {
        return p0;
    }

    public static String fetchAlt(String p0, short p1) {
        return p0;
    }

    public static String getKey(String p0, short p1) {
        return p0;
    }

    public static int key() {
        return 1;
    }

    public static String keyFor(String p0, short p1) {
        return p0;
    }

    public static String keyedText(String p0, short p1) {
        return p0;
    }

    public static String keyedTextAlt(String p0, short p1) {
        return p0;
    }

    public static String keyedTextShifted(String p0, short p1) {
        return p0;
    }

    public static String lookup(String p0, short p1) {
        return p0;
    }

    public static String lookupAlt(String p0, short p1) {
        return p0;
    }

    public static String lookupError(String p0, short p1) {
        return p0;
    }

    public static String lookupInfo(String p0, short p1) {
        return p0;
    }

    public static String lookupKey(String p0, short p1) {
        return p0;
    }

    public static String lookupValue(String p0, short p1) {
        return p0;
    }

    public static String lookupVerbose(String p0, short p1) {
        return p0;
    }

    public static String readSqlAlt(String p0, short p1) {
        return p0;
    }

    public static String resolve(String p0, short p1) {
        return p0;
    }

    public static String resolveKey(String p0, short p1) {
        return p0;
    }

    public static String restore(String p0, short p1) {
        return p0;
    }

    public static String reveal(String p0, short p1) {
        return p0;
    }

    public static String transform(String p0, short p1) {
        return p0;
    }

    public static String transformKey(String p0, short p1) {
        return p0;
    }

    public static String unfold(String p0, short p1) {
        return p0;
    }

    public static String unmask(String p0, short p1) {
        return p0;
    }

    public static String unmaskString(String p0, short p1) {
        return p0;
    }

    public static String unpack(String p0, short p1) {
        return p0;
    }

    public static String unroll(String p0, short p1) {
        return p0;
    }

    public static String unscramble(String p0, short p1) {
        return p0;
    }

    public static String unscrambleString(String p0, short p1) {
        return p0;
    }

    public static String unshift(String p0, short p1) {
        return p0;
    }

    public static String unwind(String p0, short p1) {
        return p0;
    }

    public static String unwrap(String p0, short p1) {
        return p0;
    }

    public static int value() {
        return 1;
    }

    public int replace(int p0, int p1) {
        return 1;
    }
}
