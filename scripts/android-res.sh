#!/usr/bin/env bash
# aapt step of the Maven build (no AGP). Args: BASEDIR BUILDDIR NAMESPACE APPLICATION_ID EXTRA_R_PKGS(a:b)
set -euo pipefail
BASE=$1 OUT=$2 NS=$3 APPID=$4 EXTRA=${5:-}
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then          # self-install (root only)
  [ "$(id -u)" = 0 ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
  DEBIAN_FRONTEND=noninteractive apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
GEN=$OUT/generated-sources/r AND=$OUT/android
rm -rf "$GEN" "$AND" "$OUT/aar" "$OUT/aar-test"; mkdir -p "$GEN" "$AND" "$OUT/aar" "$OUT/aar-test"

# 1. unpack AARs copied by maven-dependency-plugin: main -> target/aar/N, test-only -> target/aar-test/N
unpack() { mkdir -p "$2" && (cd "$2" && "${JAR:-jar}" xf "$1"); }
for f in "$OUT"/aar-files/main/*.aar; do [ -e "$f" ] && unpack "$f" "$OUT/aar/$(basename "$f" .aar)"; done
for f in "$OUT"/aar-files/test/*.aar; do
  [ -e "$f" ] && [ ! -e "$OUT/aar-files/main/$(basename "$f")" ] && unpack "$f" "$OUT/aar-test/$(basename "$f" .aar)"
done

# 2. aapt v1 rejects some aapt2-era syntax in AAR values: normalise the unpacked copies
for v in "$OUT"/aar/*/res/values*/*.xml; do
  [ -e "$v" ] && sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' "$v"
done

# 3. framework-res.apk is API 29; stub "android" package for newer framework attrs (real ids from
#    javap -constants -cp android-all.jar 'android.R$attr'); must be the FIRST -I
STUB=$AND/framework-stub; mkdir -p "$STUB/res/values"
echo '<manifest package="android"/>' > "$STUB/AndroidManifest.xml"
{ echo '<resources>'
  for a in ${NEWER_FRAMEWORK_ATTRS:-lStar:float:0x01010647}; do IFS=: read -r n f i <<< "$a"
    echo "<attr name=\"$n\" format=\"$f\"/><public type=\"attr\" name=\"$n\" id=\"$i\"/>"; done
  echo '</resources>'; } > "$STUB/res/values/attrs.xml"
aapt package -f -x -M "$STUB/AndroidManifest.xml" -S "$STUB/res" -F "$STUB.apk"

# 4. manifest: package = applicationId, ".Foo" expanded against the namespace (as AGP does)
sed -e "s#android:name=\"\.#android:name=\"$NS.#g" "$BASE/src/main/AndroidManifest.xml" > "$AND/AndroidManifest.xml"
grep -q '<manifest[^>]*package=' "$AND/AndroidManifest.xml" ||
  sed -i "0,/<manifest /s#<manifest #<manifest package=\"$APPID\" #" "$AND/AndroidManifest.xml"

# 5. link: app res first (wins), then every AAR res; R for NS + each AAR package + EXTRA, same ids
res=(); [ -d "$BASE/src/main/res" ] && res+=(-S "$BASE/src/main/res")
pkgs=$EXTRA
for d in "$OUT"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  pkgs="$pkgs:$p"
done
pkgs=$(echo "$pkgs" | tr ':' '\n' | grep -v -e '^$' -e "^$NS\$" | sort -u | paste -sd: -)
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$AND/AndroidManifest.xml" \
  -I "$STUB.apk" -I "$FW" "${res[@]}" "${assets[@]}" -J "$GEN" \
  --custom-package "$NS" --extra-packages "$pkgs" -F "$AND/resources.ap_" \
  2> >(grep -v -e 'is beyond type entryCount' -e 'entry count inconsistent' >&2)
echo "aapt: R.java for $NS + $(echo "$pkgs" | tr ':' '\n' | wc -l) packages in $GEN"
