#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml: pins every resource id that the code or a
holder class carries as a number (the R$ tables, sdk/ViewIds, sdk/AnimResources,
lib/*Resources, player/R) to that number, for each resource that src/main/res or an unpacked AAR
(target/aar, after a build) defines. Every id name of the tables is declared in ids.xml.
Run from the repository root after `mvn generate-sources`, whenever resources are added."""
import glob, os, re

JAVA = 'src/main/java/com/eldanex/'
HOLDERS = ['live/R$id.java', 'live/R$layout.java', 'live/R$string.java', 'player/R.java',
           'live/sdk/ViewIds.java', 'live/sdk/AnimResources.java'] + \
          [p[len(JAVA):] for p in glob.glob(JAVA + 'live/lib/*Resources.java')]
TYPES = {0x02: 'drawable', 0x03: 'layout', 0x04: 'anim', 0x05: 'string', 0x07: 'dimen', 0x0b: 'id'}
# numbers written into the code under no name in a table: name, value
NAMED = [l.split()[:2] for l in open('tools/pins-named.txt') if l.strip() and not l.startswith('#')] \
    if os.path.exists('tools/pins-named.txt') else []

pins = {}
for h in HOLDERS:
    for m in re.finditer(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)', open(JAVA + h).read()):
        v = int(m.group(2), 0)
        pins[(TYPES[(v >> 16) & 0xff], m.group(1))] = v
for n, v in NAMED:
    v = int(v, 0)
    pins[(TYPES[(v >> 16) & 0xff], n)] = v

defined = set()
for res in ['src/main/res'] + glob.glob('target/aar/*/res'):
    for d in os.listdir(res):
        t = d.split('-')[0]
        for f in os.listdir(os.path.join(res, d)):
            if t == 'values':
                x = open(os.path.join(res, d, f), encoding='utf-8').read()
                for m in re.finditer(r'<(\w+)[^>]*?\bname="([\w.]+)"', x):
                    tag = m.group(1)
                    typ = re.search(r'\btype="(\w+)"', m.group(0))
                    defined.add((typ.group(1) if tag == 'item' and typ else tag, m.group(2)))
                for m in re.finditer(r'@\+id/(\w+)', x):
                    defined.add(('id', m.group(1)))
            else:
                defined.add((t, f.split('.')[0]))
                if t == 'layout':
                    for m in re.finditer(r'@\+id/(\w+)', open(os.path.join(res, d, f)).read()):
                        defined.add(('id', m.group(1)))

ids = sorted(n for t, n in pins if t == 'id')
with open('src/main/res/values/ids.xml', 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    o.writelines('  <item type="id" name="%s"/>\n' % n for n in ids)
    o.write('</resources>\n')
with open('src/main/res/values/public.xml', 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (t, n), v in sorted(pins.items(), key=lambda p: p[1]):
        if t == 'id' or (t, n) in defined:
            o.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, v))
    o.write('</resources>\n')
