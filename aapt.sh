#!/bin/sh
# Stands in for the Android Gradle plugin's resource step: unpacks each AAR's classes into
# target/classes, links the app's and the AARs' resources with Debian's aapt into target/app.ap_,
# writes BuildConfig for the flavour given as $1 and compiles it with the R classes.
set -e
rm -rf target/classes target/test-classes target/maven-status target/r target/aar-x
mkdir -p target/classes target/r/com/welrovik/instagrids target/aar-x
res=""
pkgs="com.welrovik.basecomponents"
for aar in target/aar/*.aar; do
    dir=target/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
    done
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    if [ -s "$dir/R.txt" ]; then
        pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --custom-package com.welrovik.instagrids \
    --extra-packages "$pkgs" -J target/r -F target/app.ap_
cat > target/r/com/welrovik/instagrids/BuildConfig.java <<JAVA
package com.welrovik.instagrids;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.welrovik.grids";
    public static final String FLAVOR = "${1:-free}";
}
JAVA
javac -proc:none -nowarn -d target/classes $(find target/r -name '*.java')
