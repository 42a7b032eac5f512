#!/usr/bin/env bash
# Installs the Debian tools the build needs (only when missing), then runs Maven: the tests by
# default, or what the arguments add (see README.md).
set -euo pipefail
cd "$(dirname "$0")"

need=()
command -v aapt >/dev/null 2>&1 || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
if [ ${#need[@]} -gt 0 ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq --no-install-recommends "${need[@]}"
fi

mvn -B --no-transfer-progress test "$@"
