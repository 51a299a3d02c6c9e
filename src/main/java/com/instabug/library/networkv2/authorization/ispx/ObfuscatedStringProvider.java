package com.instabug.library.networkv2.authorization.ispx;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

/**
 * Each getter moves the shared state and returns a slice of the common table.
 */
public final class ObfuscatedStringProvider implements ObfuscatedStringSource {

    public volatile int state = 1;


    @Override
    public String getFirstSegment() {
        setState(~state >>> 31 << 7);
        byte[] commonArray = SignatureTable.INSTANCE.getTable();
        int start = state | GrammarMarkers2.swapAdjacent(state >>> 4, 1);
        int end = GrammarMarkers2.swapAdjacent(state, 3);
        return decodeRange(commonArray, start, end);
    }

    @Override
    public String getSecondSegment(int seed) {
        setState(seed >>> 25);
        byte[] commonArray = SignatureTable.INSTANCE.getTable();
        int start = GrammarMarkers2.stepForward(state, 27);
        int end = GrammarMarkers2.swapAdjacent(GrammarMarkers2.stepForward(seed, 2), 3) >>> 25;
        return decodeRange(commonArray, start, end);
    }

    @Override
    public String getThirdSegment() {
        setState(GrammarMarkers2.swapAdjacent(GrammarMarkers2.swapAdjacent(GrammarMarkers2.stepForward(~state >>> 1, 2), 1), 1));
        byte[] commonArray = SignatureTable.INSTANCE.getTable();
        int start = ((state | ~state >>> 7)) >>> 24;
        int end = GrammarMarkers2.swapAdjacent(state, 2) >>> 24;
        return decodeRange(commonArray, start, end);
    }

    @Override
    public String getFourthSegment(int seed) {
        setState(GrammarMarkers2.raiseOrLower(seed >>> 29, 3));

        byte[] commonArray = SignatureTable.INSTANCE.getTable();
        int start = GrammarMarkers2.stepForward(~seed, 1);
        int end = state;
        return decodeRange(commonArray, start, end);
    }

    // end is inclusive
    private String decodeRange(byte[] commonArray, int start, int end) {
        byte[] sub = ArraysKt.copyOfRange(commonArray, start, end + 1);
        String result = new String(sub, Charsets.UTF_8);
        return result;
    }

    private void setState(int i) {
        synchronized (this) {
            state = i;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public String getFifthSegment(int seed) {
        setState(seed >>> 26 << 2 | ~state >>> 31);
        byte[] commonArray = SignatureTable.INSTANCE.getTable();
        int start = state;
        int end = Integer.rotateLeft(state, 39) >>> 7;
        return decodeRange(commonArray, start, end);
    }

    @Override
    public String getSixthSegment(int seed) {
        setState(GrammarMarkers2.stepForward(seed, 2) >>> 24);
        byte[] commonArray = SignatureTable.INSTANCE.getTable();
        int start = state;
        int current = state;
        int end = GrammarMarkers2.raiseOrLower(GrammarMarkers2.raiseOrLower(seed >>> 29, 2), 1) ^ current;
        return decodeRange(commonArray, start, end);
    }

    @Override
    public String getSeventhSegment(int seed) {
        setState(GrammarMarkers2.stepForward(seed | state, 1) >>> 24);
        byte[] commonArray = SignatureTable.INSTANCE.getTable();
        int start = (GrammarMarkers2.swapAdjacent(GrammarMarkers2.swapAdjacent(state >>> 1, 1), 3)) | (state >>> 7);
        int end = GrammarMarkers2.rotateWithGuard(GrammarMarkers2.swapAdjacent(GrammarMarkers2.swapAdjacent(state, 1), 2), 7);
        return decodeRange(commonArray, start, end);
    }

    @Override
    public String getEighthSegment(int seed) {
        int inverted = ~seed;
        setState(GrammarMarkers2.swapAdjacent(GrammarMarkers2.swapAdjacent(inverted >>> 1, 30), 29));
        byte[] commonArray = SignatureTable.INSTANCE.getTable();
        int start = GrammarMarkers2.rotateWithGuard(GrammarMarkers2.raiseOrLower(GrammarMarkers2.raiseOrLower(state, 2), 2) << 1, 7);
        int stateBits = GrammarMarkers2.rotateWithGuard(state, 2);
        int end = GrammarMarkers2.raiseOrLower(inverted >>> 31 << 3, 4) | stateBits;
        return decodeRange(commonArray, start, end);
    }

}
