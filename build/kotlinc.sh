#!/bin/bash
# Runs kotlinc (the embeddable compiler with the parcelize plugin, copied to target/kotlinc) and puts
# its classes in OUT. Arguments: OUT CLASSPATH SOURCE-FOLDER. kotlinc writes to a folder of its own
# first: with its -d folder also on its class path it fails to resolve nested classes there. (The
# metadata check is skipped for a test library, Robolectric's, built by a newer Kotlin.)
set -euo pipefail
out=$1 cp=$2 src=$3
T=$(cd "$(dirname "$0")/.." && pwd)/target
tmp=$T/kotlin-out/$(basename "$out")
rm -rf "$tmp"
java -Xmx6g -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -Xplugin="$T/kotlinc/kotlin-parcelize-compiler-1.9.25.jar" -Xskip-metadata-version-check -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -d "$tmp" -classpath "$cp" "$src"
mkdir -p "$out"
cp -a "$tmp/." "$out/"
