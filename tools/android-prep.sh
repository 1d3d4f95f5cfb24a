#!/usr/bin/env bash
# Android build step, run by maven-antrun-plugin in generate-sources:
#  1. unpacks every AAR that maven-dependency-plugin copied to BUILD/aar-files/{main,test} and
#     extracts its classes.jar and libs/*.jar into BUILD/classes or BUILD/test-classes;
#  2. runs aapt over src/main/res plus every AAR's res/, writing R.java for the app package, the
#     extra packages and each AAR's package into GEN, and OUT_APK, which Robolectric loads.
# usage: android-prep.sh BUILD MANIFEST APP_RES FRAMEWORK GEN OUT_APK EXTRA_PACKAGES
set -euo pipefail

BUILD=$1 MANIFEST=$2 APP_RES=$3 FRAMEWORK=$4 GEN=$5 OUT_APK=$6 EXTRA=${7:-}

# unzip exits 11 when a name pattern matches nothing (an AAR without libs/ or res/): not an error
unzip_ok() {
  local out rc=0
  out=$(unzip "$@" 2>&1) || rc=$?
  if [ -n "$out" ]; then grep -v 'not matched' <<< "$out" || true; fi
  [ $rc -eq 0 ] || [ $rc -eq 11 ] || { echo "android-prep: unzip $* failed ($rc)" >&2; return 1; }
}

unpack_aars() { # FROM_DIR UNPACK_DIR CLASSES_DIR
  local from=$1 to=$2 classes=$3 aar dir jar
  rm -rf "$to"; mkdir -p "$to" "$classes"
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$to/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip_ok -q -o "$aar" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip_ok -q -o "$jar" -x META-INF/MANIFEST.MF 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$classes"
    done
  done
}

unpack_aars "$BUILD/aar-files/main" "$BUILD/aar/main" "$BUILD/classes"
unpack_aars "$BUILD/aar-files/test" "$BUILD/aar/test" "$BUILD/test-classes"

WORK="$BUILD/aapt-work"
rm -rf "$WORK" "$GEN"; mkdir -p "$WORK" "$GEN" "$(dirname "$OUT_APK")"
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

res_args=(-S "$APP_RES")     # the first -S wins: the app's resources override
declare -A seen=(["$(pkg_of "$MANIFEST")"]=1)
pkgs=()
add_pkg() { if [ -n "$1" ] && [ -z "${seen[$1]:-}" ]; then seen[$1]=1; pkgs+=("$1"); fi; }
IFS=':' read -r -a extra_list <<< "$EXTRA"
for p in "${extra_list[@]}"; do add_pkg "$p"; done

for dir in "$BUILD/aar/main"/*/; do
  dir=${dir%/}
  # an R class for the AAR's package, unless its R.txt says its classes use no resources
  if [ -f "$dir/AndroidManifest.xml" ] && { [ ! -f "$dir/R.txt" ] || [ -s "$dir/R.txt" ]; }; then
    add_pkg "$(pkg_of "$dir/AndroidManifest.xml")"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$WORK/$(basename "$dir")"
    # aapt v1 does not know the <id name="x"/> element that newer AARs use
    { grep -rlE '<id name=' "$WORK/$(basename "$dir")" --include='*.xml' || true; } \
      | xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    res_args+=(-S "$WORK/$(basename "$dir")")
  fi
done

aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${res_args[@]}" -I "$FRAMEWORK" \
  -J "$GEN" -F "$OUT_APK" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
