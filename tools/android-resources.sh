#!/usr/bin/env bash
# Puts the AAR dependencies' classes on the class path and links the app's resources with Debian's aapt:
# R for com.prireza.tmu and every library package, and the resource apk that Robolectric reads.
# Usage: android-resources.sh <build dir> <framework-res.apk>
set -euo pipefail
B=$1; FRAMEWORK=$2
ROOT=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$B/aar" "$B/classes" "$B/test-classes" "$B/generated-sources/r"

split() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
main_aars=$(split "$B/aars-main.txt")
test_aars=$(split "$B/aars-test.txt" | grep -vxF -f <(echo "$main_aars") || true)

unpack() { # aar, classes dir
  local dir="$B/aar/$(basename "$1" .aar)"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$1" -d "$dir" -x 'jni/*' 2>/dev/null
    touch "$dir/.done"
  fi
  if [ ! -f "$2/.$(basename "$1" .aar)" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null
    done
    touch "$2/.$(basename "$1" .aar)"
  fi
  echo "$dir"
}

res_args=(); packages=()
for aar in $main_aars; do
  dir=$(unpack "$aar" "$B/classes")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args=(-S "$dir/res" "${res_args[@]}"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in $test_aars; do unpack "$aar" "$B/test-classes" > /dev/null; done

assets=(); [ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
app_res=(); [ -d "$ROOT/src/main/res" ] && app_res=(-S "$ROOT/src/main/res")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "${ANDROID_MANIFEST:-$ROOT/src/main/AndroidManifest.xml}" -I "$FRAMEWORK" \
  "${app_res[@]}" "${res_args[@]}" "${assets[@]}" --extra-packages "$extra" \
  -J "$B/generated-sources/r" -F "$B/resources.ap_"
