#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aar/files and links src/main/res with theirs by Debian's aapt v1.

Classes (classes.jar, libs/*.jar) go to target/classes, so both class paths see them; the libraries' R classes
go to target/generated-sources/r; the linked resources to target/wastickers.ap_, which Robolectric reads.
The committed R.java of the app keeps its numbers: res/values/public.xml pins them.
aapt v1 rejects some newer resource forms in the AARs, so the unpacked copies are rewritten first.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

TARGET = 'target'
AARS = TARGET + '/aar'
CLASSES = TARGET + '/classes'
GEN = TARGET + '/generated-sources/r'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAX_API = 29  # the API level of Debian's framework-res.apk


def extract_jar(jar):
    with zipfile.ZipFile(jar) as z:
        for member in z.namelist():
            if member.endswith('module-info.class') or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', member):
                continue
            z.extract(member, CLASSES)


def rewrite(res):
    for d in glob.glob(res + '/*'):
        api = re.search(r'-v(\d+)(-|$)', os.path.basename(d))
        if api and int(api.group(1)) > MAX_API:
            shutil.rmtree(d)
    files = glob.glob(res + '/*/*.xml')
    macros = {}
    for f in files:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value.strip()
    for f in files:
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        new = re.sub(r'\s*<attr name="android:lStar"[^>]*/>', '', new)
        new = re.sub(r'\s*android:lStar="[^"]*"', '', new)
        new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', new)
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    packages, resources = [], []
    for aar in sorted(glob.glob(AARS + '/files/*.aar')):
        out = AARS + '/x/' + os.path.basename(aar)[:-4]
        zipfile.ZipFile(aar).extractall(out)
        for jar in [out + '/classes.jar'] + glob.glob(out + '/libs/*.jar'):
            if os.path.exists(jar):
                extract_jar(jar)
        package = re.search(r'package="([^"]+)"', open(out + '/AndroidManifest.xml', encoding='utf-8').read()).group(1)
        if package not in packages:
            packages.append(package)
        if glob.glob(out + '/res/*'):
            rewrite(out + '/res')
            resources.append(out + '/res')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-S', 'src/main/res']
    for res in resources:
        command += ['-S', res]
    command += ['-J', GEN, '--custom-package', packages[0], '--extra-packages', ':'.join(packages[1:]),
                '-F', TARGET + '/wastickers.ap_']
    subprocess.run(command, check=True)
    # core reads ColorStateListItem_android_lStar (API 31), which aapt v1 can't link; the library's own
    # lStar attribute stands in for it.
    for r in glob.glob(GEN + '/**/R.java', recursive=True):
        text = open(r, encoding='utf-8').read()
        found = re.search(r'public static (final )?int ColorStateListItem_lStar\s*=\s*(\w+);', text)
        if found and 'ColorStateListItem_android_lStar' not in text:
            text = text.replace(found.group(0), found.group(0) + '\n        public static final int '
                                'ColorStateListItem_android_lStar = ' + found.group(2) + ';')
            open(r, 'w', encoding='utf-8').write(text)


if __name__ == '__main__':
    main()
