#!/usr/bin/env python3
"""Rewrites the compiler excludes in pom.xml: the source files that don't compile yet.

Run from the project root after `mvn -B -o generate-sources` (AARs unpacked, R.java made). It runs javac over
src/main/java and stubs/src/main/java, drops every file with an error, and repeats until the rest compiles.
A $ in a file name is written as ?, since Maven reads $$ as $.
"""
import glob, os, re, subprocess, sys, tempfile

if not os.path.exists('target/cp.txt'):
    subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt',
                    '-Dmdep.includeScope=provided'], check=True)
home = os.path.expanduser('~/.m2/repository')
cp = [p for p in open('target/cp.txt').read().strip().split(':') if p.endswith('.jar')]
cp += sorted(glob.glob('target/aars/*/classes.jar') + glob.glob('target/aars/*/libs/*.jar'))
proc = glob.glob(f'{home}/com/github/bumptech/glide/compiler/4.9.0/*.jar') + glob.glob(f'{home}/com/github/bumptech/glide/annotations/4.9.0/*.jar')
roots = ['src/main/java', 'stubs/src/main/java']
sources = {}
for root in roots:
    for f in glob.glob(f'{root}/**/*.java', recursive=True):
        sources[os.path.abspath(f)] = os.path.relpath(f, root)
r_java = glob.glob('target/generated-sources/r/**/*.java', recursive=True)
excluded = set()
while True:
    files = sorted(set(sources) - excluded)
    out = tempfile.mkdtemp(prefix='excl')
    args = ['javac', '--release', '17', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000', '-d', out,
            '-s', out, '-cp', ':'.join(cp), '-processorpath', ':'.join(proc)]
    with open(f'{out}/files', 'w') as fh:
        fh.write('\n'.join(f'"{f}"' for f in files + r_java))
    r = subprocess.run(args + [f'@{out}/files'], capture_output=True, text=True)
    subprocess.run(['rm', '-rf', out])
    errors = re.split(r'^(?=/.*?\.java:\d+: error:)', r.stderr, flags=re.M)
    failing = [(os.path.abspath(e.split(':')[0]), 'Glide' in e) for e in errors if re.match(r'/.*?\.java:\d+: error:', e)]
    bad = {f for f, _ in failing}
    # GlideApp is generated only once the rest compiles: drop files for their other errors first
    other = {f for f, glide in failing if not glide}
    if other & set(files):
        bad = other
    if r.returncode == 0:
        break
    if not bad & set(files):
        sys.exit('javac fails outside the sources:\n' + r.stderr[-3000:])
    excluded |= bad & set(files)
    print(f"{len(excluded)} excluded", file=sys.stderr)
lines = ''.join(f'            <exclude>{sources[f].replace("$", "?")}</exclude>\n' for f in sorted(excluded, key=lambda f: sources[f]))
pom = open('pom.xml').read()
pom = re.sub(r'(<!-- EXCLUDES BEGIN -->\n).*?( *<!-- EXCLUDES END -->)', lambda m: m.group(1) + lines + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print(f'{len(excluded)} of {len(sources)} files excluded')
