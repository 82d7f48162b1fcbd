#!/usr/bin/env python3
"""Unpacks each AAR of libs/ (copied to AAR_DIR by Maven) into OUT/<name>/ (res/, assets/, AndroidManifest.xml)
and merges its classes.jar and libs/*.jar (with their Kotlin module files) into CLASSES, so that the libraries' classes reach the class paths.
Usage: aars.py AAR_DIR OUT CLASSES"""
import io, os, sys, zipfile

aar_dir, out, classes = sys.argv[1:4]
for name in sorted(os.listdir(aar_dir)):
    if not name.endswith('.aar'):
        continue
    dest = os.path.join(out, name[:-4])
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
        for entry in aar.namelist():
            if entry.startswith(('res/', 'assets/')) or entry == 'AndroidManifest.xml':
                aar.extract(entry, dest)
            elif entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for member in jar.infolist():
                        if member.filename.endswith('.kotlin_module'):  # top-level functions' facades
                            target = os.path.join(classes, 'META-INF', name[:-4] + '-' + os.path.basename(member.filename))
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            open(target, 'wb').write(jar.read(member))
                        elif not member.is_dir() and not member.filename.startswith('META-INF/'):
                            jar.extract(member, classes)
