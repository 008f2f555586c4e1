#!/bin/bash
# The start: builds the app and its tests, then boots the app on Robolectric and reads steps from
# standard input (see README). Usage: bash tools/start.sh
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -o test-compile dependency:build-classpath -pl app -am -Dmdep.outputFile=target/test-classpath.txt \
  -Dmdep.includeScope=test >&2 || mvn -B -q test-compile dependency:build-classpath -pl app -am \
  -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test >&2
exec java -cp "app/target/test-classes:app/target/classes:$(cat app/target/test-classpath.txt)" app.launcher.Launcher "$@"
