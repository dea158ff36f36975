#!/usr/bin/env bash
# Generate-sources step of the Maven build: puts each AAR's classes on the class path, links the
# app's resources with the AARs' resources through Debian's aapt, writes R for the app and for each
# library package, and tells Robolectric where the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; X=$T/aar/x; GEN=$T/generated-sources/r; OUT=$T/aapt
rm -rf "$X" "$GEN" "$OUT"; mkdir -p "$X" "$GEN" "$OUT" $T/classes $T/test-classes/com/android/tools
overlays=()
for aar in $T/aar/all/*.aar; do
  name=$(basename "$aar" .aar); dir=$X/$name
  unzip -q -o "$aar" -d "$dir"
  dest=$T/test-classes; [ -f "$T/aar/main/$name.aar" ] && dest=$T/classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$dest"
  done
  if [ "$dest" = $T/classes ] && [ -d "$dir/res" ]; then
    # AAR resources are written for aapt2; rewrite the forms that the older aapt refuses.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
      's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/<attr $1/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    overlays+=(-S "$dir/res")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${overlays[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$GEN" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
# Each library package gets an R of its own symbols, with the ids of the linked table.
for dir in "$X"/*/; do
  [ -f "$dir/R.txt" ] && [ -f "$T/aar/main/$(basename "$dir").aar" ] || continue
  pkg=$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$dir/AndroidManifest.xml")
  [ -n "$pkg" ] && [ "$pkg" != com.mirerio.whatstatussaver ] || continue
  perl -e '
    my ($pkg, $app, $lib, $gen) = @ARGV; my %v;
    open my $a, "<", $app or die; while (<$a>) { chomp; my ($t, $k, $n, $val) = split / /, $_, 4; $v{"$k $n"} = [$t, $val]; }
    my %by; open my $l, "<", $lib or die;
    while (<$l>) { chomp; my (undef, $k, $n) = split / /; my $e = $v{"$k $n"} or next; push @{$by{$k}}, "public static final $e->[0] $n = $e->[1];"; }
    (my $path = "$gen/$pkg") =~ s/\./\//g; system("mkdir", "-p", $path);
    open my $o, ">", "$path/R.java" or die; print $o "package $pkg;\npublic final class R {\n";
    for my $k (sort keys %by) { print $o "  public static final class $k {\n", map("    $_\n", @{$by{$k}}), "  }\n"; }
    print $o "}\n";' "$pkg" "$OUT/R.txt" "$dir/R.txt" "$GEN"
done
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$OUT/resources.ap_
android_custom_package=com.mirerio.whatstatussaver
PROPS
