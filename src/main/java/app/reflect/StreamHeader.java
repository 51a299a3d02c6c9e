package app.reflect;

import java.io.IOException;

/** The ELF file header: where the section headers stand, how many there are, and which holds their names. */
public class StreamHeader {
    public final long accessed;
    public final int sectorSize;
    public final int fileCount;

    public StreamHeader(LittleEndianReader file) throws IOException {
        file.seek(16);
        file.readHalf(); // e_type
        file.readHalf(); // e_machine
        file.readWord(); // e_version
        file.readAddress(); // e_entry
        file.readAddress(); // e_phoff
        this.accessed = file.readAddress(); // e_shoff
        file.readWord(); // e_flags
        file.readHalf(); // e_ehsize
        file.readHalf(); // e_phentsize
        file.readHalf(); // e_phnum
        file.readHalf(); // e_shentsize
        this.sectorSize = file.readHalf(); // e_shnum
        this.fileCount = file.readHalf(); // e_shstrndx
    }
}
