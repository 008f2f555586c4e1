/*
 * Decodes a CBOR byte array once, at construction, and reads values from it by integer key. Nested
 * items come back as new CborMap instances, and numbers come back as Long or Double. CborMetadata
 * wraps an already decoded object as a DataObject, giving its JSON text and its "ver" string.
 */
package app.cbor

import app.model.DataObject
import com.upokecenter.cbor.CBORObject
import com.upokecenter.cbor.CBORType

class CborMap(input: ByteArray): CborValue {
    val cbor = CBORObject.DecodeFromBytes(input)

    fun getItem(i: Int): CborValue? {
        // A byte-string value is decoded as embedded CBOR. If that throws, the value itself is
        // re-encoded and decoded into the new CborMap.
        return if (cbor.type != CBORType.Map || !cbor.ContainsKey(CBORObject.FromObject(i))) null else try {
            CborMap(cbor[i].GetByteString())
        } catch (t: Throwable) {
            CborMap(cbor[i].EncodeToBytes())
        }
    }

    fun getNumber(i: Int): Number? {
        val value = cbor[i] ?: return null
        val number = value.AsNumber()
        // Integers come back as Long, for example 7 gives 7L. Any other number comes back as
        // Double, for example 1.5 gives 1.5.
        return if (number.IsInteger()) number.ToInt64Checked() else number.ToEDecimal().ToDouble()
    }

    class CborMetadata(val cbor: CBORObject): DataObject {
        override fun text(): String {
            return cbor.ToJSONString()
        }

        override fun version(): String? {
            return try {
                cbor[CBORObject.FromObject("ver")]?.AsString()
            } catch (t: Throwable) {
                null
            }
        }
    }
}
