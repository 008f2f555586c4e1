#!/bin/bash
# Usage: aapt-package.sh <aar dir> <manifest> <app res dir> <framework-res.apk> <out dir> <extra R packages>
# Links the app's and the libraries' res with aapt v1 into resources.ap_ and writes R.java for each
# package whose code reads its R.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
aars=$1; manifest=$2; appres=$3; fw=$4; out=$5; own=$6
rm -rf "$out/r" "$out/resources.ap_" "$out/app-res"; mkdir -p "$out/r" "$out/app-res/app"
cp -r "$appres" "$out/app-res/app/res"
navs=()
if [ -d "$out/app-res/app/res/navigation" ]; then   # aapt v1 has no navigation type: res/xml stands in
  mkdir -p "$out/app-res/app/res/xml"
  for f in "$out/app-res/app/res/navigation"/*.xml; do
    n=$(basename "$f" .xml); navs+=("$n")
    [ ! -e "$out/app-res/app/res/xml/$n.xml" ] || { echo "res/xml/$n.xml clashes with res/navigation/$n.xml" >&2; exit 1; }
    mv "$f" "$out/app-res/app/res/xml/"
  done
  rmdir "$out/app-res/app/res/navigation"
  find "$out/app-res/app/res" -name '*.xml' -print0 | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
fi
bash "$here/prep-aar-res.sh" "$out/app-res"
S=(-S "$out/app-res/app/res"); A=(); pk=(); declare -A seen
for d in "$aars"/com.google.android.material.material "$aars"/*; do
  [ -d "$d" ] && [ -z "${seen[$d]:-}" ] || continue; seen[$d]=1
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if unzip -p "$d/classes.jar" 2>/dev/null | grep -aF "${p//.//}/R\$" >/dev/null; then pk+=("$p"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then A+=(-A "$d/assets"); fi
done
extra=$(printf '%s\n' "${pk[@]}" ${own//:/ } | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -I "$fw" "${S[@]}" "${A[@]}" -M "$manifest" -J "$out/r" -F "$out/resources.ap_"
if [ ${#navs[@]} -gt 0 ]; then          # R.navigation.* as aliases of R.xml.*
  for p in $(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2) ${own//:/ }; do
    rj="$out/r/${p//.//}/R.java"
    cls="    public static final class navigation {"
    for n in "${navs[@]}"; do cls+=" public static final int $n = xml.$n;"; done
    cls+=" }"
    sed -i '$ d' "$rj"; printf '%s\n}\n' "$cls" >> "$rj"
  done
fi
