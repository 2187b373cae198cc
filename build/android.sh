#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unpacks the AARs that the dependency plugin listed
# (classes into target/classes, test-only ones into target/test-classes), then links the libraries'
# and the app's resources with Debian's aapt2 into target/resources.ap_ and generates R.
set -euo pipefail
T=target
GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt2 > /dev/null || [ ! -f $FRAMEWORK ]; then
  apt-get update -q && apt-get install -y -q aapt android-framework-res
fi
mkdir -p $T/aar $T/classes $T/test-classes $GEN
libs=() packages=com.selvelor.core

unpack() { # aar, classes folder
  local rel=${1#*/repository/} dir
  dir=$T/aar/$(echo "${rel%/*}" | tr / _)
  if [ ! -d "$dir" ]; then
    unzip -q -o "$1" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"; done
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && aapt2 compile --dir "$dir/res" -o "$dir.zip"
  fi
  AAR_DIR=$dir
}

IFS=: read -ra aars < $T/aars.txt || true
for aar in "${aars[@]}"; do
  unpack "$aar" $T/classes
  [ -f "$AAR_DIR.zip" ] && libs+=(-R "$AAR_DIR.zip")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$AAR_DIR/AndroidManifest.xml" | head -1)
  if [ -s "$AAR_DIR/R.txt" ] && [ "$package" != androidx.cardview ]; then packages+=":$package"; fi
done
IFS=: read -ra test_aars < $T/test-aars.txt || true
for aar in "${test_aars[@]}"; do
  [[ ":$(cat $T/aars.txt):" == *":$aar:"* ]] || unpack "$aar" $T/test-classes
done

# The shipped androidx/cardview/R.java keeps its ids: they become stable ids of the app's package.
awk '/class [a-z]+ \{/ { type = $5 }
     type != "styleable" && / int [A-Za-z_]+ = [0-9]+;/ {
       name = $5; if (type == "style") gsub("_", ".", name)
       sub(";", "", $7); printf "com.selvelor.app:%s/%s = 0x%08x\n", type, name, $7 }' \
  src/main/java/androidx/cardview/R.java > $T/stable-ids.txt

aapt2 compile --dir src/main/res -o $T/app-res.zip
aapt2 link -o $T/resources.ap_ --manifest src/main/AndroidManifest.xml -I $FRAMEWORK \
  --auto-add-overlay --no-version-vectors "${libs[@]}" -R $T/app-res.zip \
  --java $GEN --extra-packages "$packages" --stable-ids $T/stable-ids.txt
