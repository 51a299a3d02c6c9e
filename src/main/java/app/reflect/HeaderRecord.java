package app.reflect;

/** An ELF symbol: the index of its name in the string table and its value. */
public class HeaderRecord {
    public final int count;
    public final long offset;

    public HeaderRecord(int count, long offset) {
        this.count = count;
        this.offset = offset;
    }
}
