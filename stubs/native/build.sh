#!/bin/sh
# Builds the native stand-ins for the machine the build runs on (Arm or x86):
# stubs/native/<Name>.c -> <out dir>/lib<Name>.so, with the JNI headers of the JDK at <java home>.
# Run by the Maven build (pom.xml, generate-sources).  usage: build.sh <out dir> <java home>
set -e
src=$(dirname "$0")
mkdir -p "$1"
for c in "$src"/*.c; do
	gcc -shared -fPIC -O2 -I"$2/include" -I"$2/include/linux" -o "$1/lib$(basename "$c" .c).so" "$c"
done
