#!/usr/bin/env python3
"""Keeps README's list of files not yet in the build: compiles, lists every file that fails (with its
first error), repeats until the rest compiles. `python3 tools/leave-out.py . --fresh` starts from an empty list."""
import re, subprocess, sys, os
root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
fresh = '--fresh' in sys.argv
readme = os.path.join(root, 'README.md')
START = '## Files not yet in the build'
def read_list():
    s = open(readme).read()
    return dict(re.findall(r'(?m)^- `(src/main/java/[^`]+)`: (.*)$', s))
def write_list(d):
    s = open(readme).read()
    head, _, tail = s.partition(START)
    # keep text up to the first list line, then the list, then anything after a line starting with '## ' following the list
    rest = tail.split('\n')
    intro = []
    i = 1
    while i < len(rest) and not rest[i].startswith('- `src/main/java/') and not rest[i].startswith('## '):
        intro.append(rest[i]); i += 1
    while i < len(rest) and (rest[i].startswith('- `src/main/java/') or rest[i] == ''):
        i += 1
    after = '\n'.join(rest[i:])
    lines = [f'- `{k}`: {v}' for k, v in sorted(d.items())]
    body = START + '\n' + '\n'.join(intro).rstrip('\n') + '\n\n' + '\n'.join(lines) + '\n'
    if after.strip():
        body += '\n' + after
    open(readme, 'w').write(head + body)
d = {} if fresh else read_list()
if fresh: write_list(d)
kt = re.compile(r'^\[ERROR\] file://.*?/generated-sources/app/(\S+?\.(?:kt|java)):\d+:\d+ (.*)$')
jv = re.compile(r'^\[ERROR\] .*?/generated-sources/app/(\S+?\.java):\[\d+,\d+\] (.*)$')
for rnd in range(40):
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=root, capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = {}
    for line in out.splitlines():
        m = kt.match(line) or jv.match(line)
        if m:
            f = 'src/main/java/' + m.group(1)
            msg = m.group(2).strip().replace('`', "'")
            if len(msg) > 140: msg = msg[:137] + '...'
            bad.setdefault(f, msg)
    if r.returncode == 0:
        print('round', rnd, 'compiled; left out', len(d)); break
    if not bad:
        print(out[-3000:]); sys.exit(1)
    d.update(bad)
    write_list(d)
    print('round', rnd, 'newly left out', len(bad), 'total', len(d), flush=True)
