#!/usr/bin/env python3
"""Finds which files of src/main/java compile together and writes the rest to build/left-out.txt.
Compiles the Kotlin files with the Kotlin compiler (Java files as source roots), leaves out every file it reports
an error in, then the Java files with javac against the Kotlin classes, and repeats until both compile. Every
error of a round is kept in target/census/*.log. Run `mvn -B compile` once first (it unpacks the libraries and
writes the R classes), then: python3 build/census.py [--keep] (--keep starts from the current list)."""
import os, re, shutil, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src, work = os.path.join(root, 'src/main/java'), os.path.join(root, 'target/census')
left_out = os.path.join(root, 'build/left-out.txt')
shutil.rmtree(work, ignore_errors=True)
os.makedirs(work)
cp_file = os.path.join(work, 'cp.txt')
subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(root, 'libs/pom.xml'), 'dependency:build-classpath',
                '-Dmdep.outputFile=' + cp_file, '-Dmdep.includeTypes=jar'], check=True)
android = os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/'
                             'android-all-15-robolectric-14663667-2.jar')
cp = ':'.join([os.path.join(root, 'libs/target/classes'), open(cp_file).read().strip(), android])
compiler = ['mvn', '-B', '-q', 'dependency:copy', '-Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:2.2.10',
            '-DoutputDirectory=' + os.path.join(work, 'kc')]
subprocess.run(compiler, check=True, cwd=root)
for dep in ('org.jetbrains.kotlin:kotlin-stdlib:2.2.10', 'org.jetbrains.kotlin:kotlin-script-runtime:2.2.10',
            'org.jetbrains.kotlin:kotlin-reflect:1.6.10', 'org.jetbrains.kotlin:kotlin-daemon-embeddable:2.2.10',
            'org.jetbrains.intellij.deps:trove4j:1.0.20200330', 'org.jetbrains:annotations:13.0',
            'org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.8.0',
            'org.jetbrains.kotlin:kotlin-parcelize-compiler:2.2.10',
            'org.jetbrains.kotlin:kotlin-compose-compiler-plugin-embeddable:2.2.10'):
    subprocess.run(compiler[:4] + ['-Dartifact=' + dep] + compiler[5:], check=True, cwd=root)
generated = os.path.join(root, 'app/target/generated-sources/r')
r_files = [os.path.join(d, f) for d, _, fs in os.walk(generated) for f in fs if f == 'R.java']

files = {os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs}
stubs = os.path.join(root, 'stubs')  # stand-ins for outside code, always in the build
stub_files = {os.path.relpath(os.path.join(d, f), stubs) for d, _, fs in os.walk(stubs) for f in fs
              if f.endswith(('.kt', '.java'))}
excluded = {l.strip() for l in open(left_out) if l.strip()} if '--keep' in sys.argv else set()
error = re.compile(r'^(?:.*?/)?census/src/(\S+?\.(?:kt|java)):\d+(?::\d+)?: error', re.M)
rounds = 0
while True:
    rounds += 1
    included = sorted(files - excluded)
    shutil.rmtree(os.path.join(work, 'src'), ignore_errors=True)
    for f in included + sorted(stub_files):
        os.makedirs(os.path.dirname(os.path.join(work, 'src', f)), exist_ok=True)
        shutil.copy(os.path.join(src if f in files else stubs, f), os.path.join(work, 'src', f))
    included += sorted(stub_files)
    # classes of files left out in an earlier round must not stay visible to the next compile
    shutil.rmtree(os.path.join(work, 'kotlin'), ignore_errors=True)
    kotlin = subprocess.run(['java', '-Xmx8g', '-Xss8m', '-cp', os.path.join(work, 'kc/*'),
                             'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-nowarn',
                             '-Xplugin=' + os.path.join(work, 'kc/kotlin-parcelize-compiler-2.2.10.jar'),
                             '-Xplugin=' + os.path.join(work, 'kc/kotlin-compose-compiler-plugin-embeddable-2.2.10.jar'),
                             '-jvm-target', '17', '-Xjava-source-roots=' + os.path.join(work, 'src') + ',' + generated,
                             '-cp', cp, '-d', os.path.join(work, 'kotlin')]
                            + [os.path.join(work, 'src', f) for f in included if f.endswith('.kt')],
                            capture_output=True, text=True)
    open(os.path.join(work, f'kotlin-{rounds}.log'), 'w').write(kotlin.stdout + kotlin.stderr)
    bad = set(error.findall(kotlin.stdout + kotlin.stderr))
    print(f'round {rounds}: Kotlin {sum(f.endswith(".kt") for f in included)} files, {len(bad)} with errors', flush=True)
    if kotlin.returncode and (not bad or bad & stub_files):
        sys.exit(kotlin.stdout + kotlin.stderr)
    if bad:
        excluded |= bad
        continue
    removed = set()
    while True:
        shutil.rmtree(os.path.join(work, 'java'), ignore_errors=True)
        javas = [os.path.join(work, 'src', f) for f in sorted((files - excluded) | stub_files) if f.endswith('.java')]
        open(os.path.join(work, 'javac.args'), 'w').write('\n'.join(javas + r_files))
        java = subprocess.run(['javac', '-J-Xmx8g', '-nowarn', '-Xmaxerrs', '100000', '-proc:none',
                               '-XDshould-stop.ifError=FLOW', '-d', os.path.join(work, 'java'),
                               '-cp', os.path.join(work, 'kotlin') + ':' + cp, '@' + os.path.join(work, 'javac.args')],
                              capture_output=True, text=True)
        open(os.path.join(work, f'java-{rounds}.log'), 'a').write(java.stdout + java.stderr)
        java_bad = set(error.findall(java.stdout + java.stderr))
        print(f'round {rounds}: Java {len(javas)} files, {len(java_bad)} with errors', flush=True)
        if not java_bad or java_bad & stub_files:
            if java.returncode:
                sys.exit(java.stdout + java.stderr)
            break
        excluded |= java_bad
        removed |= java_bad
    if not removed:
        break
open(left_out, 'w').write(''.join(f + '\n' for f in sorted(excluded)))
print(f'{len(files) - len(excluded)} files compile (and {len(stub_files)} of stubs/), {len(excluded)} left out')
