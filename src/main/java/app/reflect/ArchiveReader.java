package app.reflect;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ArchiveReader {
  public final List<CentralDirectoryEnd> entries = new ArrayList<>();
  public final LittleEndianReader file;
  public final String path;
  public final StreamHeader header;
  public Archive firstTable;
  public Archive secondTable;
  public StringTable names;
  public StringTable nameTable;

  public ArchiveReader(String path) throws IOException {
    this.path = path;
    this.file = new LittleEndianReader(new File(path));
    this.header = new StreamHeader(this.file);

    this.file.seek(this.header.accessed);
    for (int i = 0; i < this.header.sectorSize; i++) {
      entries.add(new CentralDirectoryEnd(this.file));
    }

    if (this.header.fileCount < 0 || this.header.fileCount >= this.entries.size()) {
      throw new IOException("Entry index out of range: " + this.header.fileCount);
    }
    CentralDirectoryEnd entry = this.entries.get(this.header.fileCount);
    this.names = new StringTable(this.readEntryBytes(entry));

    for (CentralDirectoryEnd currentEntry : entries) {
      SectionType sectionType = SectionType.fromCode(currentEntry.centralDirectoryDisk);

      switch (sectionType) {
        case FIRST_TABLE:
          byte[] bs = readEntryBytes(currentEntry);
          if (currentEntry.extensibleDataOffset == 0) {
            throw new IOException("Invalid table entry size");
          }
          int value = (int) (currentEntry.centralDirectoryOffset / currentEntry.extensibleDataOffset);
          this.firstTable = new Archive(bs, value, this.file.isWide(), this.file.isBigEndian());
          break;
        case SECOND_TABLE:
          bs = readEntryBytes(currentEntry);
          if (currentEntry.extensibleDataOffset == 0) {
            throw new IOException("Invalid table entry size");
          }
          value = (int) (currentEntry.centralDirectoryOffset / currentEntry.extensibleDataOffset);
          this.secondTable = new Archive(bs, value, this.file.isWide(), this.file.isBigEndian());
          break;
        case NAME_TABLE:
          String name = this.names.getString(currentEntry.diskNumber);
          int first = RandomSource.seedValue();
          int mask = ~-630683556 & 0x798796a7 | ~2038929063 & 0xda68885c;
          int mixed = 0xde2c479 ^ 0x1276daf9;
          int keyMask = ~-529806270 & mixed | ~mixed & 0xe06bcc42;
          short nameKey = (short) (RandomSource.seedValue() ^ (first | mask) & (~first | ~mask));
          int second = RandomSource.seedValue();
          String decodedName = CodeUtils.decodeName("", nameKey, (short) (~keyMask & second | ~second & keyMask));
          if (name.equals(decodedName)) {
            bs = readEntryBytes(currentEntry);
            this.nameTable = new StringTable(bs);
          }
          break;
        default:
          break;
      }
    }
  }

  private HeaderRecord findInTable(String name, Archive archive) throws IOException {
    if (archive == null || this.nameTable == null) {
      return null;
    }

    for (HeaderRecord record : archive.entries) {
      String recordName = this.nameTable.getString(record.count);
      if (recordName != null && recordName.equals(name)) {
        return record;
      }
    }

    return null;
  }

  private HeaderRecord findRecord(String name) throws IOException {
    HeaderRecord record = findInTable(name, this.firstTable);
    if (record != null)
      return record;

    return findInTable(name, this.secondTable);
  }

  public boolean isBigEndian() {
    return this.file.isBigEndian();
  }

  public long getEntrySize(String name) throws IOException {
    HeaderRecord record = findRecord(name);
    if (record == null) {
      return 0L;
    } else {
      return record.offset;
    }
  }

  public boolean isLittleEndian() {
    return this.file.isWide();
  }

  public CentralDirectoryEnd findEntry(String name) throws IOException {
    for (CentralDirectoryEnd entry : this.entries) {
      String entryName = this.names.getString(entry.diskNumber);
      if (entryName != null && entryName.equals(name)) {
        return entry;
      }
    }

    return null;
  }

  public byte[] readEntryBytes(CentralDirectoryEnd entry) throws IOException {
    long length = new File(this.path).length();
    if (entry.centralDirectoryOffset < 0 || entry.centralDirectorySize < 0
        || entry.centralDirectoryOffset > Integer.MAX_VALUE
        || entry.centralDirectorySize > length
        || entry.centralDirectoryOffset > length - entry.centralDirectorySize) {
      throw new IOException("Entry exceeds archive bounds");
    }
    byte[] bytes = new byte[(int) entry.centralDirectoryOffset];
    this.file.seek(entry.centralDirectorySize);
    if (this.file.read(bytes) != entry.centralDirectoryOffset) {
      String message = CodeUtils.decodeWithKey("",
          (short) (Entropy.nextInt() ^ (0x38bc3856 | 0x38bc1ee3) & (~951859286 | ~951852771)));
      throw new IOException(message);
    }
    return bytes;
  }

  public int readFlags() {
    int opaque;
    if (this.file.isWide()) {
      int seed = RandomSource.seedValue();
      opaque = (seed | 0x5c10fdd6) & (~seed | ~1544617430);
    } else {
      opaque = (0x24c3bd58 | 0x36bc69f1) & (~616807768 | ~918317553) ^ 0x127fd4ad;
    }

    return opaque;
  }
}
