#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): AARs on the class path, resources through Debian's aapt.

Usage: android_res.py <basedir> <target> <android-all.jar>
- Unpacks each AAR named in target/aar-main.txt and aar-test.txt once, copies its classes into
  target/classes (test-only AARs into target/test-classes) and makes its res readable by aapt v1.
- Builds target/android-extra.apk: the framework names that API 35 has and framework-res.apk
  (API 29) lacks, with their real ids, so library res that refer to them compiles.
- Runs aapt over the app's res and every library's res, writes target/resources.ap_ and the R
  classes of the app and of each library package, with the ids of the one packaged table.
- Writes com/android/tools/test_config.properties, which Robolectric reads.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.norvazo.calclite"


def run(cmd, **kw):
    res = subprocess.run(cmd, capture_output=True, text=True, **kw)
    noise = ("ResTable_typeSpec entry count inconsistent", "Package not found for resource #01",
             "Invalid ID 0x00000000", "is beyond type entryCount")
    err = "\n".join(l for l in res.stderr.splitlines() if not any(n in l for n in noise))
    if res.returncode != 0:
        sys.stderr.write(err + "\n")
        raise SystemExit("failed: " + " ".join(cmd[:3]))
    return res.stdout


def read_paths(path):
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith(".aar")]


# ---------------------------------------------------------------- library res fixes for aapt v1

def fix_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<dimen\s+name="([^"]+)">\s*(-?[0-9.]+%)\s*</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen = set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            return '<attr name="%s"/>' % name if name.startswith("android:") else a.group(0)
        return re.sub(r'<attr\b[^>]*/>', attr, m.group(0))
    text = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", styleable, text, flags=re.S)
    return text


def fix_library_res(res):
    macros = {}
    values_files = []
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if not f.endswith(".xml"):
                continue
            if d.startswith("values"):
                values_files.append(p)
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(p, encoding="utf-8").read(), re.S):
                    macros[m.group(1)] = m.group(2).strip()
            else:
                t = open(p, encoding="utf-8").read()
                t2 = t.replace('"@id/', '"@+id/')
                if t2 != t:
                    open(p, "w", encoding="utf-8").write(t2)

    def expand(value, depth=0):
        if depth > 20:
            return value
        m = re.fullmatch(r"@macro/(\S+)", value)
        if m and m.group(1) in macros:
            return expand(macros[m.group(1)], depth + 1)
        return value

    all_files = values_files + [os.path.join(res, d, f) for d in os.listdir(res) if not d.startswith("values")
                                for f in os.listdir(os.path.join(res, d)) if f.endswith(".xml")]
    for p in all_files:
        t = open(p, encoding="utf-8").read()
        t2 = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: expand("@macro/" + m.group(1)), t)
        t2 = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', "", t2, flags=re.S)
        if p in values_files:
            t2 = fix_values(t2)
        if t2 != t:
            open(p, "w", encoding="utf-8").write(t2)


def unpack(aar, dest_root):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(dest_root, name)
    stamp = os.path.join(out, ".done")
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        if os.path.isdir(os.path.join(out, "res")):
            fix_library_res(os.path.join(out, "res"))
        open(stamp, "w").close()
    return out


def copy_classes(out, classes_dir):
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for info in z.infolist():
                if info.is_dir() or info.filename.startswith("META-INF/MANIFEST"):
                    continue
                target = os.path.join(classes_dir, info.filename)
                if os.path.exists(target):
                    continue
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with z.open(info) as src, open(target, "wb") as dst:
                    shutil.copyfileobj(src, dst)


# ---------------------------------------------------------------- framework names newer than API 29

