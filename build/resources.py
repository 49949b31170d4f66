"""Unpacks the AARs that Maven copied, puts their classes in target/classes, mends the library
resources that aapt 1 rejects, and runs aapt: R for the app and every library package, and the
resource apk with the test config that Robolectric reads. Run by Maven at generate-sources."""
import glob, os, re, shutil, subprocess, sys, zipfile

target = 'target'
framework = '/usr/share/android-framework-res/framework-res.apk'
aars = sorted(glob.glob(target + '/aars/*.aar'))
packages, res_dirs = [], []
stamp = target + '/aar/.done'
fresh = not os.path.exists(stamp)
for aar in aars:
    name = os.path.basename(aar)[:-4]
    out = '%s/aar/%s' % (target, name)
    if fresh:
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [out + '/classes.jar'] + glob.glob(out + '/libs/*.jar'):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(target + '/classes', [n for n in z.namelist() if not n.startswith('META-INF/')])
    manifest = open(out + '/AndroidManifest.xml', encoding='utf-8').read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    res = out + '/res'
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    fixed = '%s/aar-res/%s' % (target, name)
    res_dirs.append(fixed)
    if not fresh:
        continue
    shutil.rmtree(fixed, ignore_errors=True)
    macros = {}
    for path in glob.glob(res + '/values*/*.xml'):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()))
    for path in glob.glob(res + '/**/*', recursive=True):
        rel = os.path.relpath(path, res)
        folder = rel.split(os.sep)[0]
        # API 30+ resources that framework-res of API 29 doesn't know.
        if os.path.isdir(path) or re.search(r'-v3\d', folder):
            continue
        dest = os.path.join(fixed, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        if not path.endswith('.xml'):
            shutil.copy(path, dest)
            continue
        text = open(path, encoding='utf-8').read()
        if folder.startswith('values'):
            text = re.sub(r'<id name=', '<item type="id" name=', text)
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'<attr ([^>]*)>', lambda m: '<attr %s>' % re.sub(r' ?format="[^"]*"', '', m.group(1))
                          if 'name="android:' in m.group(1) else m.group(0), text)
            text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
            text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        for k, v in macros.items():
            text = text.replace('@macro/' + k + '"', v + '"').replace('@macro/' + k + '<', v + '<')
        if folder.startswith('layout'):
            text = text.replace('="@id/', '="@+id/')
        open(dest, 'w', encoding='utf-8').write(text)
if fresh:
    open(stamp, 'w').close()

os.makedirs(target + '/generated-sources/r', exist_ok=True)
# framework-res of API 29 lacks the attributes and values of later APIs: aapt gets the manifest
# without them, Robolectric reads the whole one.
manifest = open('src/main/AndroidManifest.xml', encoding='utf-8').read()
manifest = re.sub(r'\s*<provider android:authorities="[^"]*" />', '', manifest)
manifest = re.sub(r'\s*android:(dataExtractionRules|foregroundServiceType)="[^"]*"', '', manifest)
open(target + '/AndroidManifest.xml', 'w', encoding='utf-8').write(manifest)
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-m',
       '-M', target + '/AndroidManifest.xml', '-S', 'src/main/res']
for d in res_dirs:
    cmd += ['-S', d]
cmd += ['-A', 'src/main/assets', '-I', framework, '--extra-packages', ':'.join(sorted(set(packages))),
        '-J', target + '/generated-sources/r', '-F', target + '/app.ap_']
result = subprocess.run(cmd)
if result.returncode:
    sys.exit(result.returncode)
config = target + '/test-classes/com/android/tools'
os.makedirs(config, exist_ok=True)
here = os.path.abspath('.')
with open(config + '/test_config.properties', 'w') as f:
    f.write('android_resource_apk=%s/target/app.ap_\n' % here)
    f.write('android_merged_manifest=%s/src/main/AndroidManifest.xml\n' % here)
    f.write('android_merged_assets=%s/src/main/assets\n' % here)
    f.write('android_custom_package=com.renrebex.time\n')
