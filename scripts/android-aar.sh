#!/usr/bin/env bash
# The Android part of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unpacks every AAR that Maven resolved (lists written by maven-dependency-plugin:build-classpath)
#     into <build>/aar/{main,test}/NNN-<artifactId>-<version>/ and rewrites the aapt2-only forms of
#     their res/ for aapt1 (scripts/aapt1-res-fix.pl)
#  2. rewrites the jars of AARs still compiled against the old Support Library (android.support.*)
#     to AndroidX names (scripts/Jetify.java, scripts/jetifier-map.txt), as Gradle's Jetifier would
#  3. extracts each AAR's classes.jar (and libs/*.jar) into target/classes (test-only AARs, such as
#     androidx.test:monitor that Robolectric brings, into target/test-classes): Maven itself puts no
#     AAR on a class path
#  4. runs Debian's aapt (v10) on src/main/res + every AAR's res/ against $ANDROID_FRAMEWORK_RES
#     (Debian's framework-res.apk, API 29), writing <build>/app-res.ap_ (the resources apk
#     Robolectric loads) and R.java for the app package and for every AAR package that has
#     resources (--extra-packages): same ids.
# Usage: android-aar.sh <basedir> <build dir> <classes dir> <test-classes dir>
set -euo pipefail

BASEDIR=$1
BUILD=$2
CLASSES=$3
TEST_CLASSES=$4
AAR_DIR=$BUILD/aar
SCRIPTS=$(cd "$(dirname "$0")" && pwd)
GEN=$BUILD/generated-sources/aapt
APK=$BUILD/app-res.ap_
ASSETS=$BUILD/merged-assets
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

