#!/usr/bin/env python3
"""Build step run by Maven in generate-sources.

Unpacks the AARs that Maven copied to target/aars (their jars into target/classes), rewrites their
resources so that Debian's aapt 1 (framework API 29) takes them, compiles the app's and the
libraries' resources into one table with R for every package, and writes the test_config.properties
through which Robolectric finds that table.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AARS = os.path.join(TARGET, 'aars')
UNPACKED = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'classes')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
APK = os.path.join(TARGET, 'app.ap_')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
APP_ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack(name, path):
    out = os.path.join(UNPACKED, name)
    stamp = os.path.join(out, '.stamp')
    mtime = str(os.path.getmtime(path))
    if os.path.exists(stamp) and open(stamp).read() == mtime:
        return out
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(path) as z:
        z.extractall(out)
    jars = [os.path.join(out, 'classes.jar')]
    libs = os.path.join(out, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if (not entry.startswith('META-INF/') or entry.endswith('.kotlin_module')) and not entry.endswith('/'):
                        z.extract(entry, CLASSES)
    open(stamp, 'w').write(mtime)
    return out


def macros(res):
    found = {}
    for dirpath, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml') and os.path.basename(dirpath).startswith('values'):
                text = open(os.path.join(dirpath, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    found[m.group(1)] = m.group(2).strip()
    return found


def rewrite(src, dst, all_macros):
    """Copies one library res folder, rewritten for aapt 1."""
    for dirpath, _, files in os.walk(src):
        folder = os.path.basename(dirpath)
        level = re.search(r'-v(\d+)', folder)
        if level and int(level.group(1)) > 29:
            continue
        rel = os.path.relpath(dirpath, src)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            source = os.path.join(dirpath, f)
            target = os.path.join(dst, rel, f)
            if not f.endswith('.xml'):
                shutil.copyfile(source, target)
                continue
            text = open(source, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: all_macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]+"', r'\1', text)
            text = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r'<attr \1', text)
            text = text.replace('name="android:lStar"', 'name="lStar"').replace('?android:attr/lStar', '?attr/lStar')
            if folder.startswith('layout'):
                text = re.sub(r'"@id/', '"@+id/', text)
            open(target, 'w', encoding='utf-8').write(text)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    libraries = []
    for aar in sorted(os.listdir(AARS)) if os.path.isdir(AARS) else []:
        if aar.endswith('.aar'):
            libraries.append(unpack(aar[:-4], os.path.join(AARS, aar)))
    all_macros = {}
    for lib in libraries:
        if os.path.isdir(os.path.join(lib, 'res')):
            all_macros.update(macros(os.path.join(lib, 'res')))
    res_dirs, packages = [], []
    for lib in libraries:
        manifest = open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(lib, 'res')
        rtxt = os.path.join(lib, 'R.txt')
        has_res = os.path.isdir(res) and any(os.scandir(res))
        if has_res:
            fixed = os.path.join(lib, 'res-aapt1')
            if not os.path.exists(fixed):
                rewrite(res, fixed, all_macros)
            res_dirs.append(fixed)
        if has_res or (os.path.exists(rtxt) and os.path.getsize(rtxt) > 0):
            packages.append(package)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST,
               '-I', FRAMEWORK, '-J', GEN, '-F', APK]
    if os.path.isdir(APP_ASSETS):
        command += ['-A', APP_ASSETS]
    for res in [APP_RES] + res_dirs:
        command += ['-S', res]
    if packages:
        command += ['--extra-packages', ':'.join(sorted(set(packages)))]
    subprocess.run(command, check=True)
    # android:lStar became a local attr above; the libraries' code still reads its framework name.
    for dirpath, _, files in os.walk(GEN):
        for f in files:
            path = os.path.join(dirpath, f)
            text = open(path, encoding='utf-8').read()
            fixed = re.sub(r'(public static final int (\w+)_lStar = (\d+);)',
                           r'\1\n        public static final int \2_android_lStar = \3;', text)
            if fixed != text:
                open(path, 'w', encoding='utf-8').write(fixed)
    config = os.path.join(CLASSES, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_resource_apk=%s\n' % APK)
        f.write('android_merged_assets=%s\n' % (APP_ASSETS if os.path.isdir(APP_ASSETS) else ''))
        f.write('android_custom_package=com.zennolix.app.arabic.wallpapers\n')


if __name__ == '__main__':
    sys.exit(main())
