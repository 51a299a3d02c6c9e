package com.crashlytics.android.core;

import java.util.HashMap;
import java.util.Map;

public class RepeatingFrameTrimmer implements StackTraceTrimmer {

  public final int maxRepeats;

  public RepeatingFrameTrimmer(int maxRepeats) {
    this.maxRepeats = maxRepeats;
  }

  /**
   * @param frames the stack frames to process
   * @param index1 the index of the first frame
   * @param index2 the index of the second frame
   * @return true if the min length sequence beginning at index1 is repeated again beginning at index2
   * else false
   */
  public static boolean isRepeatingSequence(StackTraceElement[] frames, int index1, int index2) {
    // There must be room for the second sequence
    int frameDiff = index2 - index1;
    if (index2 + frameDiff > frames.length) {
      return false;
    }

    // If a sequence starts repeating, it will continue repeating for at least length of the 
    // "sub-sequence"
    for (int i = 0; i < frameDiff; i++) {
      if (!frames[index1 + i].equals(frames[index2 + i])) {
        return false;
      }
    }

    return true;
  }

  public static StackTraceElement[] trimRepeats(StackTraceElement[] frames, int maxRepeats) {
    // Last index at which each frame was seen
    Map<StackTraceElement, Integer> seenIndexes = new HashMap<>();
    StackTraceElement[] newFrames = new StackTraceElement[frames.length];

    // Keep count of how many times the current sequence has repeated
    int repeats = 1;

    int newLength = 0;
    for (int i = 0; i < frames.length; i++) {
      StackTraceElement currentFrame = frames[i];
      Integer lastSeenIndex = seenIndexes.get(currentFrame);
      // Always update the last seen index to the most recent occurrence of the frame
      seenIndexes.put(currentFrame, i);
      // Frame has not been seen or sequence has stopped repeating
      if (lastSeenIndex == null || !isRepeatingSequence(frames, lastSeenIndex, i)) {
        newFrames[newLength] = frames[i];
        newLength += 1;

        // Reset the repeat count
        repeats = 1;
      } else {
        int sequenceLength = i - lastSeenIndex;
        if (repeats < maxRepeats) {
          System.arraycopy(frames, i, newFrames, newLength, sequenceLength);
          newLength += sequenceLength;
          repeats += 1;
        }

        i += sequenceLength - 1;
      }
    }

    StackTraceElement[] result = new StackTraceElement[newLength];
    System.arraycopy(newFrames, 0, result, 0, newLength);

    return result;
  }

  @Override
  public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
    StackTraceElement[] trimmed = trimRepeats(stackTrace, maxRepeats);
    // Only use the trimmed trace if it is shorter than the original
    return trimmed.length < stackTrace.length ? trimmed : stackTrace;
  }

}
