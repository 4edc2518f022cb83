#!/usr/bin/env python3
"""git merge driver for build-excluded.txt (a set of lines): a line either side removed stays removed, a line
either side added is added. Usage (git): merge-exclist.py %O %A %B ; writes the result into %A."""
import sys

base, ours, theirs = ([l.rstrip("\n") for l in open(p)] for p in sys.argv[1:4])
b, t = set(base), set(theirs)
out = [l for l in ours if l not in b or l in t or not l.strip() or l.startswith("#")]
have = set(out)
for i, l in enumerate(theirs):
    if l in b or l in have:
        continue
    prev = next((theirs[j] for j in range(i - 1, -1, -1) if theirs[j] in have), None)
    out.insert(out.index(prev) + 1 if prev is not None else len(out), l)
    have.add(l)
open(sys.argv[2], "w").write("\n".join(out) + "\n")
