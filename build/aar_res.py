"""Copies each unpacked AAR's res (target/aar/NAME/res) to target/aar-res/NAME in the form Debian's aapt
(aapt1) reads: aapt2-only <id name=".."/> tags become <item type="id">, an attribute named twice in one
declare-styleable is kept once, a platform attribute there loses the format aapt1 takes for a
redefinition, and an id a layout names before its @+id is declared where it is named. Prints the
folders made."""
import pathlib
import re
import shutil
import sys

target = pathlib.Path(sys.argv[1])


def dedupe(styleable):
    seen = set()

    def one(m):
        if m.group(1) in seen:
            return ""
        seen.add(m.group(1))
        return m.group(0)
    return re.sub(r'<attr name="([^"]+)"\s*/>', one, styleable.group(0))


for res in sorted(target.glob("aar/*/res")):
    name = res.parent.name
    out = target / "aar-res" / name
    if not out.exists():
        shutil.copytree(res, out)
        for f in out.glob("values*/*.xml"):
            text = f.read_text(encoding="utf-8")
            fixed = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
            fixed = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, fixed, flags=re.S)
            if fixed != text:
                f.write_text(fixed, encoding="utf-8")
        for f in out.glob("layout*/*.xml"):
            text = f.read_text(encoding="utf-8")
            if '"@id/' in text:
                f.write_text(text.replace('"@id/', '"@+id/'), encoding="utf-8")
    print(out)
