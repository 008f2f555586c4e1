// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin): the HCERT claim as read from the CWT.
package ehn.techiop.hcert.kotlin.data

import com.upokecenter.cbor.CBORObject

class CborObject(val cbor: CBORObject) {
    fun toJsonString(): String = cbor.ToJSONString()
    override fun toString() = toJsonString()
}
