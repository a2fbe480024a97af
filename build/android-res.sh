#!/usr/bin/env bash
# The Android side of the build, run by Maven (generate-sources) with the target folder as $1:
# the AARs' classes go on the class paths, Debian's aapt makes cylxx.kjhu.hgys.R (final ids) and the
# R classes of the AARs, and the resource apk that Robolectric loads (test_config.properties).
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/aar-res"
for kind in main test; do
    out=$target/classes; [ "$kind" = test ] && out=$target/test-classes
    for aar in "$target"/aar/$kind/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
        done
    done
done

# Each AAR's res, copied for Debian's aapt: without android:lStar (API 31), which its framework lacks,
# and with <id name=".."/> written as <item type="id" name=".."/>, the form it reads.
res=(-S "$base/src/main/res")
packages=()
for dir in "$target"/aar/main/*/; do
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
    copy=$target/aar-res/$(basename "$dir")
    rm -rf "$copy" && cp -r "$dir/res" "$copy"
    { grep -rlE 'android:lStar|<id name=' "$copy" || true; } | xargs -r sed -i -e '/<attr name="android:lStar"\/>/d' \
        -e 's/ android:lStar="[^"]*"//g' -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g'
    res+=(-S "$copy")
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -I "$framework" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=cylxx.kjhu.hgys
PROPS
