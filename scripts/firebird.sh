#!/bin/bash
# Sets up the Firebird 3 server the program talks to (Debian, run as root):
# installs firebird3.0-server when missing, sets SYSDBA's password to masterkey,
# starts the server on localhost:3050 (without systemd), creates BANCO.fdb and the
# stand-in HMNFE.FDB when they don't exist and registers the database names the code
# uses as aliases in databases.conf.
#   --fresh   drops and recreates both databases from the schema files.
set -euo pipefail

RAIZ="$(cd "$(dirname "$0")/.." && pwd)"
ETC=/etc/firebird/3.0
DADOS=/var/lib/firebird/3.0/data/sgc
BACKUP=/var/lib/firebird/3.0/backup
SENHA=masterkey
BANCO="$DADOS/BANCO.fdb"
HMNFE="$DADOS/HMNFE.FDB"

FRESH=0
[ "${1:-}" = "--fresh" ] && FRESH=1

# 1. install
if [ ! -x /usr/sbin/fbguard ] || ! command -v isql-fb >/dev/null; then
    export DEBIAN_FRONTEND=noninteractive
    apt-get update
    apt-get install -y firebird3.0-server firebird3.0-utils
fi

rodando() { pidof /usr/sbin/fbguard >/dev/null; }

parar() {
    if rodando; then
        start-stop-daemon --stop --quiet --oknodo --retry 10 --exec /usr/sbin/fbguard
        start-stop-daemon --stop --quiet --oknodo --retry 15 --exec /usr/sbin/firebird
    fi
}

# 2. SYSDBA's password (kept in SYSDBA.password, as Debian's own scripts do)
if ! grep -q "^ISC_PASSWORD=\"\?$SENHA\"\?$" "$ETC/SYSDBA.password" 2>/dev/null; then
    parar
    echo "create or alter user SYSDBA password '$SENHA';" \
        | isql-fb -q -user SYSDBA /var/lib/firebird/3.0/system/security3.fdb
    chown -R firebird:firebird /var/lib/firebird/3.0
    [ -d /tmp/firebird ] && chown -R firebird:firebird /tmp/firebird
    printf 'ISC_USER=sysdba\nISC_PASSWORD="%s"\n' "$SENHA" > "$ETC/SYSDBA.password"
    chmod 0600 "$ETC/SYSDBA.password"
fi

# 3. aliases with the exact names the code uses
mkdir -p "$DADOS" "$BACKUP"
chown firebird:firebird "$DADOS" "$BACKUP"
chmod 0770 "$DADOS" "$BACKUP"
alias_db() {
    local nome="$1" arquivo="$2"
    grep -vF "$nome =" "$ETC/databases.conf" > "$ETC/databases.conf.tmp" || true
    echo "$nome = $arquivo" >> "$ETC/databases.conf.tmp"
    cat "$ETC/databases.conf.tmp" > "$ETC/databases.conf"
    rm -f "$ETC/databases.conf.tmp"
}
alias_db 'C:\SGC_NFE\BCDADOS\BANCO.fdb' "$BANCO"
alias_db 'C:\SGC_NFE\BCDADOS\BANCO.FDB' "$BANCO"
alias_db 'C:\FreeNFe\Banco\HMNFE.FDB' "$HMNFE"

# 4. start the server (guardian + server as the firebird user), once
if ! rodando; then
    mkdir -p /var/run/firebird3.0
    chown firebird:firebird /var/run/firebird3.0
    start-stop-daemon --start --quiet --chuid firebird --exec /usr/sbin/fbguard \
        -- -daemon -forever -pidfile /var/run/firebird3.0/firebird.pid
fi
for i in $(seq 1 30); do
    (exec 3<>/dev/tcp/127.0.0.1/3050) 2>/dev/null && break
    sleep 1
done

isql() { isql-fb -q -bail -ch UTF8 -user SYSDBA -password "$SENHA" "$@"; }

# 5. databases
cria_db() {
    local arquivo="$1" esquema="$2"
    if [ "$FRESH" = 1 ] && [ -e "$arquivo" ]; then
        if ! echo "DROP DATABASE;" | isql "localhost:$arquivo"; then
            echo "cannot drop $arquivo (still in use?)" >&2
            exit 1
        fi
    fi
    if [ ! -e "$arquivo" ]; then
        echo "CREATE DATABASE 'localhost:$arquivo' PAGE_SIZE 8192 DEFAULT CHARACTER SET WIN1252;" | isql
        if ! isql -i "$esquema" "localhost:$arquivo"; then
            echo "DROP DATABASE;" | isql "localhost:$arquivo"
            exit 1
        fi
        echo "criado: $arquivo"
    fi
}
cria_db "$BANCO" "$RAIZ/001_br/sql/banco.sql"
cria_db "$HMNFE" "$RAIZ/stubs/hmnfe.sql"
echo "Firebird pronto em localhost:3050 (SYSDBA/$SENHA)"
