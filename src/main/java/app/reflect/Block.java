package app.reflect;

import java.nio.ByteBuffer;

/** A signature scheme block of an APK and where the APK Signing Block, central directory and end record stand. */
public class Block {
    public final ByteBuffer signatureBlock;
    public final long signingBlockOffset;
    public final long centralDirOffset;
    public final long eocdOffset;
    public final ByteBuffer eocd;

    public Block(ByteBuffer signatureBlock, long signingBlockOffset, long centralDirOffset, long eocdOffset, ByteBuffer eocd) {
        this.signatureBlock = signatureBlock;
        this.signingBlockOffset = signingBlockOffset;
        this.centralDirOffset = centralDirOffset;
        this.eocdOffset = eocdOffset;
        this.eocd = eocd;
    }
}