def build_android_extra(target, android_all):
    apk = os.path.join(target, "android-extra.apk")
    if os.path.exists(apk):
        return apk
    known = set()
    for line in run(["aapt", "dump", "resources", FRAMEWORK]).splitlines():
        m = re.search(r"spec resource 0x[0-9a-f]+ android:(\w+)/(\S+):", line)
        if m:
            known.add((m.group(1), m.group(2).replace(".", "_")))
    types = ["attr", "color", "dimen", "string", "style", "id", "integer", "bool", "drawable", "array"]
    values, public = [], []
    for t in types:
        out = run(["javap", "-cp", android_all, "-constants", "android.R$" + t])
        for m in re.finditer(r"public static final int (\w+) = (-?\d+);", out):
            name, rid = m.group(1), int(m.group(2)) & 0xFFFFFFFF
            if (t, name) in known:
                continue
            public.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, name, rid))
            values.append({
                "attr": '<attr name="%s"/>', "color": '<color name="%s">#ff000000</color>',
                "dimen": '<dimen name="%s">0dp</dimen>', "string": '<string name="%s">x</string>',
                "style": '<style name="%s"/>', "id": '<item type="id" name="%s"/>',
                "integer": '<integer name="%s">0</integer>', "bool": '<bool name="%s">false</bool>',
                "drawable": '<drawable name="%s">#00000000</drawable>', "array": '<array name="%s"/>',
            }[t] % name)
    work = os.path.join(target, "android-extra")
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, "res", "values"))
    with open(os.path.join(work, "res", "values", "values.xml"), "w") as f:
        f.write("<resources>\n%s\n%s\n</resources>\n" % ("\n".join(values), "\n".join(public)))
    with open(os.path.join(work, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(work, "AndroidManifest.xml"),
         "-S", os.path.join(work, "res"), "-F", apk])
    return apk


# ---------------------------------------------------------------- R classes

def parse_r_txt(path):
    entries = []
    for line in open(path):
        m = re.match(r"(int(?:\[\])?) (\w+) (\w+) (.*)", line.strip())
        if m:
            entries.append(m.groups())
    return entries


def write_r(gen, package, entries):
    by_type = {}
    for kind, typ, name, value in entries:
        by_type.setdefault(typ, []).append((kind, name, value))
    lines = ["package %s;" % package, "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append("  public static final class %s {" % typ)
        for kind, name, value in by_type[typ]:
            lines.append("    public static %s %s = %s;" % (kind if kind == "int[]" else "final int", name, value))
        lines.append("  }")
    lines.append("}")
    d = os.path.join(gen, *package.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")


def main():
    base, target, android_all = sys.argv[1:4]
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    aar_root = os.path.join(target, "aar")
    main_aars = read_paths(os.path.join(target, "aar-main.txt"))
    test_aars = [a for a in read_paths(os.path.join(target, "aar-test.txt")) if a not in main_aars]

    libs = []
    for aar in main_aars:
        out = unpack(aar, aar_root)
        copy_classes(out, classes)
        libs.append(out)
    for aar in test_aars:
        copy_classes(unpack(aar, aar_root), test_classes)

    extra = build_android_extra(target, android_all)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-I", extra, "-S", os.path.join(base, "src/main/res")]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            cmd += ["-S", os.path.join(lib, "res")]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    aapt_gen = os.path.join(target, "aapt-gen")
    os.makedirs(aapt_gen, exist_ok=True)
    cmd += ["-J", aapt_gen, "--output-text-symbols", target, "-F", os.path.join(target, "resources.ap_")]
    run(cmd)

    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    entries = parse_r_txt(os.path.join(target, "R.txt"))
    write_r(gen, APP_PACKAGE, entries)
    final = {(typ, name): (kind, value) for kind, typ, name, value in entries}
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        manifest = os.path.join(lib, "AndroidManifest.xml")
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.exists(manifest):
            continue
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if not m or m.group(1) == APP_PACKAGE:
            continue
        own = [(final[(t, n)][0], t, n, final[(t, n)][1]) for _, t, n, _ in parse_r_txt(rtxt) if (t, n) in final]
        write_r(gen, m.group(1), own)

    props = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
