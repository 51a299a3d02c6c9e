package com.google.android.datatransport;

import app.reflect.CodeUtils;
import app.reflect.Entropy;
import codec.KeyTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import codec.RandomSource;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public final class EventValue extends Event {
   public final Integer code;
   public final Object payload;
   public final Priority priority;

   public EventValue(Integer code, Object payload, Priority priority) {
      this.code = code;
      if (payload != null) {
         this.payload = payload;
         if (priority != null) {
            this.priority = priority;
         } else {
            short key = (short) (Prng.nextInt() ^ 0x6e76);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int ch = cursor.next();
               Mapper2 mapper = Mapper2.of(ch);
               codes[index] = mapper.charOf(key + key + index + mapper.codeOf(ch));
               index++;
            }
            String message = new String(codes, 0, index);
            throw new NullPointerException(message);
         }
      } else {
         short key = (short) (SeedSource.nextSeedInt() ^ 0xffff9d4b);
         int[] codes = new int["".length()];
         TextCursor cursor = new TextCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            codes[index] = mapper.charOf(key + index + mapper.codeOf(ch));
            index++;
         }
         String message = new String(codes, 0, index);
         throw new NullPointerException(message);
      }
   }

   @Override
   public boolean equals(Object other) {
      boolean codeEquals = true;
      if (other == this) {
         return true;
      } else if (!(other instanceof Event)) {
         return false;
      } else {
         Event event = (Event)other;
         Integer code = this.code;
         if (code == null) {
            if (event.getCode() == null) {
               codeEquals = true;
            } else {
               codeEquals = false;
            }
         } else {
            codeEquals = code.equals(event.getCode());
         }

         return codeEquals && this.payload.equals(event.getPayload()) && this.priority.equals(event.getPriority());
      }
   }

   @Override
   public Integer getCode() {
      return this.code;
   }

   @Override
   public Object getPayload() {
      return this.payload;
   }

   @Override
   public Priority getPriority() {
      return this.priority;
   }

   @Override
   public ProductData getProductData() {
      return null;
   }

   @Override
   public EventContext getEventContext() {
      return null;
   }

   @Override
   public int hashCode() {
      Integer code = this.code;
      int payloadHash;
      int result;
      if (code == null) {
         result = 0;
      } else {
         result = code.hashCode();
      }

      result = (result ^ 1000003) * 1000003;
      payloadHash = this.payload.hashCode();
      return (result ^ payloadHash) * 1000003 ^ this.priority.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      short prefixKey = (short) (RandomSource.seedValue() ^ 0x638b);
      short prefixOffset = (short) (RandomSource.seedValue() ^ 0x5a6b);
      int[] prefixCodes = new int["".length()];
      TextCursor prefixCursor = new TextCursor("");
      int prefixIndex = 0;
      while (prefixCursor.hasNext()) {
         int ch = prefixCursor.next();
         Mapper2 mapper = Mapper2.of(ch);
         prefixCodes[prefixIndex] = mapper.charOf(prefixKey + prefixIndex + mapper.codeOf(ch) - prefixOffset);
         prefixIndex++;
      }
      StringBuilder withPayload = builder.append(new String(prefixCodes, 0, prefixIndex)).append(this.code)
            .append(CodeUtils.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffaa94)))
            .append(this.payload);
      short priorityKey = (short) (Entropy.nextInt() ^ 0xffff882a);
      short priorityStep = (short) (Entropy.nextInt() ^ 0xffffc705);
      int[] priorityCodes = new int["".length()];
      TextCursor priorityCursor = new TextCursor("");
      int priorityIndex = 0;
      while (priorityCursor.hasNext()) {
         int ch = priorityCursor.next();
         Mapper2 mapper = Mapper2.of(ch);
         priorityCodes[priorityIndex] = mapper.charOf((priorityIndex * priorityStep ^ priorityKey) + mapper.codeOf(ch));
         priorityIndex++;
      }
      StringBuilder withPriority = withPayload.append(new String(priorityCodes, 0, priorityIndex)).append(this.priority);
      short suffixKey = (short) (MersenneRandom.nextInt() ^ 0xffffb1ce);
      short suffixStep = (short) (MersenneRandom.nextInt() ^ 0xffffdb91);
      int[] suffixCodes = new int["".length()];
      TextCursor suffixCursor = new TextCursor("");
      int suffixIndex = 0;
      while (suffixCursor.hasNext()) {
         int ch = suffixCursor.next();
         Mapper2 mapper = Mapper2.of(ch);
         int value = mapper.codeOf(ch);
         short[] keys = KeyTable.keys;
         suffixCodes[suffixIndex] = mapper.charOf((keys[suffixIndex % keys.length] ^ suffixKey + suffixKey + suffixIndex * suffixStep) + value);
         suffixIndex++;
      }
      return withPriority.append(new String(suffixCodes, 0, suffixIndex)).toString();
   }
}
