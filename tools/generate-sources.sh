#!/usr/bin/env bash
# Resource and source step of the build (shared/BUILD.md): unpacks the AARs that
# maven-dependency-plugin copied into target/aars, runs aapt over the app's and the
# AARs' resources (R classes into target/generated-sources/r, resources into
# target/resources.ap_) and links the compiled sources into target/src-main.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
# Packages whose R.java is in src/main/java already
own_r=" androidx.asynclayoutinflater com.google.android.gms.maps com.fenmero.android.sdk "

mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r"
res_args=()
packages="com.fenbevio.iskilibrary"
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qqo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
        # Kotlin finds the top-level functions of a library through its META-INF/*.kotlin_module
        [ -f "$dir/classes.jar" ] && { unzip -qqo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" || true; }
        for jar in "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qqo "$jar" -d "$target/classes" -x 'META-INF/*'
        done
        if [ -d "$dir/res" ]; then
            # aapt v1 rejects some of what newer tools write into AAR resources
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#<id name="([^"]*)"></id>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
            find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        fi
        touch "$dir"
    fi
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        case "$own_r" in *" $pkg "*) ;; *) packages="$packages:$pkg" ;; esac
    fi
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
    -I "$framework" \
    --extra-packages "$packages" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"

# Sources: src/main/java less the files listed in tools/excluded-sources.txt, and stubs/java
rm -rf "$target/src-main"
mkdir -p "$target/src-main"
excluded="$base/tools/excluded-sources.txt"
for root in "$base/src/main/java" "$base/stubs/java"; do
    [ -d "$root" ] || continue
    (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's#^\./##' | while read -r f; do
        if [ "$root" = "$base/src/main/java" ] && grep -qxF "$f" <(sed 's/[[:space:]]*#.*//' "$excluded"); then
            continue
        fi
        mkdir -p "$target/src-main/$(dirname "$f")"
        ln -s "$root/$f" "$target/src-main/$f"
    done
done