die() { echo "android-aar.sh: $*" >&2; exit 1; }
command -v "$AAPT" >/dev/null 2>&1 || die "aapt not found: apt-get install -y aapt android-framework-res"
[ -e "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES not found (Debian's is in: apt-get install -y android-framework-res)"
command -v unzip >/dev/null 2>&1 || die "unzip not found: apt-get install -y unzip"

# unzip, where "nothing matched the pattern" (exit 11) is fine
uz() {
  local err rc=0
  err=$(unzip -q -o "$@" 2>&1 >/dev/null) || rc=$?
  [ $rc -eq 0 ] || [ $rc -eq 11 ] || die "unzip $* failed ($rc): $err"
}

# AARs are built with aapt2, Debian's aapt is aapt1: rewrite the few aapt2-only forms (see the .pl)
fix_res_for_aapt1() {
  local res=$1
  [ -d "$res" ] || return 0
  perl "$SCRIPTS/aapt1-res-fix.pl" "$res" || die "aapt1-res-fix.pl $res failed"
}

# unpack_list <list file> <dest dir>: prints the unpacked dirs, in list order
unpack_list() {
  local list=$1 dest=$2 i=0 f name d
  rm -rf "$dest"; mkdir -p "$dest"
  [ -s "$list" ] || return 0
  local IFS=':'
  for f in $(cat "$list"); do
    [ -n "$f" ] || continue
    i=$((i + 1))
    name=$(basename "$f" .aar)
    d=$(printf '%s/%03d-%s' "$dest" "$i" "$name")
    mkdir -p "$d"
    uz "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$d"
    fix_res_for_aapt1 "$d/res"
    echo "$d"
  done
}

# extract_classes <classes dir> <unpacked dir>...: each AAR's classes.jar and libs/*.jar -> classes dir
extract_classes() {
  local classes=$1 d j
  shift
  mkdir -p "$classes"
  for d in "$@"; do
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && uz "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' -d "$classes"
    done
  done
  return 0
}

# Some AARs (e.g. SmartRefreshLayout 2.x on Maven Central) are still compiled against the old
# Support Library (android.support.*) and rely on Gradle's Jetifier: rewrite their jars to AndroidX
# names (scripts/Jetify.java + scripts/jetifier-map.txt; needs ASM, passed in $JETIFY_CP).
jetify() {
  local jars=() d j
  for d in "$@"; do
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
  done
  [ ${#jars[@]} -gt 0 ] || return 0
  [ -n "${JETIFY_CP:-}" ] || die "JETIFY_CP (ASM jars for Jetify.java) is not set"
  "${JAVA:-java}" -cp "$JETIFY_CP" "$SCRIPTS/Jetify.java" "$SCRIPTS/jetifier-map.txt" "${jars[@]}" >&2 \
    || die "Jetify.java failed"
}

# Up to date? (same AAR lists, framework and scripts; no res/manifest/assets newer than the last run;
# outputs still there) -> leave everything as it is, so javac sees no change either.
STAMP=$AAR_DIR/stamp
key=$(cat "$AAR_DIR/main-aars.txt" "$AAR_DIR/test-aars.txt" 2>/dev/null; echo "$FRAMEWORK_RES"; cat "$SCRIPTS"/*)
key=$(printf '%s' "$key" | md5sum | cut -d' ' -f1)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$key" ] && [ -f "$APK" ] && [ -d "$GEN" ] \
   && [ -f "$AAR_DIR/main-dirs.txt" ] && [ -d "$CLASSES/androidx" ] \
   && [ -z "$(find "$BASEDIR/src/main/res" "$MANIFEST" "$BASEDIR/src/main/assets" -newer "$STAMP" 2>/dev/null | head -n 1)" ]; then
  echo "android-aar.sh: up to date"
  exit 0
fi
rm -f "$STAMP"

unpack_list "$AAR_DIR/main-aars.txt" "$AAR_DIR/main" > "$AAR_DIR/main-dirs.txt"
unpack_list "$AAR_DIR/test-aars.txt" "$AAR_DIR/test" > "$AAR_DIR/test-dirs.txt"
mapfile -t main_aars < "$AAR_DIR/main-dirs.txt"
mapfile -t test_aars < "$AAR_DIR/test-dirs.txt"
jetify "${main_aars[@]}" "${test_aars[@]}"
extract_classes "$CLASSES" "${main_aars[@]}"
extract_classes "$TEST_CLASSES" "${test_aars[@]}"

# aapt: the first -S wins, so the app's res comes first, then the AARs in Maven's class path order
res_args=(-S "$BASEDIR/src/main/res")
# cn.gx.city and com.mobile.auth: app code that reads its own R (cn.gx.city.R, com.mobile.auth.R) beside com.android.whedu.R
packages=(cn.gx.city com.mobile.auth)
rm -rf "$ASSETS"; mkdir -p "$ASSETS"
for d in "${main_aars[@]}"; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$ASSETS/"
  if [ -s "$d/R.txt" ]; then          # a library with resources needs its own R class
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
[ -d "$BASEDIR/src/main/assets" ] && cp -r "$BASEDIR/src/main/assets/." "$ASSETS/"

# aapt1 fails on a forward "@id/x" when "@+id/x" comes later in the same file (aapt2 allows it):
# declare every "@+id/" name found in any res/ up front, in a lowest-priority res dir of our own.
IDS_RES=$AAR_DIR/ids-res
rm -rf "$IDS_RES"; mkdir -p "$IDS_RES/values"
res_dirs=()
for ((k = 1; k < ${#res_args[@]}; k += 2)); do res_dirs+=("${res_args[k]}"); done
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "${res_dirs[@]}" | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'
} > "$IDS_RES/values/ids.xml"
res_args+=(-S "$IDS_RES")
asset_args=()
[ -n "$(ls -A "$ASSETS")" ] && asset_args=(-A "$ASSETS")
extra_args=()
if [ ${#packages[@]} -gt 0 ]; then
  extra_args=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)")
fi

rm -rf "$GEN"; mkdir -p "$GEN"; rm -f "$APK"
"$AAPT" package -f -m \
  --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  "${extra_args[@]}" \
  -J "$GEN" \
  -F "$APK"
echo "$key" > "$STAMP"
echo "android-aar.sh: ${#main_aars[@]} AARs (+${#test_aars[@]} test-only) unpacked; aapt wrote $(basename "$APK") and R for ${#packages[@]} library packages"
