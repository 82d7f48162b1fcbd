#!/usr/bin/env python3
"""The resource build: packages src/main/res, the assets (build/quran.py) and the AARs' res/ (unpacked by build/aars.py) with
Debian's aapt against framework-res.apk, writes the R classes into the source tree of the build, and tells
Robolectric where the packaged resources are (com/android/tools/test_config.properties).
aapt v1 refuses some AAR resources as they come, so their copies are adapted: android:lStar items are dropped (the R
classes name the styleables' own lStar under _android_lStar too) and
<macro> values are put in place of @macro/ references, fractions in <dimen> become <item format="fraction">, <id> becomes <item type="id">, and android: attributes in
styleables lose their format, layouts declare the ids that they name before their place (@+id), and resources
qualified for API 30 and above, which framework-res (API 29) can't resolve, are left out.
Usage: resources.py AARS TARGET SRC_OUT TEST_OUT"""
import os, re, shutil, subprocess, sys

aars, target, src_out, test_out = sys.argv[1:5]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
# Packages whose R the code reads besides the manifest's.
OWN = ['app', 'app.sync', 'app.binding', 'app.databinding4', 'app.databinding6', 'app.reminder', 'app.settings',
       'app.ui.card', 'ui.listitems', 'ui.span'] + ['com.caltavik.' + p for p in (
        'duas', 'hisn', 'main', 'mimetra', 'onboarding', 'popupreminder', 'posts', 'prayer', 'qibla', 'quran',
        'settings', 'sharedui', 'tasbih', 'generaladapter')]
LSTAR = re.compile(r'\s*<attr name="android:lStar"\s*/>|\s*<item name="android:lStar">[^<]*</item>|\s+android:lStar="[^"]*"')
ID = re.compile(r'<id name="([^"]+)"\s*/>')
ANDROID_ATTR = re.compile(r'<attr format="[^"]*" name="(android:[^"]+)"')
FRACTION = re.compile(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>')
NEWER = re.compile(r'-v(3\d|[4-9]\d)\b')
MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')


def adapt(src, dest):
    """Copies one AAR's res/ and returns its macros."""
    macros = {}
    for dirpath, _, files in os.walk(src):
        if NEWER.search(dirpath):
            continue
        for f in files:
            s, d = os.path.join(dirpath, f), os.path.join(dest, os.path.relpath(dirpath, src), f)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            text = FRACTION.sub(r'<item format="fraction" name="\1" type="dimen">\2</item>', text)
            if '/layout' in dirpath:
                text = text.replace('"@id/', '"@+id/')
            text = ANDROID_ATTR.sub(r'<attr name="\1"', ID.sub(r'<item type="id" name="\1"/>', LSTAR.sub('', text)))
            for name, value in MACRO.findall(text):
                macros[name] = value.strip()
            open(d, 'w', encoding='utf-8').write(MACRO.sub('', text))
    return macros


res_dirs, packages = [], []
adapted = os.path.join(target, 'aar-res')
shutil.rmtree(adapted, ignore_errors=True)
macros = {}
for name in sorted(os.listdir(aars)):
    if not any(files for _, _, files in os.walk(os.path.join(aars, name, 'res'))):
        continue
    package = re.search(r'package="([^"]+)"', open(os.path.join(aars, name, 'AndroidManifest.xml')).read())
    if package.group(1) not in packages:
        packages.append(package.group(1))
    res_dirs.append(os.path.join(adapted, name))
    macros.update(adapt(os.path.join(aars, name, 'res'), res_dirs[-1]))
while macros:  # macros may name macros
    ref = re.compile(r'@macro/([A-Za-z0-9_.]+)')
    resolved = {k: ref.sub(lambda m: macros[m.group(1)], v) for k, v in macros.items()}
    if resolved == macros:
        break
    macros = resolved
for res in res_dirs:
    for dirpath, _, files in os.walk(res):
        for f in files:
            p = os.path.join(dirpath, f)
            if f.endswith('.xml'):
                text = open(p, encoding='utf-8').read()
                if '@macro/' in text:
                    open(p, 'w', encoding='utf-8').write(
                        re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text))

shutil.rmtree(src_out, ignore_errors=True)
os.makedirs(src_out)
apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(root, 'src/main/AndroidManifest.xml'),
       '-I', '/usr/share/android-framework-res/framework-res.apk',
       '-J', src_out, '-F', apk, '-S', os.path.join(root, 'src/main/res')]
for res in res_dirs:
    cmd += ['-S', res]
# The assets: src/main/assets and the Quran assets that build/quran.py makes from npm packages, in TARGET/assets.
subprocess.run([sys.executable, os.path.join(root, 'build/quran.py'), target], check=True)
assets = os.path.join(target, 'assets')
cmd += ['-A', assets]
cmd += ['--extra-packages', ':'.join(p for p in OWN + packages)]
aapt = subprocess.run(cmd, capture_output=True, text=True)
sys.stderr.write(''.join(l for l in aapt.stderr.splitlines(True) if 'nothing matches overlay' not in l))
if aapt.returncode:
    sys.exit(aapt.returncode)
# androidx reads <styleable>_android_lStar: without the attribute it reads the styleable's own lStar.
for dirpath, _, files in os.walk(src_out):
    if 'R.java' in files:
        path = os.path.join(dirpath, 'R.java')
        text = open(path, encoding='utf-8').read()
        text = re.sub(r'(\n\s*public static (?:final )?int (\w+)_lStar = (\d+);)',
                      lambda m: m.group(1) if m.group(2) + '_android_lStar ' in text
                      else m.group(1) + m.group(1).replace('_lStar ', '_android_lStar '), text)
        open(path, 'w', encoding='utf-8').write(text)

config = os.path.join(test_out, 'com/android/tools/test_config.properties')
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, 'w') as f:
    f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={os.path.join(root, "src/main/AndroidManifest.xml")}\n'
            f'android_merged_assets={assets}\nandroid_custom_package=com.caltavik.muslimday\n')
