package com.mixpanel.android.util;

import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import app.reflect.ReflectiveCalls;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class MPConstants {
    public static class URL {
        public static final String MIXPANEL_API;
        public static final String PEOPLE;
        public static final String GROUPS;
        public static final String EVENT;

        static {
            int peopleSeed = LongTable.initCursor() ^ 0xe193c71a;
            short peopleOffset = (short) (MersenneRandom.nextInt() ^ peopleSeed);
            short peopleStep = (short) (MersenneRandom.nextInt() ^ 0xffffed0d);
            int[] peopleChars = new int["".length()];
            TextCursor peopleReader = new TextCursor("");
            int peopleIndex = 0;
            while (peopleReader.hasNext()) {
                int codePoint = peopleReader.nextChar();
                Mapper2 mapper = Mapper2.forIndex(codePoint);
                int width = mapper.widthOf(codePoint);
                peopleChars[peopleIndex] = mapper.mapChar(((peopleIndex * peopleStep) ^ peopleOffset) + width);
                peopleIndex++;
            }
            PEOPLE = new String(peopleChars, 0, peopleIndex);

            MIXPANEL_API = ReflectiveCalls.decodeString("", (short) (SeedSource.nextSeedInt() ^ 0xffffe435), (short) (SeedSource.nextSeedInt() ^ 0xffffdca4));

            short groupsKey = (short) (Prng.nextSeedInt() ^ 0x5751);
            int[] groupsChars = new int["".length()];
            TextCursor groupsReader = new TextCursor("");
            int groupsIndex = 0;
            while (groupsReader.hasNext()) {
                int codePoint = groupsReader.nextChar();
                Mapper2 mapper = Mapper2.forIndex(codePoint);
                int width = mapper.widthOf(codePoint);
                groupsChars[groupsIndex] = mapper.mapChar(groupsKey + groupsKey + groupsKey + groupsIndex + width);
                groupsIndex++;
            }
            GROUPS = new String(groupsChars, 0, groupsIndex);

            int eventMask = Entropy.nextInt() ^ 0x70696203;
            EVENT = CryptoHelper.decode("", (short) (LongTable.initCursor() ^ 0x2b42), (short) (LongTable.initCursor() ^ eventMask));
        }
    }
}
