#!/usr/bin/env bash
# One-time machine setup (Debian, root): aapt, the API-29 framework-res.apk and unzip, for tools/android-res.sh.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
