#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every AAR to target/aars/{main,test}/<group>.<artifact>-<version>.aar
#  1. unzips each AAR and puts its classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test)
#  2. links src/main/res + every AAR's res/ with Debian's aapt against framework-res.apk (API 29):
#     R.java for the app and every library package -> target/generated-sources/r
#     resource apk (resources.arsc, compiled xml, assets) -> target/android/resources.ap_
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASEDIR=${1:?basedir}
TARGET=${2:?build dir}
EXCLUDES=${3:-/dev/null}
AARS=$TARGET/aars
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml

command -v "$AAPT" >/dev/null || { echo "android-prepare: '$AAPT' not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

unzip_to() { # $1 = zip file, $2 = destination dir (unzip is much faster than one JVM per `jar xf`)
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# AAR res/ is written for aapt2; two constructs there are errors for aapt 1:
#  <id name="x"/>                              -> <item type="id" name="x"/>
#  <attr format="dimension" name="android:y"/>  -> <attr name="android:y"/>  (framework attrs can't be re-typed)
#  "@id/z" in layouts etc. (forward references) -> "@+id/z"
fix_res_for_aapt1() {
  local f
  for f in "$1"res/*/*.xml; do
    case "$f" in */values*/*) continue ;; esac
    [ -f "$f" ] || continue
    sed -i -e 's#"@id/#"@+id/#g' "$f"
  done
  for f in "$1"res/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
      "$f"
  done
}

# 0. jetify: a non-androidx AAR whose classes still use android.support.* (jiecaovideoplayer, picasso) is rewritten
#    to androidx by jetifier-processor (copied to $TARGET/jetifier by maven-dependency-plugin), as Gradle's
#    android.enableJetifier=true would. Only AARs not unpacked yet (a new copy each build: see the clean step).
JAVA=${JAVA_HOME:+$JAVA_HOME/bin/}java
jetify_aars() {
  local a n tmp pairs=()
  tmp=$(mktemp)
  for a in "$AARS"/main/*.aar "$AARS"/test/*.aar; do
    [ -f "$a" ] && [ ! -d "${a%.aar}" ] || continue
    n=$(basename "$a")
    case "$n" in androidx.*|com.android.support.*|com.google.android.material.*) continue ;; esac
    unzip -p "$a" classes.jar > "$tmp" 2>/dev/null || continue
    # grep -c reads to the end (grep -q would stop early, and pipefail would count unzip's SIGPIPE as a failure)
    if unzip -p "$tmp" 2>/dev/null | grep -ac 'android/support/' >/dev/null; then pairs+=("$a" "$a.jetified"); fi
  done
  rm -f "$tmp"
  [ ${#pairs[@]} -gt 0 ] || return 0
  ls "$TARGET"/jetifier/jetifier-processor-*.jar >/dev/null || { echo "android-prepare: $TARGET/jetifier missing (copy-jetifier)" >&2; exit 1; }
  echo "android-prepare: jetifying $(for ((i=0; i<${#pairs[@]}; i+=2)); do printf '%s ' "$(basename "${pairs[i]}")"; done)"
  "$JAVA" -cp "$TARGET/jetifier/*" "$BASEDIR/tools/Jetify.java" "${pairs[@]}"
  for ((i=0; i<${#pairs[@]}; i+=2)); do mv -f "${pairs[i+1]}" "${pairs[i]}"; done
}
jetify_aars

# TEMPORARY, until every source compiles: src/main/java less the paths listed in $EXCLUDES -> $TARGET/src-main
rm -rf "$TARGET/src-main"; mkdir -p "$TARGET/src-main"; cp -r "$BASEDIR/src/main/java/." "$TARGET/src-main"
{ grep -v '^#' "$EXCLUDES" || true; } | sed '/^$/d' | while IFS= read -r f; do rm -f "$TARGET/src-main/$f"; done

# 1. unpack each AAR (a zip) into target/aars/<scope>/<name>/, then its classes into $2
extract_classes() { # $1 = aars subdir (main|test), $2 = destination dir
  mkdir -p "$2"
  local a d j
  for a in "$AARS/$1"/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}/
    if [ ! -d "$d" ]; then
      rm -rf "${d%/}.tmp"; mkdir -p "${d%/}.tmp"
      unzip_to "$a" "${d%/}.tmp"
      fix_res_for_aapt1 "${d%/}.tmp/"
      mv "${d%/}.tmp" "$d"
    fi
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      unzip_to "$j" "$2"
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
extract_classes main "$TARGET/classes"
extract_classes test "$TARGET/test-classes"

# 2. resources
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
APP_PKG=$(pkg_of "$MANIFEST")
RES_ARGS=(-S "$BASEDIR/src/main/res")
EXTRA=()
for a in "$AARS"/main/*.aar; do
  d=${a%.aar}
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "${d%/}/res")
    EXTRA+=("$(pkg_of "$d/AndroidManifest.xml")")
  fi
done
ASSET_ARGS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS=(-A "$BASEDIR/src/main/assets")
# AAR assets (e.g. libphonenumber-android's metadata files) go into the apk too, as Gradle's asset merge would do
for a in "$AARS"/main/*.aar; do
  d=${a%.aar}
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then ASSET_ARGS+=(-A "$d/assets"); fi
done

RDIR=$TARGET/generated-sources/r
OUT=$TARGET/android
rm -rf "$RDIR"; mkdir -p "$RDIR" "$OUT"
EXTRA_PKGS=$(IFS=:; echo "${EXTRA[*]}")
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$RDIR" --extra-packages "$EXTRA_PKGS" \
  -F "$OUT/resources.ap_"
{ set +x; } 2>/dev/null
# aapt puts a long javadoc on every styleable: 2.3 MB per R.java; without it javac/kotlinc read 5x less
find "$RDIR" -name R.java -exec perl -0pi -e 's#/\*\*.*?\*/##gs' {} +

# 3. Robolectric build-system API (read by org.robolectric.internal.DefaultManifestFactory)
CFG=$TARGET/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-prepare: $(ls "$AARS"/main/*.aar | wc -l) main AARs, $(ls "$AARS"/test/*.aar 2>/dev/null | wc -l) test AARs, ${#EXTRA[@]} library R packages, app package $APP_PKG"
