#!/usr/bin/env bash
# Android resource + AAR step of the Maven build; exec-maven-plugin runs it in generate-sources.
#   $1 basedir   $2 target dir   $3 android-all jar (SDK of the tests)
#   $4 file with the runtime-path AARs, ':'-separated, in Maven's class-path order
#   $5 file with the test-path AARs (superset of $4; the extra ones are test-only, e.g. androidx.test:monitor)
# Writes:
#   target/android/aar/NNN-name/       each AAR unzipped (NNN keeps Maven's order = overlay priority)
#   target/classes, target/test-classes  the AARs' classes.jar + libs/*.jar unzipped (runtime / test-only)
#   target/generated-sources/aapt/     R.java for the app package and every AAR package, one id space
#   target/android/resources.ap_       binary resources (resources.arsc, compiled xml, manifest)
#   target/android/R.txt               symbol list
#   target/generated-test-resources/robolectric/com/android/tools/test_config.properties
set -euo pipefail
base=$1; target=$2; android_all=$3; main_list=$4; test_list=$5
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$fw" ] ||
  { echo "need: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

out=$target/android
gen=$target/generated-sources/aapt
cfg=$target/generated-test-resources/robolectric/com/android/tools
rm -rf "$out" "$gen" "$cfg"
mkdir -p "$out/aar" "$gen" "$cfg" "$target/classes" "$target/test-classes"

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t main_aars < <(split "$main_list")
mapfile -t test_aars < <(split "$test_list")

# Unzip one AAR into $out/aar/NNN-name (sets $dir); unzip its classes into $2.
n=0
unpack() {
  local aar=$1 dest=$2 j
  n=$((n + 1))
  dir=$out/aar/$(printf %03d $n)-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -q -o "$j" -d "$dest"
    fi
  done
}

res_args=(-S "$base/src/main/res")
pkgs=()
for aar in "${main_aars[@]}"; do
  unpack "$aar" "$target/classes"
  if [ -d "$dir/res" ]; then
    # AARs are made by AGP/aapt2; rewrite the aapt2-only forms that aapt (v1) rejects:
    #  <id name="x"/>                               -> <item type="id" name="x"/>
    #  <attr name="android:x" format="..."/> in a styleable  -> drop format (else "already defined")
    #  <dimen name="x">30%</dimen>                  -> <item type="dimen" format="fraction" ...>
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr[^>]*name="android:/ s# format="[^"]*"##' \
      -e 's#<dimen name="([^"]+)">([^<]*%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    #  "@id/x" naming an id declared later (aapt2 allows forward refs; aapt v1 does not) -> "@+id/x"
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
# aapt2-only <macro name="m">value</macro> (material >= 1.8): inline every @macro/m, then drop the macros.
if grep -rlq '<macro ' "$out/aar"/*/res/values* 2>/dev/null; then
  grep -rh '<macro ' "$out/aar"/*/res/values* |
    sed -nE 's#^[[:space:]]*<macro name="([^"]+)">([^<]*)</macro>[[:space:]]*$#\1 \2#p' |
    awk '{ v = $2; gsub(/[\\&#]/, "\\\\&", v); print "s#@macro/" $1 "([\"<[:space:]])#" v "\\1#g" }' > "$out/macros.sed"
  grep -rlE '@macro/|<macro ' "$out/aar"/*/res | xargs sed -i -E -f "$out/macros.sed" -e '/^[[:space:]]*<macro /d'
fi
for aar in "${test_aars[@]}"; do
  printf '%s\n' "${main_aars[@]}" | grep -qxF "$aar" && continue
  unpack "$aar" "$target/test-classes"      # test-only AAR: classes only
done
for d in "$target/classes" "$target/test-classes"; do   # jar leftovers that must not sit in an output dir
  rm -rf "$d/module-info.class" "$d/META-INF/versions" "$d"/META-INF/*.SF "$d"/META-INF/*.RSA "$d"/META-INF/*.DSA
done

# Debian's framework-res.apk is API 29; AARs refer to newer framework resources (android:lStar, API 31...).
# Build a small extra 'android' package (id 0x01) holding every public resource of the test SDK's
# android.R that API 29 lacks, with its real id, and give it to aapt as a second -I.
fwx=$out/framework-extra
mkdir -p "$fwx/res/values"
aapt dump resources "$fw" 2>/dev/null |
  sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' | sort -u > "$fwx/api29.txt"
javap -constants -cp "$android_all" 'android.R$attr' 'android.R$color' 'android.R$dimen' 'android.R$style' \
    'android.R$string' 'android.R$id' 'android.R$bool' 'android.R$integer' |
  awk '/^public final class android.R\$/ { t = $4; sub(/.*\$/, "", t) }
       /public static final int .* = / { gsub(";", ""); n = $5; if (t == "style") gsub("_", ".", n); print t, n, $7 }' |
  sort > "$fwx/sdk.txt"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  awk 'NR == FNR { have[$1 " " $2] = 1; next }
       !(($1 " " $2) in have) {
         t = $1; n = $2; id = sprintf("0x%08x", $3)
         if (t == "attr") print "  <attr name=\"" n "\"/>"
         else if (t == "color") print "  <color name=\"" n "\">#00000000</color>"
         else if (t == "dimen") print "  <dimen name=\"" n "\">0dp</dimen>"
         else if (t == "style") print "  <style name=\"" n "\"/>"
         else if (t == "string") print "  <string name=\"" n "\">x</string>"
         else if (t == "id") print "  <item type=\"id\" name=\"" n "\"/>"
         else if (t == "bool") print "  <bool name=\"" n "\">false</bool>"
         else if (t == "integer") print "  <integer name=\"" n "\">0</integer>"
         print "  <public type=\"" t "\" name=\"" n "\" id=\"" id "\"/>"
       }' "$fwx/api29.txt" "$fwx/sdk.txt"
  echo '</resources>'
} > "$fwx/res/values/extra.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$fwx/AndroidManifest.xml"
aapt package -f -x -M "$fwx/AndroidManifest.xml" -S "$fwx/res" -F "$fwx/framework-extra.apk"

asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
pkgs+=(games.wawa)   # the app id's R, which the code also reads (games.wawa.R.raw.readygo)
extra=$(IFS=:; echo "${pkgs[*]:-}")

# -S order = overlay priority: app first, then AARs in Maven class-path order.
# aapt warns 'ResTable_typeSpec entry count inconsistent' and 'Package not found for resource #0101....'
# because of the two 0x01 packages: harmless (ids are right), filtered.
set +e
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" -I "$fwx/framework-extra.apk" \
  "${res_args[@]}" "${asset_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$gen" --output-text-symbols "$out" -F "$out/resources.ap_" > "$out/aapt.log" 2>&1
rc=$?
set -e
grep -v -e '^ResourceType W' -e '^warning: Package not found for resource #0101' -e '^$' "$out/aapt.log" >&2 || true
[ $rc -eq 0 ] || { echo "aapt failed ($rc)" >&2; exit $rc; }

pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
EOF
echo "android-res: ${#main_aars[@]} runtime AARs, ${#test_aars[@]} on test path, ${#pkgs[@]} R packages," \
  "$(grep -c '<public' "$fwx/res/values/extra.xml") framework-extra ids"
