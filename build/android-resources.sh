#!/usr/bin/env bash
# Maven can't read AARs: unzip each one onto the class path, then let Debian's aapt (v1) make R for
# the app and for every AAR's package, and the resource table Robolectric loads.
# Arguments: the folder of AARs, the classes folder, the R sources folder, the .ap_ file, framework-res.apk.
set -euo pipefail
aars=$1 classes=$2 gen=$3 apk=$4 framework=$5
res=() pkgs=()
for a in "$aars"/*.aar; do
  d=${a%.aar}
  rm -rf "$d"
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d "$classes"; fi
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.cardview's R is checked in with the ids the code was built against.
  if [ "$p" != androidx.cardview ]; then pkgs+=("$p"); fi
done
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$gen" -F "$apk"
