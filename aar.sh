#!/usr/bin/env bash
# What Maven can't do: unpack the AARs that copy-dependencies gathered in target/aar (classes into
# target/classes, resources for aapt) and have Debian's aapt build the resource table and R classes
# that Robolectric reads.
set -eu
t=target cap=node_modules/@capacitor/android/capacitor/src/main
rm -rf $t/gen $t/res && mkdir -p $t/gen $t/classes/com/android/tools
res=(-S src/main/res -S $cap/res) pkgs=()
for aar in $t/aar/*.aar; do
  d=$t/res/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d $t/classes; done
  [ ! -s "$d/R.txt" ] || pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  [ -d "$d/res" ] || continue
  # aapt v1 knows neither <id> nor android:lStar (newer than its framework); the R field names stay
  find "$d/res" -path '*/values*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
    -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' {} +
  res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A $cap/assets -J $t/gen \
  --custom-package com.getcapacitor.android --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
  "$PWD/$t/resources.ap_" > $t/classes/com/android/tools/test_config.properties
