// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin): the chain's CBOR stage, which the app hands
// to the chain but whose decoding it does not call (its parser runs the CWT and schema stages itself).
package ehn.techiop.hcert.kotlin.chain.impl

import ehn.techiop.hcert.kotlin.chain.CborService

class DefaultCborService : CborService
