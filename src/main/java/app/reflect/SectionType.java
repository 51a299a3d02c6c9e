package app.reflect;

/** The ELF section types that {@link ArchiveReader} reads. */
public enum SectionType {
    FIRST_TABLE, // SHT_SYMTAB
    SECOND_TABLE, // SHT_DYNSYM
    NAME_TABLE, // SHT_STRTAB
    OTHER;

    public static SectionType fromCode(int type) {
        switch (type) {
            case 2:
                return FIRST_TABLE;
            case 11:
                return SECOND_TABLE;
            case 3:
                return NAME_TABLE;
            default:
                return OTHER;
        }
    }
}
