#!/usr/bin/env python3
"""Makes the libraries' unpacked res/ folders readable to Debian's aapt (aapt 1, Android 10 framework):
drops android:lStar, writes <id name=../> as <item type="id" ../>, puts each <macro>'s value where
@macro/NAME is used and drops the macro, writes a fraction dimen as an item, drops folders for API 30 and later, and keeps one of each attr repeated in a declare-styleable."""
import os, re, shutil, sys

root = sys.argv[1]
macro_re = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
files = []
# folders for API 30 and later name framework resources that Android 10's framework lacks
for lib in os.listdir(root):
    for q in os.listdir(os.path.join(root, lib)):
        m = re.search(r'-v(\d+)$', q)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(root, lib, q))
for d, _, fs in os.walk(root):
    for f in fs:
        if f.endswith('.xml'):
            p = os.path.join(d, f)
            s = open(p, encoding='utf-8').read()
            for m in macro_re.finditer(s):
                macros[m.group(1)] = m.group(2).strip()
            files.append((p, s))

def styleable(m):
    seen = set()
    def attr(a):
        n = a.group(1)
        if n in seen:
            return ''
        seen.add(n)
        return a.group(0)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', m.group(0))
    return re.sub(r'\s*<attr name="([^"]+)"\s*/>', attr, t)

ids = set()
for p, s in files:
    t = re.sub(r'[^\n]*android:lStar[^\n]*\n', '', s)
    t = re.sub(r'<id name="([^"]*)" */>', r'<item type="id" name="\1"/>', t)
    t = macro_re.sub('', t)
    t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
    t = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], t)
    t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, t, flags=re.S)
    if t != s:
        open(p, 'w', encoding='utf-8').write(t)
    ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', t))

# aapt 1 wants each @id/ that a layout names declared; aapt2 made them on the fly
os.makedirs(os.path.join(root, 'zz-ids', 'values'), exist_ok=True)
with open(os.path.join(root, 'zz-ids', 'values', 'ids.xml'), 'w') as f:
    f.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
