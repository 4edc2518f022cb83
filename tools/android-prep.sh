#!/usr/bin/env bash
# android-prep.sh - lets plain Maven build/test an Android app without Android SDK or Gradle.
#
#  1. installs a tiny Maven build extension (local.build:aar-as-jar:1, just a plexus
#     components.xml) into the local repository: it maps dependency type "aar" to the
#     file extension "jar" and puts it on the class paths;
#  2. asks Maven for the dependency tree (collection only, works before step 3);
#  3. for every artifact whose POM says <packaging>aar</packaging>: fetches the .aar (one
#     batched Maven call), writes its classes.jar (+ libs/*.jar merged) next to it in the
#     local repository as <a>-<v>.jar, and unpacks res/ + AndroidManifest.xml + R.txt
#     under target/android/aar/;
#  4. runs Debian's aapt (v1) over src/main/res + all AAR res/ folders: writes
#     target/android/resources.ap_ (the resource APK Robolectric loads) and the R.java
#     files of the app and of every AAR package (target/generated-sources/aapt).
#
# Usage: tools/android-prep.sh   (then: mvn test). Re-run after dependency or res/ changes.
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd); cd "$ROOT"
REPO=${MAVEN_REPO_LOCAL:-$HOME/.m2/repository}
OUT=target/android; GEN=target/generated-sources/aapt
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
MVN=(mvn -B -q -Dmaven.repo.local="$REPO")
mkdir -p "$OUT/aar"

# 0. Debian tools
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi

# 1. the build extension (referenced by pom.xml <build><extensions>)
EXT=$REPO/local/build/aar-as-jar/1
if [ ! -f "$EXT/aar-as-jar-1.jar" ]; then
  tmp=$(mktemp -d); mkdir -p "$tmp/META-INF/plexus" "$EXT"
  cat > "$tmp/META-INF/plexus/components.xml" <<'EOF'
<component-set><components><component>
  <role>org.apache.maven.artifact.handler.ArtifactHandler</role>
  <role-hint>aar</role-hint>
  <implementation>org.apache.maven.artifact.handler.DefaultArtifactHandler</implementation>
  <configuration>
    <type>aar</type><extension>jar</extension><language>java</language>
    <addedToClasspath>true</addedToClasspath>
  </configuration>
</component></components></component-set>
EOF
  (cd "$tmp" && jar cf "$EXT/aar-as-jar-1.jar" META-INF)
  printf '%s\n' '<project><modelVersion>4.0.0</modelVersion><groupId>local.build</groupId>' \
    '<artifactId>aar-as-jar</artifactId><version>1</version></project>' > "$EXT/aar-as-jar-1.pom"
  rm -rf "$tmp"
fi

# 1b. kotlin-parcelize-compiler is published for the embeddable compiler only: unshade it for kotlin-maven-plugin
KV=$(sed -n 's:.*<kotlin.version>\(.*\)</kotlin.version>.*:\1:p' pom.xml)
PZ=$REPO/local/build/kotlin-parcelize-compiler/$KV
if [ ! -f "$PZ/kotlin-parcelize-compiler-$KV.jar" ]; then
  for a in org.ow2.asm:asm:9.7.1 org.ow2.asm:asm-commons:9.7.1 org.ow2.asm:asm-tree:9.7.1 org.jetbrains.kotlin:kotlin-parcelize-compiler:$KV; do
    "${MVN[@]}" dependency:get -Dartifact=$a -Dtransitive=false >/dev/null
  done
  mkdir -p "$PZ"; asm=$REPO/org/ow2/asm
  java -cp "$asm/asm/9.7.1/asm-9.7.1.jar:$asm/asm-commons/9.7.1/asm-commons-9.7.1.jar:$asm/asm-tree/9.7.1/asm-tree-9.7.1.jar" tools/Unshade.java \
    "$REPO/org/jetbrains/kotlin/kotlin-parcelize-compiler/$KV/kotlin-parcelize-compiler-$KV.jar" "$PZ/kotlin-parcelize-compiler-$KV.jar"
  printf '%s\n' '<project><modelVersion>4.0.0</modelVersion><groupId>local.build</groupId>' \
    "<artifactId>kotlin-parcelize-compiler</artifactId><version>$KV</version></project>" > "$PZ/kotlin-parcelize-compiler-$KV.pom"
fi

