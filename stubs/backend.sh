#!/usr/bin/env bash
# Stand-in starter: starts the broker (stubs/broker.sh), then the backend stand-in (stubs/java/backend,
# compiled by the build into $BUILD_DIR/classes) in the background, logging to /tmp/tmu-backend/backend.log
# (verification, reset and invitation mails are written there), and waits until it is ready.
# A second call while both are up returns at once. Usage: stubs/backend.sh [stop]
# BUILD_DIR (default <repo>/target) must hold classes/ and classpath.txt (mvn compile makes both).
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
BUILD=${BUILD_DIR:-$ROOT/target}
DIR=${TMU_BACKEND_DIR:-/tmp/tmu-backend}
mkdir -p "$DIR"
running() { [ -f "$DIR/pid" ] && kill -0 "$(cat "$DIR/pid")" 2>/dev/null; }
if [ "${1:-}" = stop ]; then running && kill "$(cat "$DIR/pid")"; rm -f "$DIR/pid" "$DIR/ready"; exit 0; fi

(exec 3<>/dev/tcp/127.0.0.1/5671) 2>/dev/null && BROKER_WAS_UP=1 || BROKER_WAS_UP=
bash "$ROOT/stubs/broker.sh"
if running && [ -f "$DIR/ready" ] && [ -n "$BROKER_WAS_UP" ]; then echo "backend already up (log $DIR/backend.log)"; exit 0; fi
if running; then kill "$(cat "$DIR/pid")"; sleep 1; fi
rm -f "$DIR/ready"

[ -f "$BUILD/classes/backend/Backend.class" ] && [ -f "$BUILD/classpath.txt" ] || (cd "$ROOT" && mvn -q -B -DbuildDir="$BUILD" compile)
# runs from a copy, so that a later build does not change its classes under it
rm -rf "$DIR/classes"; cp -r "$BUILD/classes" "$DIR/classes"
nohup java -Djavax.net.ssl.trustStore=/tmp/tmu-broker/truststore.jks -Djavax.net.ssl.trustStorePassword=changeit \
  -Dbackend.dir="$DIR" -cp "$DIR/classes:$(cat "$BUILD/classpath.txt")" backend.Backend >> "$DIR/backend.log" 2>&1 < /dev/null &
echo $! > "$DIR/pid"
for i in $(seq 1 60); do
  if [ -f "$DIR/ready" ]; then echo "backend up (log $DIR/backend.log)"; exit 0; fi
  running || break
  sleep 1
done
echo "backend did not start; see $DIR/backend.log" >&2; tail -20 "$DIR/backend.log" >&2; exit 1
