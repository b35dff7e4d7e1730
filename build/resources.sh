#!/bin/bash
# Resource step of the Maven build (generate-sources): unpacks the AARs that Maven copied to
# target/aar-files, puts their classes on the classpath (target/classes), runs Debian's aapt over the
# app's and the libraries' resources, compiles the generated R classes and writes Robolectric's
# test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

pkgs=()
res_args=()
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
    if [ -d "$dir/res" ]; then
      # Debian's aapt (aapt1) does not read some newer resource forms: patch a copy.
      cp -r "$dir/res" "$dir/res-aapt"
      find "$dir/res-aapt" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"\s*/>#<attr name="\1"/>#g' {} +
      find "$dir/res-aapt" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir"
  fi
  if [ -d "$dir/res-aapt" ] && [ -n "$(ls -A "$dir/res-aapt")" ]; then
    res_args+=(-S "$dir/res-aapt")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    pkgs+=("$pkg")
  fi
done

newest=$(find src/main/res src/main/AndroidManifest.xml $T/aars -newer $T/resources.ap_ 2>/dev/null | head -1 || true)
if [ ! -f $T/resources.ap_ ] || [ -n "$newest" ]; then
  extra=$(IFS=:; echo "${pkgs[*]}")
  rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW \
    -S src/main/res "${res_args[@]}" --extra-packages "$extra" \
    -J $T/generated-sources/r -F $T/resources.ap_ 2>&1 | grep -v -e 'nothing matches overlay file' -e '^$' || true
  [ -f $T/generated-sources/r/com/cyvonix/premierone/R.java ] || { echo "aapt failed"; exit 1; }
  # App classes inline R's constants: recompile them when R changes.
  rm -rf $T/classes/com/cyvonix
  javac -nowarn -source 8 -target 8 -d $T/classes $(find $T/generated-sources/r -name '*.java') 2>&1 | grep -v -e 'bootstrap class path' -e '^warning' -e '^1 warning' || true
fi
echo "android_resource_apk=$(pwd)/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
echo "android_custom_package=com.cyvonix.premierone" >> $T/test-classes/com/android/tools/test_config.properties
