#!/usr/bin/env bash
# Android half of the Maven build; maven-antrun-plugin runs it in generate-sources.
#   $1 = ${project.basedir}, $2 = ${project.build.directory}. Reads target/aar-main.classpath and target/aar-test.classpath
#   (written just before by dependency:build-classpath with includeTypes=aar).
# 1. unpacks every AAR into target/aar/<name>/
# 2. unzips its classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test-only),
#    which are on every class path: kotlinc, javac and surefire
# 3. aapt v1: src/main/res + AAR res -> R.java for the app and each library package + resource apk
# 4. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
base=$(cd "$1" && pwd); out=${2:-$base/target}
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }

aars() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }
main_aars=$(aars "$out/aar-main.classpath")
test_aars=$(aars "$out/aar-test.classpath" | grep -vxF "$main_aars" || true)

rm -rf "$out/aar" "$out/generated-sources/r" "$out/android"
mkdir -p "$out/aar" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r" "$out/android/assets"

res_args=(-S "$base/src/main/res"); pkgs=()
unpack() { # $1 = aar file, $2 = classes dir, $3 = 1 if its res/assets go into the app
  local d=$out/aar/$(basename "$1" .aar) j
  mkdir -p "$d" && unzip -qo "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    meta=$(unzip -Z1 "$j" | grep '^META-INF/.*[^/]$' || true)
    unzip -qqo "$j" -d "$2" ${meta:+-x 'META-INF/*'}
    # keep META-INF (kotlinc needs each *.kotlin_module), but never overwrite a different file
    for m in $meta; do
      t=$2/$m; mkdir -p "$(dirname "$t")"
      if [ -e "$t" ] && ! unzip -p "$j" "$m" | cmp -s - "$t"; then
        t=$(dirname "$t")/$(basename "$d")_$(basename "$m"); echo "android-prep: $m clash, kept as $t" >&2
      fi
      unzip -p "$j" "$m" > "$t"
    done
  done
  [ "$3" = 1 ] || return 0
  local pkg; pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$out/android/assets/"
  if [ -n "$(find "$d/res" -type f -print -quit 2>/dev/null)" ]; then
    # aapt v1 lacks two aapt2-isms found in AndroidX values: <id name=".."/> and format= on android: attrs
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    res_args+=(-S "$d/res"); pkgs+=("$pkg")
  elif [ -f "$d/classes.jar" ] && grep -qaF "${pkg//.//}/R\$" <(unzip -p "$d/classes.jar"); then
    pkgs+=("$pkg")   # no resources of its own, but its code reads its R (non-namespaced R of its deps)
  fi
}
for a in $main_aars; do unpack "$a" "$out/classes" 1; done
for a in $test_aars; do unpack "$a" "$out/test-classes" 0; done
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$out/android/assets/"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${res_args[@]}" -A "$out/android/assets" -I "$fw" \
  -J "$out/generated-sources/r" ${extra:+--extra-packages "$extra"} \
  -F "$out/android/resources.ap_"

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$out/android/resources.ap_
android_custom_package=$app_pkg
EOF
echo "android-prep: $(echo "$main_aars" | grep -c .) main + $(echo "$test_aars" | grep -c .) test AARs, R for ${#pkgs[@]} library packages"
