#!/usr/bin/env python3
"""Keeps app/pom.xml's exclusion list (between EXCLUDED-BEGIN and EXCLUDED-END) at the files that don't compile.
  exclusions.py            compile; add every file with an error to the list; repeat until the build compiles
  exclusions.py --fresh    the same, starting from an empty list (brings in every file that compiles now)
  exclusions.py --merge    after a merge that conflicts in app/pom.xml: keep what both sides removed and added
Run from the project root; it uses `mvn -o` on the app module."""
import os, re, shutil, subprocess, sys

POM = 'app/pom.xml'
BLOCK = re.compile(r'(<!-- EXCLUDED-BEGIN -->\n).*?(\s*<!-- EXCLUDED-END -->)', re.S)


def entries(text):
    return set(re.findall(r'<exclude>([^<]+)</exclude>', BLOCK.search(text).group(0)))


def write(text, files):
    body = ''.join(f'                    <exclude>{f}</exclude>\n' for f in sorted(files))
    open(POM, 'w').write(BLOCK.sub(lambda m: m.group(1) + body + '                    <!-- EXCLUDED-END -->', text))


def merge():
    stage = lambda n: subprocess.run(['git', 'show', f':{n}:{POM}'], capture_output=True, text=True).stdout
    base, ours, theirs = (entries(stage(n)) for n in (1, 2, 3))
    write(stage(2), (base & ours & theirs) | (ours - base) | (theirs - base))


def grow(fresh):
    if fresh:
        write(open(POM).read(), set())
    while True:
        shutil.rmtree('app/target/classes', ignore_errors=True)
        run = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd='app', capture_output=True, text=True)
        if run.returncode == 0:
            return
        failing = set(re.findall(r'app/target/src/(\S+?\.(?:kt|java))', run.stdout))
        if not failing or (len(failing) > 200 and not fresh):
            sys.exit(run.stdout[-3000:])  # a broken step before the compilers (aapt, say), not the sources
        text = open(POM).read()
        write(text, entries(text) | failing)
        print(f'{len(failing)} more excluded', flush=True)


if __name__ == '__main__':
    merge() if '--merge' in sys.argv else grow('--fresh' in sys.argv)
