#!/usr/bin/env bash
# Run by Maven (generate-sources) from the repository root. Environment: TARGET, R_DIR, RES_APK,
# BUILD_EXCLUDES (the exclusion list from pom.xml, one path per line).
#  1. Links every file of src/main/java and src/test/java that is not excluded into
#     $TARGET/src-main and $TARGET/src-test (the source roots javac and Kotlin read).
#  2. Unpacks the AARs Maven resolved: classes.jar and libs/*.jar into target/classes (main AARs)
#     or target/test-classes (test-only AARs); res/ kept for aapt.
#  3. Runs aapt v1: R classes for the app, each AAR package and com.example.onboarding, and the
#     resource package Robolectric reads.
set -euo pipefail
: "${TARGET:=target}" "${R_DIR:=$TARGET/generated-sources/r}" "${RES_APK:=$TARGET/pptreader.ap_}"
root=$(pwd)

# 1. Source mirrors
excludes=$(printf '%s\n' "${BUILD_EXCLUDES:-}" | sed 's/#.*//; s/^[[:space:]]*//; s/[[:space:]]*$//' | grep -v '^$' || true)
mirror() { # src-dir dest-dir
  rm -rf "$2"; mkdir -p "$2"
  [ -d "$1" ] || return 0
  (cd "$1" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | while read -r f; do
    if ! grep -qxF "$1/$f" <<<"$excludes"; then
      mkdir -p "$2/$(dirname "$f")"
      ln -s "$root/$1/$f" "$2/$f"
    fi
  done
}
# A changed list starts the class folders afresh, so no class of a newly excluded file stays behind.
mkdir -p "$TARGET"
if ! printf '%s\n' "$excludes" | cmp -s - "$TARGET/excludes.txt"; then
  rm -rf "$TARGET/classes" "$TARGET/test-classes"
  printf '%s\n' "$excludes" >"$TARGET/excludes.txt"
fi
mirror src/main/java "$TARGET/src-main"
mirror src/test/java "$TARGET/src-test"

# 2. AARs
aars() { [ -f "$1" ] && tr ':' '\n' <"$1" | grep -v '^$' || true; }
unpack() { # list-file classes-dir
  local list=$1 dest=$2 stamp=$2/.aars
  mkdir -p "$dest"
  if [ -f "$stamp" ] && cmp -s "$list" "$stamp"; then return 0; fi
  while read -r aar; do
    local name work
    name=$(basename "$aar" .aar); work=$TARGET/aars/$name
    rm -rf "$work"; mkdir -p "$work"
    unzip -q -o "$aar" -d "$work"
    for jar in "$work"/classes.jar "$work"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    if [ -d "$work/res" ]; then # aapt v1 does not know <id name=.../> in values files
      find "$work/res" -path '*/values*' -name '*.xml' -exec \
        sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
  done < <(aars "$list")
  cp "$list" "$stamp"
}
unpack "$TARGET/aars-main.txt" "$TARGET/classes"
unpack "$TARGET/aars-test.txt" "$TARGET/test-classes"

# 3. aapt
stub_res=stubs/androidx/databinding/res   # the data-binding stand-in's own R (androidx.databinding.library)
inputs=(src/main/AndroidManifest.xml src/main/res "$stub_res" "$TARGET/aars-main.txt")
[ -d src/main/assets ] && inputs+=(src/main/assets)
if [ -f "$RES_APK" ] && [ -d "$R_DIR" ] && [ -z "$(find "${inputs[@]}" -newer "$RES_APK" -print -quit)" ]; then
  exit 0
fi
args=(package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res)
pkgs=com.example.onboarding:androidx.databinding.library
while read -r aar; do
  work=$TARGET/aars/$(basename "$aar" .aar)
  if [ -d "$work/res" ] && [ -n "$(find "$work/res" -type f -print -quit)" ]; then
    args+=(-S "$work/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -1)
  fi
  [ -d "$work/assets" ] && args+=(-A "$work/assets") # e.g. pdfbox-android's fonts
done < <(aars "$TARGET/aars-main.txt")
args+=(-S "$stub_res")
[ -d src/main/assets ] && args+=(-A src/main/assets)
rm -rf "$R_DIR"; mkdir -p "$R_DIR"
aapt "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$R_DIR" -F "$RES_APK" --extra-packages "$pkgs"
