package app.reflect;

import java.io.IOException;

public class ByteRecord {
   public final boolean inline;
   public final byte[] data;
   public final long start;
   public final long length;
   public final long offset;

   public ByteRecord(final byte[] bytes, final boolean validate, final boolean strict) throws IOException {
      this.inline = (bytes[0] & 1) != 0;
      this.data = (byte[])bytes.clone();
      SwappingInputStream buf = new SwappingInputStream(bytes, validate, strict);
      this.start = buf.readLongValue();
      this.length = buf.readLongValue();
      this.offset = buf.readLongValue();
   }

   public boolean isInline() {
      return this.inline;
   }

   public String readString() throws IOException {
      if (!this.inline) {
         StringBuilder str = new StringBuilder();

         for(int i = 1; i < this.data.length && this.data[i] != 0; ++i) {
            str.append((char)this.data[i]);
         }

         return str.toString();
      } else {
         byte[] block = SecureUtils.fetchBlock(this.offset, (int)this.length);
         return new String(block);
      }
   }
}
