#!/bin/bash
# Build step (run by maven-antrun in generate-sources): unpacks the AARs, puts their classes into
# target/classes, makes R with Debian's aapt and writes Robolectric's test_config.properties.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r $T/generated-test-resources/com/android/tools
RES=""; PK=""
for a in $T/aar/*.aar; do
  d=${a%.aar}
  [ -d $d ] || unzip -qo $a -d $d
  case $(basename $d) in monitor-*|espresso-*) continue;; esac
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../../$d/classes.jar)
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    RES="$RES -S $d/res"
    PK="$PK:$(grep -oE 'package="[^"]+"' $d/AndroidManifest.xml | cut -d'"' -f2)"
  fi
done
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res $([ -d stubs/res ] && echo -S stubs/res) $RES \
  --auto-add-overlay --extra-packages com.valdafen.cmp:com.sh.zsh.jrfunclibrary$PK \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
rm -rf $T/generated-sources/r/com/veltatia $T/generated-sources/r/com/xinlan
printf 'android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.valdafen.sanyi\n' \
  $PWD/src/main/AndroidManifest.xml $PWD/src/main/assets $PWD/$T/resources.ap_ > $T/generated-test-resources/com/android/tools/test_config.properties
