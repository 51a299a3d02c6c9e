package app.integrity;

public final class HashTable {

    public static int getBaseHash() {
        return 1;
    }
}