# 2. all artifacts of the build (any scope), in tree (pre-)order
"${MVN[@]}" dependency:tree -DoutputFile="$ROOT/$OUT/tree.txt" -DappendOutput=false
# lines look like "+- g:a:type[:classifier]:v:scope"; keep g a v classifier
grep -oE '[^ ]+:[^ ]+:[^ ]+:[^ ]+:(compile|provided|runtime|test|system)( |$)' "$OUT/tree.txt" |
  awk -F: '{ if (NF==6) print $1, $2, $5, $4; else print $1, $2, $4, "" }' | awk '!seen[$0]++' > "$OUT/artifacts.txt"

# aapt v1 + API-29 framework-res can't read everything aapt2-era AARs ship: drop -v30+ folders
# (they reference API 30+ framework resources), rewrite aapt2-only syntax and drop android:
# attributes unknown to API 29 (android:lStar, ...). Robolectric then uses the base values.
FW_ATTRS=$OUT/framework-attrs.txt
[ -s "$FW_ATTRS" ] || aapt dump resources "$FRAMEWORK_RES" |
  sed -n 's#.*spec resource 0x0101[0-9a-f]* android:attr/\([A-Za-z0-9_]*\):.*#\1#p' | sort -u > "$FW_ATTRS"
sanitize_res() {
  find "$1" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  MACROS=$1/../macros.tsv; export MACROS                               # aapt2-only <macro>: inline them
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0ne \
    'while (/<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/gs) { print "$1\t$2\n" }' > "$MACROS"
  find "$1" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    BEGIN { local $/ = "\n"; open(my $f, "<", $ENV{FW_ATTRS}) or die; while (<$f>) { chomp; $ok{$_} = 1 }
            open(my $m, "<", $ENV{MACROS}) or die; while (<$m>) { chomp; my ($k, $v) = split /\t/, $_, 2; $mac{$k} = $v } }
    my $bad = sub { !$ok{$_[0]} };
    for my $i (1..5) { s{\@macro/(\w+)}{ exists $mac{$1} ? $mac{$1} : $& }ge }
    s{<macro\b[^>]*?/>|<macro\b.*?</macro>}{}gs;
    s{<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g; # 30% dimen
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;            # <id/> shorthand
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\b[^>]*?\bname="android:(\w+)"[^>]*?/>}{$bad->($1) ? "" : $&}ge; # unknown android: attrs
    s{<attr\b[^>]*?\bname="android:(\w+)"[^>]*?>.*?</attr>}{$bad->($1) ? "" : $&}gse;
    s{(<attr\b[^>]*?\bname="android:\w+")}{ (my $a = $1) =~ s/\s+format="[^"]*"//; $a }ge; # no re-typing
    s{<item\s+name="android:(\w+)"[^>]*>.*?</item>}{$bad->($1) ? "" : $&}gse;
    s{\s+android:(\w+)="[^"]*"}{$bad->($1) ? "" : $&}ge;
    s{"\@id/}{"\@+id/}g unless $ARGV =~ m{/values[^/]*/[^/]+$};        # aapt2 allows forward @id refs
    s{(<declare-styleable\b.*?</declare-styleable>)}{ my $b = $1; my %s;     # duplicate attrs
      $b =~ s{<attr\b[^>]*?\bname="([^"]+)"[^>]*?/>}{ $s{$1}++ ? "" : $& }ge; $b }gse;'
}
export FW_ATTRS; export SEEN=$OUT/attrs-seen.txt

