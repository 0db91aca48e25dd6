#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) as: aapt.sh ${project.basedir} ${project.build.directory}
# Input: target/aar/<scope>/<groupId>.<artifactId>-<version>.aar, copied there by dependency:copy-dependencies.
#  1. explodes each AAR next to itself; puts its classes.jar + libs/*.jar contents into target/classes
#     (compile/runtime scope) or target/test-classes (test scope)
#  2. aapt: merges src/main/res with the res/ of every main-scope AAR; writes R.java for the app package and
#     for every AAR package (--extra-packages) into target/generated-sources/aapt, and the resource apk
#  3. writes Robolectric's com/android/tools/test_config.properties into target/test-classes
set -euo pipefail
base=$1; target=$2
framework=/usr/share/android-framework-res/framework-res.apk
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n1)
gen=$target/generated-sources/aapt
apk=$target/resources.ap_
res=(-S "$base/src/main/res")
pkgs=()
mkdir -p "$target/classes" "$target/test-classes"
for scope in compile runtime test; do
  for f in "$target/aar/$scope"/*.aar; do
    [ -f "$f" ] || continue
    d=${f%.aar}
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    out=$target/classes; [ "$scope" = test ] && out=$target/test-classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out"
    done
    [ "$scope" = test ] && continue
    if [ -d "$d/res" ]; then
      # aapt2-only syntax that Debian's aapt (v1) rejects: <id name="x"/> -> <item type="id" name="x"/>
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      res+=(-S "$d/res")
    fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
  done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -A "$base/src/main/assets" \
  -I "$framework" --extra-packages "$extra" \
  -J "$gen" -F "$apk"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=$app_pkg
PROPS
