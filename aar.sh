#!/bin/bash
# Run by pom.xml before compiling: unpacks the AARs that Maven copied to target/aar, puts their
# classes on the class path (target/classes, test-only ones in target/test-classes), and makes R
# and the resource apk for Robolectric with Debian's aapt.
set -e
cd "$(dirname "$0")"
t=$PWD/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/gen"
res=() pkgs=()
for aar in "$t"/aar/*/*.aar; do
    d=${aar%.aar}
    unzip -qo "$aar" -d "$d"
    out=$t/classes
    [[ $aar == */aar/test/* ]] && out=$t/test-classes
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ -d "$d/res" ]; then
        # aapt 10 does not know aapt2's <id name=".."/> shorthand.
        sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' "$d"/res/values*/*.xml 2>/dev/null || true
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
    -J "$t/gen" --custom-package com.brivetec.home.company_37 \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_"
echo "android_resource_apk=$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
