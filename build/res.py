#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).

1. Puts the classes of every AAR (target/aars, target/test-aars) on the class paths.
2. Pins the ids of the given R$* classes in a public.xml, for the names that res/ defines.
3. Links res/ with the AARs' res/ by Debian's aapt against framework-res into target/resources.ap_.
4. Writes each library's R class (and the R of the packages listed in R_PACKAGES) from aapt's table.
5. Writes com/android/tools/test_config.properties, which Robolectric reads.
"""
import glob, os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src/main/java")
RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
GIVEN_R = ["com/drarario/xingyaorensheng", "com/alipay"]
# Packages whose R the code imports but no AAR brings: they share the app's table.
R_PACKAGES = ["com.veldavan.face.ocr", "com.veldavan.face.nfc", "com.veldavan.face.baseverify", "com.veldavan.face.verify"]
TAGS = {t: t for t in ["attr", "bool", "color", "dimen", "fraction", "integer", "plurals", "string", "style"]}
TAGS.update({"array": "array", "string-array": "array", "integer-array": "array"})


# AARs built against the old support library; their classes are pointed at androidx (jetified)
JETIFY = ("refresh-layout-kernel",)
SUPPORT = [("android/support/annotation/", "androidx/annotation/"),
           ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
           ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
           ("android/support/v4/content/", "androidx/core/content/"),
           ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
           ("android/support/v4/view/", "androidx/core/view/"),
           ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
           ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView")]


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool (its UTF-8 entries)."""
    out, i, count = bytearray(data[:10]), 10, int.from_bytes(data[8:10], "big")
    k = 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + n]
            for old, new in SUPPORT:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            k += 1 if tag not in (5, 6) else 2
            continue
        k += 1
    return bytes(out + data[i:])


def extract_aars(folder, dest):
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, folder, "*.aar"))):
        out = os.path.join(T, "aar", os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs/*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(dest, [n for n in z.namelist() if not n.startswith("META-INF/")])
                    if os.path.basename(out).startswith(JETIFY):
                        for n in z.namelist():
                            if n.endswith(".class"):
                                with open(os.path.join(dest, n), "wb") as f:
                                    f.write(jetify(z.read(n)))
        libs.append(out)
    return libs


def given_ids():
    ids = {}
    for d in GIVEN_R:
        for f in glob.glob(os.path.join(SRC, d, "R$*.java")):
            kind = os.path.basename(f)[2:-5]
            if kind == "styleable":
                continue
            for name, value in re.findall(r"public static int (\w+) = (0x[0-9a-f]+);", open(f).read()):
                ids[(kind, name)] = value
    return ids


def defined_names(res=RES):
    names = set()
    for f in glob.glob(os.path.join(res, "*/*")):
        kind = os.path.basename(os.path.dirname(f)).split("-")[0]
        if kind == "values":
            text = open(f).read()
            for tag, name in re.findall(r'<(%s)\s[^>]*\bname="([^"]+)"' % "|".join(TAGS), text):
                names.add((TAGS[tag], name.replace(".", "_")))
            for item in re.findall(r'<item\s[^>]*>', text):
                m, t = re.search(r'name="([^"]+)"', item), re.search(r'type="([^"]+)"', item)
                if m and t:
                    names.add((t.group(1), m.group(1)))
        else:
            names.add((kind, os.path.basename(f).split(".")[0]))
            if kind == "layout":
                for i in re.findall(r'@\+id/(\w+)', open(f).read()):
                    names.add(("id", i))
    return names


def write_public(ids, names, res):
    """aapt v1 gives unpinned types the first free slot and aborts unless slot 0x01 is attr or empty:
    every type that only the libraries have gets one of the free slots above 0x01, by its first name."""
    out = os.path.join(T, "res-gen/values")
    os.makedirs(out, exist_ok=True)
    rows = ['<public type="%s" name="%s" id="%s"/>' % (k, n, v) for (k, n), v in sorted(ids.items()) if (k, n) in names]
    slots = {k: int(v[4:6], 16) for (k, n), v in ids.items()}
    free = [t for t in range(2, 0x20) if t not in slots.values()]
    pinned = {k for k, n in ids if (k, n) in names}
    for kind in sorted({k for r in res for k, _ in defined_names(r)} - pinned):
        first = min(n for r in res for k, n in defined_names(r) if k == kind)
        taken = {int(v[6:], 16) for (k, n), v in ids.items() if k == kind}
        entry = min(e for e in range(len(taken) + 1) if e not in taken)
        rows.append('<public type="%s" name="%s" id="0x7f%02x%04x"/>' % (kind, first, slots.get(kind) or free.pop(0), entry))
    open(os.path.join(out, "public.xml"), "w").write("<resources>\n%s\n</resources>\n" % "\n".join(rows))


def package_of(lib):
    m = re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml")).read())
    return m.group(1)


def write_r(package, symbols, table):
    classes = {}
    for kind, rtype, name in symbols:
        value = table.get((kind, name))
        if value is not None:
            classes.setdefault(kind, []).append("    public static %s %s = %s;" % (rtype, name, value))
    body = "".join("  public static final class %s {\n%s\n  }\n" % (k, "\n".join(v)) for k, v in sorted(classes.items()))
    path = os.path.join(T, "generated-sources/r", package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))


def read_symbols(path):
    rows = []
    for line in open(path):
        rtype, kind, name, value = line.rstrip("\n").split(" ", 3)
        rows.append((kind, rtype, name, value))
    return rows


def main():
    libs = extract_aars("aars", os.path.join(T, "classes"))
    extract_aars("test-aars", os.path.join(T, "test-classes"))
    res, ids = [RES], []
    for lib in libs:
        values = os.path.join(lib, "res/values/values.xml")
        only_ids = os.path.exists(values) and re.findall(r'<id name="([^"]+)"', open(values).read())
        if only_ids:  # aapt v1 can't read <id name=...>: declared by the app instead
            ids += only_ids
        elif os.path.isdir(os.path.join(lib, "res")):
            res.append(os.path.join(lib, "res"))
    given = given_ids()
    ids += [n for k, n in given if k == "id"]  # every given view id is declared, so each keeps its value
    write_public(given, defined_names() | {("id", i) for i in ids}, res)
    open(os.path.join(T, "res-gen/values/ids.xml"), "w").write(
        "<resources>\n%s</resources>\n" % "".join('<item type="id" name="%s"/>\n' % i for i in ids))
    res.insert(1, os.path.join(T, "res-gen"))
    sym = os.path.join(T, "symbols")
    shutil.rmtree(sym, ignore_errors=True)
    os.makedirs(sym)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST, "-I", FRAMEWORK,
           "-F", os.path.join(T, "resources.ap_"), "-J", sym, "--output-text-symbols", sym]
    for r in res:
        cmd += ["-S", r]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    subprocess.run(cmd, check=True)
    table = {(k, n): v for k, _, n, v in read_symbols(os.path.join(sym, "R.txt"))}
    shutil.rmtree(os.path.join(T, "generated-sources/r"), ignore_errors=True)
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            write_r(package_of(lib), [(k, t, n) for k, t, n, _ in read_symbols(rtxt)], table)
    for package in R_PACKAGES:
        write_r(package, [(k, t, n) for k, t, n, _ in read_symbols(os.path.join(sym, "R.txt"))], table)
    conf = os.path.join(T, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(conf), exist_ok=True)
    open(conf, "w").write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.drarario.xingyaorensheng\n"
                          % (MANIFEST, os.path.join(T, "resources.ap_")))


if __name__ == "__main__":
    main()
