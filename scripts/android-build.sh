#!/bin/bash
# The part of Android's Gradle build that Maven lacks, run by pom.xml before compiling: installs
# react-native-bootsplash from npm, puts each AAR's classes on the class path (Robolectric's
# androidx.test AARs, monitor and espresso, on the test one), builds the resource table that
# Robolectric loads and the libraries' R classes with Debian's aapt, and writes bootsplash's
# BuildConfig.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
GEN=$T/generated-sources/android
[ -d node_modules/react-native-bootsplash ] || npm ci --ignore-scripts --omit=peer --no-audit --no-fund

mkdir -p $T/classes $T/test-classes/com/android/tools $GEN/com/zoontek/rnbootsplash
for aar in $T/aar/*.aar; do
  d=$T/aar-unpacked/$(basename "$aar" .aar)
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  case $d in */monitor-*|*/espresso-*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$out"
done

# aapt 1 with the API 29 framework rejects bootsplash's id-less public.xml, its v30/v31 styles,
# androidx.core's android:lStar attribute and the API 30 service type "microphone": the copies it
# reads leave them out (Robolectric reads the manifest itself).
sed 's/android:foregroundServiceType="microphone"//' src/main/AndroidManifest.xml > $T/AndroidManifest.xml
rm -rf $T/res-bootsplash && cp -r node_modules/react-native-bootsplash/android/src/main/res $T/res-bootsplash
rm -rf $T/res-bootsplash/values/public.xml $T/res-bootsplash/values-v30 $T/res-bootsplash/values-v31
sed -i '/android:lStar/d' $T/aar-unpacked/core-1.13.1/res/values/values.xml

aapt package -f -m --auto-add-overlay --non-constant-id -M $T/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res -S $T/res-bootsplash -S $T/aar-unpacked/appcompat-1.7.0/res \
  -S $T/aar-unpacked/appcompat-resources-1.7.0/res -S $T/aar-unpacked/core-1.13.1/res \
  -S $T/aar-unpacked/react-android-0.83.6-release/res \
  --custom-package com.zoontek.rnbootsplash --extra-packages androidx.core:androidx.appcompat:com.facebook.react \
  -J $GEN -F $T/resources.ap_

cat > $GEN/com/zoontek/rnbootsplash/BuildConfig.java <<JAVA
package com.zoontek.rnbootsplash;

public final class BuildConfig {
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
JAVA

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.zenrorix.klyqa
PROPS
