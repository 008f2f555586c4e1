package app.cbor

import app.model.DataObject
import n0.j.a.m
import n0.j.a.o

class CborMap(input: ByteArray): CborValue {
    val cbor = m.y(input)

    fun getItem(i: Int): CborValue? {
        // Returns null unless the root is a map containing key i; a failing first decode falls
        // back to the second form.
        return if (cbor.D0() != o.Map || !cbor.x(m.G(i))) null else try {
            CborMap(cbor.u0(i).O())
        } catch (t: Throwable) {
            CborMap(cbor.u0(i).z())
        }
    }

    fun getNumber(i: Int): Number? {
        // A missing entry yields null rather than throwing.
        val value = cbor.u0(i) ?: return null
        val number = value.r()
        return number.j().h(number.d_4)
    }

    class CborMetadata(val cbor: m): DataObject {
        override fun text(): String {
            return cbor.e0()
        }

        override fun version(): String? {
            // Any failure reading "ver" reports no version instead of propagating.
            return try {
                cbor.v0(m.I("ver"))?.s()
            } catch (t: Throwable) {
                null
            }
        }
    }
}
