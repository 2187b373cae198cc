#!/usr/bin/env bash
# Starts the app: MainActivity launched in Robolectric (its host here) with the stand-ins of stubs/;
# prints the texts of the screen and writes target/screen.png (native graphics on x86_64, where
# Robolectric's native runtime exists).
set -euo pipefail
cd "$(dirname "$0")"
mode=LEGACY
[ "$(uname -m)" = x86_64 ] && mode=NATIVE
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.graphicsMode=$mode
