#!/usr/bin/env python3
"""Put android:lStar back into the ColorStateListItem styleable of the R classes that aapt wrote.

fix-res.py drops android:lStar (Android 10's framework, which aapt reads, lacks it); the libraries' code reads
R.styleable.ColorStateListItem_android_lStar, and Robolectric's framework (SDK 35) has the attr: its id is added
to the array in sorted place, with the index field, and the other indices follow. Usage: fix-r.py GEN_R_DIR"""
import os, re, sys

LSTAR = 0x01010647
for root, _, files in os.walk(sys.argv[1]):
    if 'R.java' not in files:
        continue
    p = os.path.join(root, 'R.java')
    s = open(p).read()
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)', s)
    if not m or 'ColorStateListItem_android_lStar' in s:
        continue
    old = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    new = sorted(old + [LSTAR])
    s = s[:m.start(2)] + ' ' + ', '.join('0x%08x' % v for v in new) + ' ' + s[m.end(2):]
    s = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);',
               lambda f: f.group(1) + str(new.index(old[int(f.group(2))])) + ';', s)
    s = s.replace('public static final int[] ColorStateListItem = {',
                  'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int[] ColorStateListItem = {' % new.index(LSTAR), 1)
    open(p, 'w').write(s)
