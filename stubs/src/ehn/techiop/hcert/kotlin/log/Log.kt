// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin): the chain's log level.
package ehn.techiop.hcert.kotlin.log

import io.github.aakira.napier.LogLevel

var globalLogLevel: LogLevel? = LogLevel.WARNING
