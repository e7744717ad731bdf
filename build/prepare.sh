#!/bin/bash
# Does what the Android build would before compiling: puts the classes of each AAR on
# the class path, links the app's and the AARs' resources with Debian's aapt into R
# classes and target/resources.ap_, tells Robolectric where they are, and copies
# src/main/java, less the files named in build/excluded.txt, to target/src.
set -euo pipefail
T=${1:-target}
EXCLUDED=${2:-build/excluded.txt}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar $T/generated-sources/r

unpack() { # aar, classes dir, unpack dir
  local a=$1 out=$2 d=$3/$(basename "$1" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
    if [ -d "$d/res" ]; then # aapt 1 reads neither <id name=""/> nor formats on android: attrs
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"( */)?>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' {} +
    fi
  fi
  true
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes $T/aar; done
for a in $T/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" $T/test-classes $T/test-aar; done

RES=() PKGS=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  RES+=(-S "$d/res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  "${ASSETS[@]}" -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"

cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=com.infoteam.schwindelAppSK
P

rm -rf $T/src && cp -r src/main/java $T/src
{ grep -v '^\s*#' "$EXCLUDED" || true; } | while read -r f; do [ -n "$f" ] && rm -rf $T/src/$f; done
true
