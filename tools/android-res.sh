#!/usr/bin/env bash
# Android resources + AAR classes for a plain Maven build (no Gradle, no Android SDK).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath
# wrote the AAR lists target/aar/main.txt (compile+runtime) and target/aar/test.txt (all scopes).
#
#  1. explodes every AAR into target/aar/<name>/ (Maven puts no AAR on a class path)
#  2. unzips main AARs' classes.jar (and libs/*.jar) into target/classes, test-only AARs'
#     (androidx.test:monitor, ...) into target/test-classes: both directories are already on
#     the kotlinc / javac / surefire class paths, so no class path option is needed anywhere
#  3. patches AAR res/values that Debian's aapt 10 (framework API 29) rejects
#  4. runs aapt2 over app res + all AAR res: R.java for the app and for every library
#     package (--extra-packages) into target/generated-sources/aapt, and target/aapt/resources.ap_
#  5. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail

BASE=${1:?usage: android-res.sh <project basedir> [build dir]}
OUT=${2:-$BASE/target}
AAPT=${AAPT:-aapt2}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
AARS=$OUT/aar
GEN=$OUT/generated-sources/aapt
APK=$OUT/aapt/resources.ap_
# android: attributes newer than framework-res.apk (API 29) that AAR declare-styleables reference
NEWER_ANDROID_ATTRS=${NEWER_ANDROID_ATTRS:-lStar}

command -v "$AAPT" >/dev/null || { echo "android-res.sh: $AAPT not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

# dependency:build-classpath output: one line, ':'-separated absolute paths, in Maven's resolution order
paths() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^[[:space:]]*$/d' || true; }
mapfile -t MAIN < <(paths "$AARS/main.txt")
mapfile -t ALL < <(paths "$AARS/test.txt")

explode() { # $1 = aar file, $2 = class output dir; echoes the exploded dir
  local aar=$1 classes=$2 name dir j
  name=$(basename "$aar" .aar)
  dir=$AARS/$name
  rm -rf "$dir"; mkdir -p "$dir" "$classes"
  unzip -q -o "$aar" -d "$dir"
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
  echo "$dir"
}

S_ARGS=() PKGS=()
for aar in "${MAIN[@]}"; do
  dir=$(explode "$aar" "$OUT/classes")
  if [ -d "$dir/res" ]; then
    # aapt 10 does not know the <id name=".."/> shorthand, nor a format= on an android: attr
    # inside a declare-styleable (constraintlayout), nor android: attrs newer than API 29.
    find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)"[[:space:]]*></id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
    for a in $NEWER_ANDROID_ATTRS; do
      # keep the R.styleable.X_android_<a> field (library code reads it) but point it at a
      # private attr no XML sets: hasValue() is false, as on a device older than that attr
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr name=\"android_$a\"/>#g"
    done
    S_ARGS+=(-S "$dir/res")
  fi
  # a library whose R.txt lists symbols has code that reads <its package>.R
  if [ -s "$dir/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "${ALL[@]}"; do
  case " ${MAIN[*]} " in *" $aar "*) continue ;; esac
  explode "$aar" "$OUT/test-classes" >/dev/null
done

# private stand-ins for the newer android: attrs (lowest-priority res dir)
COMPAT=$OUT/aapt/compat-res/values
mkdir -p "$COMPAT" "$GEN" "$(dirname "$APK")"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for a in $NEWER_ANDROID_ATTRS; do echo "  <attr name=\"android_$a\" format=\"float\"/>"; done
  echo '</resources>'; } > "$COMPAT/aapt-compat-attrs.xml"

# packages of this program whose code reads an R of their own: the framework and the SDK-side R
# names (as a build gives each library an R with the app's ids)
PKGS+=(com.common.frame com.bytedance.msdk.adapter.admob)
EXTRA=()
if [ ${#PKGS[@]} -gt 0 ]; then EXTRA=(--extra-packages "$(IFS=:; echo "${PKGS[*]}")"); fi
ASSET_ARGS=()
[ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")

rm -rf "$GEN" "$OUT/aapt/flat"; mkdir -p "$GEN" "$OUT/aapt/flat"
# aapt2 (the aapt package's second tool) keeps the type order of a Gradle build, so the ids that the
# code holds as numbers (anim 0x7f01..., id 0x7f08...) can be pinned in res/values/public.xml.
# Each res dir compiles to one zip; link takes the lowest priority first and lets each overlay
# (-R) override the ones before it: the compat attrs, the AARs from the deepest dependency up,
# and the app last.
n=0 LINK_ARGS=()
for ((i=${#S_ARGS[@]}-1; i>=1; i-=2)); do
  n=$((n+1)); "$AAPT" compile --dir "${S_ARGS[i]}" -o "$OUT/aapt/flat/$n.zip"
  LINK_ARGS+=(-R "$OUT/aapt/flat/$n.zip")
done
"$AAPT" compile --dir "$(dirname "$COMPAT")" -o "$OUT/aapt/flat/compat.zip"
"$AAPT" compile --dir "$RES" -o "$OUT/aapt/flat/app.zip"
"$AAPT" link --auto-add-overlay --no-version-vectors \
  --manifest "$MANIFEST" -I "$FRAMEWORK" \
  "$OUT/aapt/flat/compat.zip" "${LINK_ARGS[@]}" -R "$OUT/aapt/flat/app.zip" \
  "${ASSET_ARGS[@]}" "${EXTRA[@]}" \
  --java "$GEN" -o "$APK"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
CFG=$OUT/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
echo "android-res.sh: ${#MAIN[@]} AARs, ${#PKGS[@]} library R packages, $(find "$GEN" -name R.java | wc -l) R.java, $APK"
