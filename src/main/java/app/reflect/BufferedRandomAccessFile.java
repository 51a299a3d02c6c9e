package app.reflect;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

// RandomAccessFile that buffers read requests
public class BufferedRandomAccessFile extends RandomAccessFile {
    
    public byte[] buffer;
    public long position;
    public long bufferStart;
    public long bufferPos;
    public int bufferLength=-1;

    // Decodes the access mode passed to RandomAccessFile
    private static String decodeName() {
        int modeKey1=MersenneRandom.nextInt()^(0x15be68a7^0xa294b19b);
        int modeKey2=RandomSource2.nextInt()^(0x43538d9e^0xd5f19790);
        short offset=(short) (modeKey1^RandomSource2.nextInt());
        short shift=(short) (modeKey2^RandomSource2.nextInt());
        int[] codePoints=new int["".length()];
        CodePointReader reader=new CodePointReader("");
        int count=0;
        while (reader.hasNext()) {
            int codePoint=reader.nextCodePoint();
            CharCodec codec=CharCodec.forCodePoint(codePoint);
            codePoints[count]=codec.encode(codec.decode(codePoint)-(offset+count)-shift);
            count++;
        }
        String mode=new String(codePoints, 0, count);
        return mode;
    }

    /**
     * Opens the given file with the default buffer size.
     *
     * @param file    file to open
     */
    public BufferedRandomAccessFile(File file)
            throws FileNotFoundException {
        this(file, LongTable.initCursor()^(0x19fc30b6^0x7906b39));
    }

    /**
     * Opens the given file with a buffer of the specified size.
     *
     * @param file    file to open
     * @param bufSize size of the read buffer
     * @throws IllegalArgumentException if bufSize is not positive
     */
    public BufferedRandomAccessFile(File file, int bufSize)
            throws FileNotFoundException {
        super(file, decodeName());
        if (bufSize > 0) {
            buffer = new byte[bufSize];
        } else {
            int messageKey=RandomSource2.nextInt()^0x96a23930;
            int messageShift=0x44920969^0x44921c70;
            throw new IllegalArgumentException(ProtocolUtils.decodeText("", (short)(RandomSource2.nextInt()^messageKey), (short)(RandomSource2.nextInt()^messageShift)));
        }
    }

    /**
     * Fills the buffer with data starting at the current position.
     *
     * @throws IOException if an I/O error occurs.
     */
    private void fillBuffer()
            throws IOException {
        // Read a new buffer.
        seek(position);
        bufferLength=super.read(buffer, 0, buffer.length);
        bufferStart=position;
        bufferPos=0;
    }

    @Override
    public void close()
            throws IOException {
        super.close();
        buffer=null;
    }

    @Override
    public long getFilePointer() throws IOException {
        return position;
    }

    @Override
    public int read()
            throws IOException {
        if (hasBuffer()) {
            int b;

            // Based on where we are, we might need to refill the buffer
            if (bufferPos<0 || bufferPos>=bufferLength || position<bufferStart || position>=bufferStart+bufferLength) {
                fillBuffer();
            }

            if (bufferLength>0) {
                // Have a byte to collect
                b=255&(int) buffer[(int) bufferPos];	// Careful about negative
                position++;
                bufferPos++;
            } else {
                b=-1;
            }

            return b;
        } else {
            short key=(short) (KeyProvider.nextKey()^(0x1924bc4e^0x23df97bc^0x3afb61d1));
            int[] codePoints=new int["".length()];
            CodePointReader reader=new CodePointReader("");
            int count=0;
            while (reader.hasNext()) {
                int codePoint=reader.nextCodePoint();
                CharCodec codec=CharCodec.forCodePoint(codePoint);
                codePoints[count]=codec.encode(codec.decode(codePoint)-(key+count));
                count++;
            }
            throw new IOException(new String(codePoints, 0, count));
        }
    }

    @Override
    public int read(byte[] b)
            throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len)
            throws IOException {

        if (hasBuffer()) {
            int i=-1;
            // If the buffer has never been filled, fill it
            if (bufferLength==-1) {
                fillBuffer();
            }
            int length=bufferLength;
            if (len>length) {
                // Just grab it directly, and don't bother to buffer it
                seek(position);
                i=super.read(b, off, len);
                position+=Math.max(i, 0);
            } else {
                if (bufferPos<0 ||
                        bufferPos+len-1>=length ||
                        position<bufferStart ||
                        position+len-1>=bufferStart+length) {
                    // out of bounds of the current buffer, fill it
                    fillBuffer();
                }

                if (bufferLength>0) {
                    i=(int) Math.min(len, bufferLength-bufferPos);
                    System.arraycopy(buffer, (int) bufferPos, b, off, i);
                    position+=i;
                    bufferPos+=i;
                }
            }

            return i;
        } else {
            short key=(short) (LongTable.initCursor()^(0x243a41dc^0x243a299b));
            int[] codePoints=new int["".length()];
            CodePointReader reader=new CodePointReader("");
            int count=0;
            while (reader.hasNext()) {
                int codePoint=reader.nextCodePoint();
                CharCodec codec=CharCodec.forCodePoint(codePoint);
                codePoints[count]=codec.encode(codec.decode(codePoint)-(key^count));
                count++;
            }
            throw new IOException(new String(codePoints, 0, count));
        }
    }

    @Override
    public void seek(long pos) throws IOException {
        super.seek(pos);
        position=pos;
        bufferPos=pos-bufferStart;
    }

    public boolean hasBuffer(){
        return buffer!=null;
    }
}
