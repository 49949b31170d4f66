"""Unpacks the AARs that Maven copied, puts their classes in target/classes, mends the library
resources that aapt 1 rejects, and runs aapt: R for the app and every library package, and the
resource apk with the test config that Robolectric reads. Run by Maven at generate-sources."""
import glob, hashlib, os, re, shutil, struct, subprocess, sys, zipfile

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

# aapt 1 insists that attr is the package's first type (0x01), while AppResources has anim there:
# anim is pinned at 0x02 in public.xml, and here the two type ids trade places in the resource
# table, in every compiled XML file and in the R classes.
SWAP = {0x7f01: 0x7f02, 0x7f02: 0x7f01}
REFS = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute

def ref(buf, at):
    value = struct.unpack_from('<I', buf, at)[0]
    if value >> 16 in SWAP:
        struct.pack_into('<I', buf, at, SWAP[value >> 16] << 16 | value & 0xffff)

def res_value(buf, at):
    if buf[at + 3] in REFS:
        ref(buf, at + 4)

def swap_table(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200 and struct.unpack_from('<I', buf, pos + 8)[0] == 0x7f:
            pool = pos + struct.unpack_from('<I', buf, pos + 268)[0]
            offsets = pool + struct.unpack_from('<H', buf, pool + 2)[0]
            first, second = struct.unpack_from('<II', buf, offsets)
            struct.pack_into('<II', buf, offsets, second, first)
            chunk = pos + hsize
            while chunk < pos + size:
                ctype2, hsize2, size2 = struct.unpack_from('<HHI', buf, chunk)
                if ctype2 in (0x0201, 0x0202) and buf[chunk + 8] in (1, 2):
                    buf[chunk + 8] = 3 - buf[chunk + 8]
                if ctype2 == 0x0201:
                    count, start = struct.unpack_from('<II', buf, chunk + 12)
                    for i in range(count):
                        offset = struct.unpack_from('<I', buf, chunk + hsize2 + 4 * i)[0]
                        if offset == 0xffffffff:
                            continue
                        entry = chunk + start + offset
                        esize, flags = struct.unpack_from('<HH', buf, entry)
                        if flags & 1:
                            ref(buf, entry + 8)
                            for j in range(struct.unpack_from('<I', buf, entry + 12)[0]):
                                ref(buf, entry + esize + 12 * j)
                                res_value(buf, entry + esize + 12 * j + 4)
                        else:
                            res_value(buf, entry + esize)
                chunk += size2
        pos += size

def swap_xml(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for at in range(pos + hsize, pos + size, 4):
                ref(buf, at)
        elif ctype == 0x0102:
            ext = pos + hsize
            start, asize, count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(count):
                res_value(buf, ext + start + asize * i + 12)
        elif ctype == 0x0104:
            res_value(buf, pos + hsize + 4)
        pos += size

apk = target + '/app.ap_'
with zipfile.ZipFile(apk) as z:
    entries = [(info, bytearray(z.read(info))) for info in z.infolist()]
with zipfile.ZipFile(apk, 'w') as z:
    for info, data in entries:
        if info.filename == 'resources.arsc':
            swap_table(data)
        elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
            swap_xml(data)
        z.writestr(info, bytes(data))
digest = hashlib.sha1()
for path in sorted(glob.glob(target + '/generated-sources/r/**/R.java', recursive=True)):
    text = open(path, encoding='utf-8').read()
    text = re.sub(r'0x7f0([12])([0-9a-f]{4})', lambda m: '0x7f0%d%s' % (3 - int(m.group(1)), m.group(2)), text)
    open(path, 'w', encoding='utf-8').write(text)
    digest.update(text.encode())
# javac inlines R's constants: when they change, the app's classes compile again.
stamp = target + '/r.sha1'
if not os.path.exists(stamp) or open(stamp).read() != digest.hexdigest():
    for root in ('src/main/java', 'stubs'):
        for source in glob.glob(root + '/**/*.java', recursive=True):
            base = target + '/classes/' + os.path.relpath(source, root)[:-5]
            for compiled in glob.glob(base + '.class') + glob.glob(base + '$*.class'):
                os.remove(compiled)
    open(stamp, 'w').write(digest.hexdigest())
config = target + '/test-classes/com/android/tools'
os.makedirs(config, exist_ok=True)
here = os.path.abspath('.')
with open(config + '/test_config.properties', 'w') as f:
    f.write('android_resource_apk=%s/target/app.ap_\n' % here)
    f.write('android_merged_manifest=%s/src/main/AndroidManifest.xml\n' % here)
    f.write('android_merged_assets=%s/src/main/assets\n' % here)
    f.write('android_custom_package=com.renrebex.time\n')
