package com.crashlytics.android.core;

public class StackTraceTrimmerChain implements StackTraceTrimmer {
   public final int maxDepth;
   public final StackTraceTrimmer[] trimmers;
   public final TopFramesTrimmer fallbackTrimmer;

   public StackTraceTrimmerChain(int maxDepth, StackTraceTrimmer... trimmers) {
      this.maxDepth = maxDepth;
      this.trimmers = trimmers;
      this.fallbackTrimmer = new TopFramesTrimmer(maxDepth);
   }

   @Override
   public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements) {
      if (elements.length <= this.maxDepth) {
         return elements;
      } else {
         StackTraceElement[] trimmed = elements;
         StackTraceTrimmer[] trimmers = this.trimmers;
         int count = trimmers.length;
         int index = 0;

         while (true) {
            StackTraceElement[] current = trimmed;
            if (index >= count) {
               StackTraceElement[] result;
               if (current.length > this.maxDepth) {
                  result = this.fallbackTrimmer.getTrimmedStackTrace(current);
               } else {
                  result = current;
               }

               return result;
            }

            StackTraceTrimmer trimmer = trimmers[index];
            if (current.length <= this.maxDepth) {
               return current;
            }

            // Every trimmer is applied to the original frames, not to the previous result.
            trimmed = trimmer.getTrimmedStackTrace(elements);
            ++index;
         }
      }
   }
}
