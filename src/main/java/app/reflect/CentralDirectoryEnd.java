package app.reflect;

import java.io.IOException;

/** An ELF section header, read from the file's current position. */
public class CentralDirectoryEnd {
    public final int diskNumber;
    public final int centralDirectoryDisk;
    public final long centralDirectorySize;
    public final long centralDirectoryOffset;
    public final long extensibleDataOffset;

    public CentralDirectoryEnd(LittleEndianReader file) throws IOException {
        this.diskNumber = file.readWord(); // sh_name: index in the section name table
        this.centralDirectoryDisk = file.readWord(); // sh_type
        file.readAddress(); // sh_flags
        file.readAddress(); // sh_addr
        this.centralDirectorySize = file.readAddress(); // sh_offset: where the section stands in the file
        this.centralDirectoryOffset = file.readAddress(); // sh_size: its length in bytes
        file.readWord(); // sh_link
        file.readWord(); // sh_info
        file.readAddress(); // sh_addralign
        this.extensibleDataOffset = file.readAddress(); // sh_entsize
    }
}
