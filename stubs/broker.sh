#!/usr/bin/env bash
# Stand-in broker setup: starts Debian's rabbitmq-server (apt-get install rabbitmq-server) on
# localhost with a TLS listener on 5671, a self-signed certificate for "localhost" made at start,
# a JVM trust store holding it, and the user and vhost of Endpoints.defaultSassyMqUrl().
# Runs the server as the rabbitmq user, in the background, without systemd; a second call while
# it is up returns at once. Usage: stubs/broker.sh [stop]
set -euo pipefail
DIR=${TMU_BROKER_DIR:-/tmp/tmu-broker}
TRUSTSTORE=$DIR/truststore.jks TRUSTPASS=changeit
BUSER=tmu BPASS=tmu-secret BVHOST=tmu
export RABBITMQ_NODENAME=tmu@localhost RABBITMQ_CONFIG_FILE=$DIR/rabbitmq.conf RABBITMQ_MNESIA_BASE=$DIR/mnesia \
  RABBITMQ_LOG_BASE=$DIR/log RABBITMQ_ENABLED_PLUGINS_FILE=$DIR/enabled_plugins RABBITMQ_DIST_PORT=25671 HOME=$DIR/home
as_rabbitmq() { if [ "$(id -u)" = 0 ]; then runuser -u rabbitmq -- env RABBITMQ_NODENAME="$RABBITMQ_NODENAME" \
  RABBITMQ_CONFIG_FILE="$RABBITMQ_CONFIG_FILE" RABBITMQ_MNESIA_BASE="$RABBITMQ_MNESIA_BASE" RABBITMQ_LOG_BASE="$RABBITMQ_LOG_BASE" \
  RABBITMQ_ENABLED_PLUGINS_FILE="$RABBITMQ_ENABLED_PLUGINS_FILE" RABBITMQ_DIST_PORT="$RABBITMQ_DIST_PORT" HOME="$HOME" "$@"; else "$@"; fi; }
up() { (exec 3<>/dev/tcp/127.0.0.1/5671) 2>/dev/null; }

if [ "${1:-}" = stop ]; then as_rabbitmq /usr/lib/rabbitmq/bin/rabbitmqctl stop >/dev/null 2>&1 || true; exit 0; fi
if up && [ -f "$TRUSTSTORE" ]; then echo "broker already up (trust store $TRUSTSTORE)"; exit 0; fi

mkdir -p "$DIR/mnesia" "$DIR/log" "$DIR/home"
rm -f "$TRUSTSTORE"
openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj /CN=localhost -keyout "$DIR/key.pem" -out "$DIR/cert.pem" \
  -addext "subjectAltName=DNS:localhost,IP:127.0.0.1" 2>/dev/null
keytool -importcert -noprompt -alias tmu-broker -file "$DIR/cert.pem" -keystore "$TRUSTSTORE" -storepass "$TRUSTPASS" >/dev/null 2>&1
echo "[]." > "$DIR/enabled_plugins"
cat > "$DIR/rabbitmq.conf" <<CONF
listeners.tcp = none
listeners.ssl.default = 127.0.0.1:5671
ssl_options.certfile = $DIR/cert.pem
ssl_options.keyfile = $DIR/key.pem
ssl_options.verify = verify_none
ssl_options.fail_if_no_peer_cert = false
default_user = $BUSER
default_pass = $BPASS
default_vhost = $BVHOST
default_user_tags.administrator = true
default_permissions.configure = .*
default_permissions.read = .*
default_permissions.write = .*
CONF
[ "$(id -u)" = 0 ] && chown -R rabbitmq:rabbitmq "$DIR"
chmod 644 "$TRUSTSTORE"
as_rabbitmq setsid /usr/lib/rabbitmq/bin/rabbitmq-server > "$DIR/log/server.out" 2>&1 < /dev/null &
for i in $(seq 1 120); do
  if up; then
    # the default user and vhost exist only after a first boot; later boots keep them in mnesia
    as_rabbitmq /usr/lib/rabbitmq/bin/rabbitmqctl -q await_startup >/dev/null 2>&1 || true
    echo "broker up: amqps://$BUSER:$BPASS@localhost:5671/$BVHOST, trust store $TRUSTSTORE (password $TRUSTPASS)"; exit 0
  fi
  sleep 1
done
echo "broker did not start; see $DIR/log" >&2; tail -20 "$DIR/log/server.out" >&2; exit 1
