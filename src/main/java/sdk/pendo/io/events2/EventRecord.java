package sdk.pendo.io.events2;

import app.reflect.CryptoHelper;
import app.reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.ReflectiveCalls;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.LongTable;

public class EventRecord {

    public String value;
    public String name;
    public long timestamp;

    public String detail;

    public EventRecord(long timestamp, String name, String value) {
        this.value = value;
        this.name = name;
        this.timestamp = timestamp;
    }

    public EventRecord(long timestamp, String name, String detail, String value) {
        this.value = value;
        this.name = name;
        this.timestamp = timestamp;
        this.detail = detail;
    }


    @Override
    public final String toString() {
        String detail = this.detail;
        String separator = ReflectiveCalls.decodeString("", (short)(MersenneRandom.nextInt()^0xfffff91a), (short)(MersenneRandom.nextInt()^0xffffd8d8));
        String detailPart;
        if (detail != null) {
            // decode the label placed before the detail
            short key = (short) (Prng.nextSeedInt() ^ 0x60b4);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[i] = mapper.fromCode(key + key + key + i + mapper.toCode(codePoint));
                i++;
            }
            detailPart = new String(codes, 0, i) + this.detail + separator;
        } else {
            detailPart = "";
        }
        String prefix = CryptoHelper.decodeString("", (short)(RandomSource.seedValue()^0xffff906b), (short)(RandomSource.seedValue()^0xfffff3ec)) + Long.toString(timestamp)
                + ReflectiveCalls.encodeString("", (short)(LongTable.initCursor()^0x6703), (short)(LongTable.initCursor()^0x4d1e)) + value;
        // decode the label placed before the name
        short nameKey = (short) (Prng.nextSeedInt() ^ 0x5f95);
        short nameOffset = (short) (Prng.nextSeedInt() ^ 0x70c5);
        int[] nameCodes = new int["".length()];
        TextCursor nameCursor = new TextCursor("");
        int i = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            nameCodes[i] = mapper.fromCode(nameKey + i + mapper.toCode(codePoint) + nameOffset);
            i++;
        }
        String withName = prefix + new String(nameCodes, 0, i) + name + separator + detailPart;
        // decode the closing text
        short endKey = (short) (Prng.nextSeedInt() ^ 0x2404);
        int[] endCodes = new int["".length()];
        TextCursor endCursor = new TextCursor("");
        int j = 0;
        while (endCursor.hasNext()) {
            int codePoint = endCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            endCodes[j] = mapper.fromCode(mapper.toCode(codePoint) - (endKey + j));
            j++;
        }
        return withName + new String(endCodes, 0, j);
    }
}
