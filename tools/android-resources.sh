#!/usr/bin/env bash
# Run by the build (antrun, generate-sources) after copy-dependencies has put the AARs in
# target/aar: unpacks each AAR, puts its classes on the class path (target/classes) and
# compiles src/main/res with the AARs' res into R (target/generated-sources/r) and into the
# resource apk that Robolectric loads (target/resources.apk, named in test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
out=target/generated-sources/r
mkdir -p target/classes target/test-classes/com/android/tools "$out"
res=(-S src/main/res)
packages=com.zm.king:com.ys.module.mine
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d target/classes; fi
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 knows neither <id name=../> nor a format on an attr redeclared from android:
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    res+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=:$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -F target/resources.apk \
  -J "$out" "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages"
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/target/resources.apk
android_custom_package=com.ys.peaswalk
PROPS
