# Unpacks the AARs (classes into target/classes) and runs every res/ folder through Debian's aapt:
# R.java with final ids for the app and each library package, and the resource APK for Robolectric.
set -e
mkdir -p target/generated-sources/r target/res target/classes target/aarx
S="-S src/main/res"; PKGS=""
for a in target/aar/*.aar; do
  n=$(basename $a .aar); d=target/aarx/$n; rm -rf $d; mkdir -p $d; unzip -q -o $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -q -o $j -d target/classes; done
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then S="$S -S $d/res"; p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); PKGS="$PKGS:$p"; fi
done
aapt package -f -m --auto-add-overlay --extra-packages "${PKGS#:}" -J target/generated-sources/r -M src/main/AndroidManifest.xml $S -I /usr/share/android-framework-res/framework-res.apk -F target/res/resources.ap_
