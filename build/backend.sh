#!/bin/bash
# Starts the backend stand-in (stubs/backend) on the port of the URL given (the pom's backend.url),
# logging to target/backend.log. The test phase runs it in the background for the whole run, so that
# every test JVM uses the same one; Maven stops it when the run ends.
port=${1##*:}
port=${port%%/*}
mkdir -p target
exec python3 stubs/backend/server.py --port "$port" --log target/backend.log
