#!/bin/bash
# Finds the exclusion list that lets the build compile: compiles in BUILD_DIR
# (default target), adds each file of src/main/java that has a compile error to
# the list, and repeats until the build is green. Starts from LIST (default: no
# file excluded) and writes the result to OUT (default BUILD_DIR/excluded.txt).
# Errors in stubs/ or in generated code are printed and stop the loop.
cd "$(dirname "$0")/.."
B=${1:-target} LIST=${2:-} OUT=${3:-}
B=$(mkdir -p "$B" && cd "$B" && pwd); OUT=${OUT:-$B/excluded.txt}
echo "# greenset" > "$OUT.tmp"; [ -n "$LIST" ] && grep -v '^\s*#' "$LIST" >> "$OUT.tmp"
mv "$OUT.tmp" "$OUT"; : > "$OUT.why"
for i in $(seq 1 40); do
  mvn -q compile -DbuildDir="$B" -DexcludedList="$OUT" 2>&1 | sed 's/\x1b\[[0-9;]*m//g' > "$B/compile.log"
  if ! grep -q '^\[ERROR\]' "$B/compile.log"; then echo "green after $i rounds; $(grep -vc '^#' "$OUT") files excluded"; exit 0; fi
  bad=$(grep -oE "^\[ERROR\] (file://)?$B/src/[^:]+\.(kt|java)" "$B/compile.log" | sed -E "s#^\[ERROR\] (file://)?$B/src/##" | sort -u)
  if [ -z "$bad" ]; then echo "errors outside src/main/java:"; grep '^\[ERROR\]' "$B/compile.log" | head -30; exit 1; fi
  echo "round $i: $(echo "$bad" | wc -l) more files excluded"
  echo "$bad" >> "$OUT"
  for f in $bad; do # the first error of each file, for the README
    echo "$f: $(grep -m1 -E "^\[ERROR\] (file://)?$B/src/$f" "$B/compile.log" | sed -E 's#^\[ERROR\] (file://)?[^ ]*##')" >> "$OUT.why"
  done
done
exit 1
