#!/usr/bin/env python3
"""Makes the app's R with Debian's aapt (v1): sanitizes every library's res/ for aapt v1, packages the app's
own res/ first, writes the library R classes from their R.txt with the app's ids, and the test config that
Robolectric reads.  Usage: aapt.py <app dir> <android-libs target dir> [<android-test-libs target dir>]"""
import os, re, shutil, subprocess, sys

app, libs = sys.argv[1], sys.argv[2:]
target = os.path.join(app, 'target')
work = os.path.join(target, 'aapt')
libres = os.path.join(work, 'libres')
rdir = os.path.join(target, 'generated-sources', 'r')
main = os.path.join(os.path.dirname(os.path.abspath(app)), 'src', 'main')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.milanor.launchpad.android'

shutil.rmtree(work, ignore_errors=True)
shutil.rmtree(rdir, ignore_errors=True)
os.makedirs(libres)
os.makedirs(rdir)

known = set()
for line in subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout.splitlines():
    m = re.search(r'android:attr/(\w+)', line)
    if m:
        known.add(m.group(1))


def too_new(folder):
    m = re.search(r'-v(\d+)', folder)
    return m and int(m.group(1)) >= 30


def sanitize_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<item name="([^"]+)" type="dimen">(-?[\d.]+%)</item>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        body, seen, out = m.group(2), set(), []
        for attr in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', body, re.S):
            a = attr.group(0)
            name = re.search(r'name="([^"]+)"', a).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                if name[8:] not in known:
                    continue
                a = re.sub(r'\s+format="[^"]*"', '', a)
            out.append(a)
        return m.group(1) + '\n'.join(out) + m.group(3)
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
    return expand(text, macros)


def expand(text, macros):
    text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return re.sub(r'\s(android:(\w+))="[^"]*"', lambda m: '' if m.group(2) not in known else m.group(0), text)


def unknown_items(text):
    # <item name="android:lStar"> in styles and colour state lists that framework-res doesn't know
    text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: '' if m.group(1) not in known else m.group(0), text)
    return text


libdirs = []
for lib in libs:
    x = os.path.join(lib, 'aar-x')
    if not os.path.isdir(x):
        continue
    for name in sorted(os.listdir(x)):
        res = os.path.join(x, name, 'res')
        if not os.path.isdir(res):
            continue
        macros = {}
        for root, _, files in os.walk(res):
            for f in files:
                if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                        macros[m.group(1)] = m.group(2).strip()
        dest = os.path.join(libres, name)
        for folder in os.listdir(res):
            if too_new(folder):
                continue
            for f in os.listdir(os.path.join(res, folder)):
                src = os.path.join(res, folder, f)
                os.makedirs(os.path.join(dest, folder), exist_ok=True)
                if f.endswith('.xml'):
                    text = open(src, encoding='utf-8').read()
                    if folder.startswith('values'):
                        text = unknown_items(sanitize_values(text, macros))
                    else:
                        text = unknown_items(expand(text.replace('@id/', '@+id/'), macros))
                    open(os.path.join(dest, folder, f), 'w', encoding='utf-8').write(text)
                else:
                    shutil.copy(src, os.path.join(dest, folder, f))
        if os.path.isdir(dest):
            libdirs.append((name, dest, os.path.join(x, name)))

cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(main, 'AndroidManifest.xml'), '-I', FRAMEWORK, '-S', os.path.join(main, 'res')]
for _, dest, _ in libdirs:
    cmd += ['-S', dest]
cmd += ['-J', rdir, '--output-text-symbols', work, '-F', os.path.join(work, 'resources.ap_'), '--custom-package', PACKAGE]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit(r.returncode)

ids = {}
for line in open(os.path.join(work, 'R.txt')):
    p = line.split(' ', 3)
    ids[(p[1], p[2])] = p[3].strip()

for name, _, extracted in libdirs:
    rtxt = os.path.join(extracted, 'R.txt')
    manifest = os.path.join(extracted, 'AndroidManifest.xml')
    if not os.path.exists(rtxt) or not os.path.getsize(rtxt) or not os.path.exists(manifest):
        continue
    pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    if pkg == PACKAGE:
        continue
    classes = {}
    for line in open(rtxt):
        p = line.split(' ', 3)
        if len(p) < 4:
            continue
        kind, typ, field = p[0], p[1], p[2]
        if kind == 'int[]':
            value = ids.get((typ, field))
            value = value if value else '{}'
            classes.setdefault(typ, []).append(f'    public static int[] {field} = {value};')
        else:
            value = ids.get((typ, field), '0')
            classes.setdefault(typ, []).append(f'    public static int {field} = {value};')
    out = os.path.join(rdir, *pkg.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for typ, fields in sorted(classes.items()):
            f.write(f'  public static final class {typ} {{\n' + '\n'.join(fields) + '\n  }\n')
        f.write('}\n')

conf = os.path.join(target, 'generated-test-resources', 'com', 'android', 'tools')
os.makedirs(conf, exist_ok=True)
with open(os.path.join(conf, 'test_config.properties'), 'w') as f:
    f.write(f'android_merged_manifest={os.path.abspath(os.path.join(main, "AndroidManifest.xml"))}\n')
    f.write(f'android_resource_apk={os.path.abspath(os.path.join(work, "resources.ap_"))}\n')
    f.write(f'android_custom_package={PACKAGE}\n')
