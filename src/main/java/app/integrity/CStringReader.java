package app.integrity;

import java.io.IOException;
import java.util.Arrays;

public class CStringReader {
    public byte[] data;

    public CStringReader(byte[] data) {
        this.data = data;
    }

    public String readCString(int offset) throws IOException {
        if (offset >= data.length) { return null; }
        int end = data.length;
        for (int i = offset; i < data.length; i = (i&1)+(i|1)) {
            if (data[i] == 0) {
                end = i;
                break;
            }
        }
        byte[] valueBytes = Arrays.copyOfRange(data, offset, end);
        return new String(valueBytes);
    }
}
