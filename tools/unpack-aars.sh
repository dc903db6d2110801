#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into <target>/aars: classes.jar, libs/*.jar, R.txt,
# AndroidManifest.xml and res/ go to <target>/aar-x/<name>/, and every jar's classes into <target>/classes.
set -euo pipefail
target=$1
rm -rf "$target/aar-x"; mkdir -p "$target/aar-x" "$target/classes"
shopt -s nullglob
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  out="$target/aar-x/$name"
  mkdir -p "$out"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'R.txt' 'AndroidManifest.xml' 'res/*' -d "$out" 2>/dev/null || true
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*/module-info.class' -d "$target/classes" 2>/dev/null || true
  done
done
