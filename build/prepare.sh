#!/bin/bash
# Run by the pom (generate-sources) with the build folder and the exclusion list. Unpacks the AARs, packages the resources with Debian's aapt
# (app res + each AAR's res, one R class per package), writes Robolectric's test_config.properties,
# and stages the sources that the build compiles: src/main/java less excluded-sources.txt, plus stubs/.
set -e
t=${1:-target}; excluded=${2:-excluded-sources.txt}
# classes too: no class of a file that is now excluded may linger from an earlier build; and the compiler plugin's
# record of the main classes it wrote, else it deletes them again after the unpacking (a library class that stood in
# stubs/); the test compile keeps its record, by which it drops the classes of a deleted test
rm -rf $t/aar-x $t/res-lib $t/gen-r $t/included-src $t/classes $t/maven-status/maven-compiler-plugin/compile
mkdir -p $t/aar-x $t/res-lib $t/gen-r $t/classes $t/test-classes/com/android/tools
args=(); pk=()
for f in $t/aars/*.aar; do
  n=$(basename "$f" .aar); d=$t/aar-x/$n; mkdir -p "$d"
  unzip -qo "$f" classes.jar R.txt 'res/*' AndroidManifest.xml 'libs/*.jar' -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -x "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "META-INF/MANIFEST.MF" -d $t/classes 2>/dev/null || [ $? = 11 ]; }
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -x "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "META-INF/MANIFEST.MF" -d $t/classes 2>/dev/null || [ $? = 11 ]; }; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" $t/res-lib/$n
    args+=(-S $t/res-lib/$n)
    pk+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2))
  fi
done
python3 build/fix-res.py $t/res-lib
args+=(-S $t/res-lib/zz-ids)
# the packages whose R the project's code imports (their given R files stay out of the build)
pk+=($(grep -v '^#' build/r-packages.txt))
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ -J $t/gen-r \
  --extra-packages $(printf '%s\n' "${pk[@]}" | sort -u | paste -sd:)
python3 build/fix-r.py $t/gen-r
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.okta.android.auth\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
# sources: hard links into one folder that both compilers read
mkdir -p $t/included-src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./|src/main/java/|') \
  | grep -vxFf <(grep -v '^#' "$excluded" | sed '/^$/d') \
  | sed 's|^src/main/java/||' | (cd src/main/java && xargs -r cp --parents -l -t "$OLDPWD/$t/included-src")
[ -d stubs ] && (cd stubs && find . -type f \( -name '*.java' -o -name '*.kt' \) | xargs -r cp --parents -l -t "$OLDPWD/$t/included-src")
echo "sources in the build: $(find $t/included-src -type f | wc -l)"
