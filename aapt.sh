#!/usr/bin/env bash
# Run by Maven in generate-sources, after copy-dependencies put the AARs in target/aar: puts their
# classes into target/classes, rewrites their resources where Debian's aapt (v1) rejects aapt2's
# forms, and links them with the app's into R.java and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
U=$T/aar-unpacked
trap 'rm -rf "$T/aar"' EXIT   # copy-dependencies never deletes: start each build from a fresh copy
rm -rf "$U" "$T/generated-sources/r"
mkdir -p "$U/ids/values" "$T/classes" "$T/generated-sources/r"
packages=()
res=()
ids=()
for aar in "$T"/aar/*.aar; do
  d=$U/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/classes"; fi
  done
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    ids+=($(awk '$2 == "id" {print $3}' "$d/R.txt"))
  fi
  if [ -d "$d/res" ]; then
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e '
      s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/<attr format="[^"]*" (name="android:)/<attr $1/g;
      s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g;
      s/<dimen name="([^"]+)">([-0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
    ' {} +
    case "$d" in */material-*) res=("$d/res" "${res[@]}") ;; *) res+=("$d/res") ;; esac
  fi
done
# aapt v1 takes no forward id references: every library id is declared up front.
{
  echo '<resources>'
  printf '%s\n' "${ids[@]}" | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$U/ids/values/ids.xml"
args=()
for r in "${res[@]}" "$U/ids"; do args+=(-S "$r"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=st.hromlist.fainaranevskaya
PROPS
