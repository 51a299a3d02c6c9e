package app.integrity;

import java.nio.ByteBuffer;

public class CertRecord {
    public final CertSource source;
    public final ByteBuffer certBuffer;
    public final long startOffset;
    public final long length;
    public final long position;
    public final ByteBuffer extraBuffer;

    public CertRecord(CertSource certSource, ByteBuffer certBuffer, long certStart, long certLength, long certIndex, ByteBuffer certBytesBuffer) {
        this.source = certSource;
        this.certBuffer = certBuffer;
        this.startOffset = certStart;
        this.length = certLength;
        this.position = certIndex;
        this.extraBuffer = certBytesBuffer;
    }
}