# 3. AARs: those whose POM packaging is aar
: > "$OUT/aars.txt"
while read -r g a v c; do
  d=$REPO/${g//.//}/$a/$v
  if grep -qs '<packaging>aar</packaging>' "$d/$a-$v.pom"; then echo "$g $a $v" >> "$OUT/aars.txt"; fi
done < "$OUT/artifacts.txt"

# fetch missing .aar files in one Maven call (a throw-away POM without the extension)
missing=$(while read -r g a v; do [ -f "$REPO/${g//.//}/$a/$v/$a-$v.aar" ] || echo "$g $a $v"; done < "$OUT/aars.txt")
if [ -n "$missing" ]; then
  mkdir -p "$OUT/fetch"
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>'
    echo "$missing" | while read -r g a v; do
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>"
      echo "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo '</dependencies></project>'; } > "$OUT/fetch/pom.xml"
  "${MVN[@]}" -f "$OUT/fetch/pom.xml" dependency:resolve >/dev/null
fi

: > "$OUT/res-dirs.txt"
while read -r g a v; do
  d=$REPO/${g//.//}/$a/$v; aar=$d/$a-$v.aar; jar=$d/$a-$v.jar
  # classes.jar (+ libs/*.jar) as the artifact's .jar; KMP "root" AARs hold no classes.jar:
  # their .jar (Kotlin metadata) comes from the registry as usual
  if [ ! -s "$jar" ] && unzip -l "$aar" classes.jar >/dev/null 2>&1; then
    if unzip -l "$aar" "libs/*.jar" >/dev/null 2>&1; then
      tmp=$(mktemp -d); (cd "$tmp" && unzip -qo "$aar" 'classes.jar' 'libs/*.jar' && mkdir c &&
        for j in classes.jar libs/*.jar; do (cd c && unzip -qo "../$j"); done && rm -f c/META-INF/MANIFEST.MF &&
        jar cf "$jar.tmp" -C c .) && mv "$jar.tmp" "$jar"; rm -rf "$tmp"
    else
      unzip -p "$aar" classes.jar > "$jar.tmp" && mv "$jar.tmp" "$jar"
    fi
  fi
  x=$OUT/aar/$g:$a                                 # res/, manifest, R.txt for aapt
  if [ ! -f "$x/.v-$v" ]; then
    rm -rf "$x"; mkdir -p "$x"; unzip -qo "$aar" 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$x" 2>/dev/null || true
    [ -d "$x/res" ] && sanitize_res "$x/res"
    touch "$x/.v-$v"
  fi
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then echo "$x/res" >> "$OUT/res-dirs.txt"; fi
done < "$OUT/aars.txt"

# attrs that two AARs both define (exoplayer-ui and media3-ui): the later definition becomes a plain reference
: > "$OUT/attrs-seen.txt"
while read -r r; do
  find "$r" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    BEGIN { local $/ = "\n"; open(my $f, "<", $ENV{SEEN}) or die; while (<$f>) { chomp; $s{$_} = 1 } }
    $_ = join "", map { /^<declare-styleable/ ? $_ : do { my $t = $_;
      $t =~ s{<attr\s+(?:format="[^"]*"\s+)?name="([^"]+)"\s*(/>|>.*?</attr>)}{ $s{$1} ? "" : do { $n{$1} = 1; $& } }gse; $t } }
      split /(<declare-styleable\b.*?<\/declare-styleable>)/s;
    END { open(my $f, ">>", $ENV{SEEN}) or die; print $f "$_\n" for keys %n }'
done < "$OUT/res-dirs.txt"

# 4. aapt: resource APK + the app's R.java (all resources) + target/android/R.txt (all ids)
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p;T;q' "$MANIFEST")
args=(-S src/main/res); while read -r r; do args+=(-S "$r"); done < "$OUT/res-dirs.txt"
[ -d src/main/assets ] && args+=(-A src/main/assets)
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  "${args[@]}" -J "$GEN" -F "$OUT/resources.ap_" --output-text-symbols "$OUT"

# 5. one R class per AAR package, holding the symbols of that AAR's R.txt with the ids of the
#    merged table (what AGP does); symbols dropped in step 3 (e.g. android:lStar) get 0
while read -r g a v; do
  x=$OUT/aar/$g:$a; [ -s "$x/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p;T;q' "$x/AndroidManifest.xml")
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] || continue
  echo "$pkg $x/R.txt"
done < "$OUT/aars.txt" | awk '!s[$1]++' > "$OUT/r-packages.txt"
while read -r pkg rtxt; do
  dir=$GEN/${pkg//.//}; mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); merged[$2 " " $3] = v; next }
    { key = $2 " " $3; val = (key in merged) ? merged[key] : ($1 == "int[]" ? "{ }" : "0")
      if (!(seen[key]++)) body[$2] = body[$2] "    public static " ($1 == "int[]" ? "final int[] " : "final int ") $3 " = " val ";\n" }
    END { printf "package %s;\n\npublic final class R {\n  private R() {}\n", pkg
          for (t in body) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", t, t, body[t]
          print "}" }' "$OUT/R.txt" "$rtxt" > "$dir/R.java"

done < "$OUT/r-packages.txt"
# 6. the app's own other R packages (tools/r-packages.txt, one a line): each a copy of the app R, same ids
APP_R=$GEN/${APP_PKG//.//}/R.java
grep -v '^ *#' tools/r-packages.txt | while read -r pkg; do
  [ -n "$pkg" ] || continue; mkdir -p "$GEN/${pkg//.//}"
  sed "1,/^package /s/^package .*;/package $pkg;/" "$APP_R" > "$GEN/${pkg//.//}/R.java"
done
echo "android-prep: $(wc -l < "$OUT/aars.txt") AARs, R for $APP_PKG + $(wc -l < "$OUT/r-packages.txt") AAR packages"
