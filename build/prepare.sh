#!/bin/bash
# Called by the pom in generate-sources (argument: the backend URL). Lays out in target/src what the
# build compiles: the files named in build/sources.txt, the stand-ins under stubs/ (but stubs/backend,
# a program of its own), BuildConfig and, through Debian's aapt, the R classes and the resource
# package Robolectric loads (its place written to com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
URL=$1
T=$PWD/target
rm -rf "$T/src" "$T/resources.ap_" "$T/classes"
mkdir -p "$T/src" "$T/assets" "$T/classes" "$T/test-classes/com/android/tools"

# The AARs (Maven puts none on a class path): their classes into the output folder, which every class
# path has (androidx.test's monitor into the tests' one), their res and manifest to aapt below.
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar) d=$T/aar/$(basename "$a" .aar)
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d" "$T/aar-res/$n"; mkdir -p "$d"; unzip -qo "$a" -d "$d"; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    [ "$n" = monitor ] && o=$T/test-classes || o=$T/classes
    unzip -qo "$j" -d "$o"
  done
done

link() { mkdir -p "$T/src/$(dirname "$2")"; ln -s "$PWD/$1/$2" "$T/src/$2"; }
grep -v '^\s*\(#\|$\)' build/sources.txt | while read -r f; do link src/main/java "$f"; done
if [ -d stubs ]; then
  (cd stubs && find . -path ./backend -prune -o \( -name '*.kt' -o -name '*.java' \) -print) |
    while read -r f; do link stubs "${f#./}"; done
fi

# The native library the app loads at start (stand-in): target/native, the tests' java.library.path.
mkdir -p "$T/native"
gcc -shared -fPIC -o "$T/native/libimage-process.so" stubs/native/image_process.c

buildconfig() { # package, extra fields
  mkdir -p "$T/src/${1//.//}"
  cat > "$T/src/${1//.//}/BuildConfig.java" <<JAVA
package $1;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.telrovan.sosyal";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
$2}
JAVA
}
buildconfig com.telrovan.sosyal "  public static final String ADJUST_TOKEN = \"\";
"
fields=""
for f in BASE_URL=/ CDN_URL=/cdn/ CDN_1_URL=/cdn/ AZURE_BLOB_URL=/cdn/ YAAY_URL=/ COUNTRY_FLAG_URL=/flags/ \
         NETMERA_URL=/netmera/ TEST_NETMERA_URL=/netmera/; do
  fields+="  public static final String ${f%%=*} = \"$URL${f#*=}\";
"
done
# Local values: the certificate pins (for hosts this build never calls) only need the pin format;
# the AES settings encrypt the app's own preferences (AES-128: a 16-byte key and IV).
z20=AAAAAAAAAAAAAAAAAAAAAAAAAAA= z32=AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=
for f in SAS_TOKEN= API_TOKEN= NETMERA_SDK_ID= TEST_NETMERA_SDK_ID= FCMSENDERID= \
         kALG=AES/CBC/PKCS5Padding kAESKB=local-build-key1 kAESIVS=local-build-iv01 \
         SHA1_KEY1=sha1/$z20 SHA1_KEY2=sha1/$z20 SHA1_KEY3=sha1/$z20 SHA1_KEY4=sha1/$z20 SHA1_KEY5=sha1/$z20 \
         SHA1_STAR_TELEKOM_KEY5=sha1/$z20 SHA1_TEST_REGRESYON_KEY6=sha1/$z20 SHA256_KEY=sha256/$z32 \
         SHA256_KEY2=sha256/$z32 SHA256_STAR_TELEKOM_KEY3=sha256/$z32 SHA256_TEST_REGRESYON_KEY4=sha256/$z32; do
  fields+="  public static final String ${f%%=*} = \"${f#*=}\";
"
done
buildconfig com.telrovan.networklayer "$fields"

# Resources: the app's first (they win), then each AAR's; R for the app, the editor and every library.
res=(-S src/main/res ${EXTRA_RES:+-S $EXTRA_RES}) pkgs=com.telrovan.cameraeditor
for d in $(python3 build/aar_res.py "$T"); do
  res+=(-S "$d")
  pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar/$(basename "$d")/AndroidManifest.xml" | head -1)"
done
python3 build/merge_manifest.py src/main/AndroidManifest.xml "$T/AndroidManifest.xml" "$T"/aar/*/AndroidManifest.xml
aapt package -f -m --auto-add-overlay -J "$T/src" -M "$T/AndroidManifest.xml" "${res[@]}" \
  --extra-packages "$pkgs" -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/AndroidManifest.xml
android_merged_assets=$T/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.telrovan.sosyal
PROPS
