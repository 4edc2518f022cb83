#!/usr/bin/env python3
"""git merge driver for build-excluded.txt: a list of file lines, each with the reason comment lines right above it,
in sections ("# ==== ... ====" headers). A file either side removed stays removed, a file either side added is
added; a file keeps the reason and the section of the side that changed them
(a move back into "Not in the build yet" is not taken). Usage (git): merge-exclist.py %O %A %B ;
writes the result into %A."""
import sys


def units(path):
    """[(key, lines)]: a file line with the comments above it, or a header, blank or loose comment line alone."""
    out, pending = [], []
    for line in (l.rstrip("\n") for l in open(path)):
        if line.startswith("# ====") or not line.strip():
            out += [(None, [c]) for c in pending] + [(None, [line])]
            pending = []
        elif line.startswith("#"):
            pending.append(line)
        else:
            out.append((line, pending + [line]))
            pending = []
    return out + [(None, [c]) for c in pending]


def sections(us):
    sec, result = None, {}
    for key, lines in us:
        if key is None and lines[0].startswith("# ===="):
            sec = lines[0]
        elif key is not None:
            result[key] = sec
    return result


base, ours, theirs = (units(p) for p in sys.argv[1:4])
b, o, t = ({k: v for k, v in us if k is not None} for us in (base, ours, theirs))
bs, os_, ts = sections(base), sections(ours), sections(theirs)
loose = {tuple(v) for k, v in base if k is None}
out = []
for key, lines in ours:
    if key is None:
        out.append((key, lines))
    elif key not in b or key in t:
        # a file moves to the section theirs gave it (a reason found), never back to "Not in the build yet"
        moved = key in b and os_.get(key) == bs.get(key) and ts.get(key) != bs.get(key) \
            and not (ts.get(key) or "").startswith("# ==== Not in the build yet")
        if not moved:
            out.append((key, t[key] if key in b and lines == b[key] and key in t else lines))
have = {k for k, _ in out if k is not None} | {tuple(v) for k, v in out if k is None}
for i, (key, lines) in enumerate(theirs):
    mark = key if key is not None else tuple(lines)
    if mark in have or (key is not None and key in b and key not in o) or (key is None and mark in loose):
        continue
    prev = next((j for j in range(i - 1, -1, -1)
                 if (theirs[j][0] if theirs[j][0] is not None else tuple(theirs[j][1])) in have), None)
    at = len(out)
    if prev is not None:
        pk = theirs[prev][0] if theirs[prev][0] is not None else tuple(theirs[prev][1])
        at = next(n for n, (k, v) in enumerate(out) if (k if k is not None else tuple(v)) == pk) + 1
    out.insert(at, (key, lines))
    have.add(mark)
open(sys.argv[2], "w").write("\n".join(l for _, lines in out for l in lines) + "\n")
