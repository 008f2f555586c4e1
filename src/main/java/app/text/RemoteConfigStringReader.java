/*
 * Static helpers that join values into strings, append to a caller-owned StringBuilder, register
 * entries on a Bouncy Castle ConfigurableProvider, do small int, long and float arithmetic, and
 * read one string from a remote config source. The class has no fields, so calls share no state
 * except the builders, lists, maps and providers passed in. Many helpers append to the given
 * builder and then read it with toString. The text they return or register therefore includes
 * whatever the caller appended before. Several return a fresh StringBuilder after one step, so the
 * caller can start the next string in the same expression.
 */
package app.text;

import a1.b.a.n_2;
import a1.b.a.s;
import a1.b.b.d0.o;
import a1.b.b.d0.p;
import a1.b.b.d0.u;
import a1.b.b.i;
import a1.b.e.b.g_2;
import a1.b.f.b.h.d;
import a1.c.a.v.e;
import a1.c.a.v.j;

import android.util.JsonReader;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.remoteconfig.RemoteConfigSource;
import app.util.ExtensionsKt2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import m0.d.b.x1.k1;
import m0.d.b.x1.l1;

import n0.d.a.b.g.f.l0_2;
import n0.d.d.x.k.q;
import n0.f.a.b.a.r;
import n0.j.b.f;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.xmlpull.v1.XmlPullParser;

import v0.c0.m;
import v0.c0.w.b.z0.f.z.b;
import v0.y.d.b0;
import v0.y.d.k;
import v0.y.d.v;

import w0.a.c0;

import x0.a.a.r.c;

/**
 * Shared helpers for building strings, registering provider algorithms and similar small steps.
 */
public class RemoteConfigStringReader {
    public static String joinIntPair(String prefix, int first, String middle, int second, String suffix) {
        // String concatenation writes the ints in decimal, e.g. ("size ", 3, "x", 4, "") gives
        // "size 3x4".
        return prefix + first + middle + second + suffix;
    }

    public static int valueAtSumOfTwo(int first, int second, u source, int arg, int extra) {
        // The two ints are added before h is called, so h receives first + second; extra is added
        // to h's result, not to that argument.
        return source.h(first + second, arg) + extra;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static void appendStateLabel(m0.r.u state, StringBuilder builder, String suffix) {
        // Appends to the caller's builder and returns nothing, so the caller keeps the builder and
        // reads the text later.
        builder.append(state.e());
        builder.append(suffix);
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        // The fragment enters through concatenation, so its toString output appears, and a null
        // fragment gives the text null.
        return prefix + fragment + suffix;
    }

    public static void appendSimpleName(Class type, StringBuilder builder, String suffix) {
        // getSimpleName drops the package, so java.util.HashMap appends as HashMap.
        builder.append(type.getSimpleName());
        builder.append(suffix);
    }

    public static String concatAround(String prefix, f value, String suffix) {
        return prefix + value + suffix;
    }

    public static void addOidAlgorithmConcat(String first, String second, ConfigurableProvider provider, String key,
            n_2 oid) {
        // The two strings are joined before the call, so the provider receives one registered name
        // under key through the overload that also takes oid.
        provider.addAlgorithm(key, oid, first + second);
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static void appendTwoAndAddAlgorithm(StringBuilder builder, String first, String second,
            ConfigurableProvider provider, String key) {
        builder.append(first);
        builder.append(second);
        // The key is registered with the builder's whole contents, including anything appended
        // before this call, and the builder keeps that text.
        provider.addAlgorithm(key, builder.toString());
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static void appendAndAddAlgorithm(StringBuilder builder, String text, ConfigurableProvider provider,
            String key) {
        builder.append(text);
        provider.addAlgorithm(key, builder.toString());
    }

    public static String appendLength(String text, StringBuilder builder) {
        // Appends the length of text, not text itself, e.g. "abc" adds 3, then returns the
        // builder's full content.
        builder.append(text.length());
        return builder.toString();
    }

    public static void appendOidAndAddAlgorithm(StringBuilder builder, n_2 oid, ConfigurableProvider provider,
            String value) {
        builder.append(oid);
        // Here the builder text becomes the key and value is what gets registered, the reverse of
        // appendAndAddAlgorithm.
        provider.addAlgorithm(builder.toString(), value);
    }

    public static String concatType(String prefix, Type type) {
        return prefix + type;
    }

    // The unmodifiable copy is created and discarded.
    public static void copyUnmodifiableDiscarded(HashMap map) {
        Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static int lookupAtSumOfThree(int first, int second, int third, p source, int arg, int extra) {
        // All three ints are summed before l is called and extra is added to its result; int
        // addition wraps silently on overflow.
        return source.l(first + second + third, arg) + extra;
    }

    public static void addFour(HashSet set, String first, String second, String third, String fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        // A HashSet ignores repeats, so equal strings among the four add fewer than four entries.
        set.add(fourth);
    }

    public static String concatValue(String prefix, c value) {
        return prefix + value;
    }

    public static boolean getCheckedFlag(b.b_2 flags, int index, String message) {
        Boolean flag = flags.d(index);
        k.d(flag, message);
        // Returning as boolean unboxes flag, which throws NullPointerException if flag is null.
        return flag;
    }

    public static String concatOid(String prefix, n_2 oid, String suffix) {
        return prefix + oid + suffix;
    }

    public static int modToInt(long modulus, BigInteger value) {
        // BigInteger.mod throws ArithmeticException unless modulus is positive, and its result
        // lies in 0 to modulus-1, e.g. value -7 with modulus 5 gives 3. intValue keeps only the
        // low 32 bits.
        return value.mod(BigInteger.valueOf(modulus)).intValue();
    }

    public static String concatEntry(String prefix, j entry) {
        return prefix + entry;
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        // E.g. a builder holding "n=" with 5 and ";" returns "n=5;", and the builder keeps that
        // text.
        return builder.toString();
    }

    public static String appendStringAndChar(StringBuilder builder, String text, char ch) {
        builder.append(text);
        // The char is appended as a character, not as its numeric code.
        builder.append(ch);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendBooleanAndString(StringBuilder builder, boolean flag, String suffix) {
        // A boolean appends as the word true or false.
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendSize(s sequence, StringBuilder builder) {
        builder.append(sequence.size());
        return builder.toString();
    }

    public static String appendTypeName(i value, StringBuilder builder) {
        // getName gives the binary name, so a nested class shows as Outer$Inner.
        builder.append(value.getClass().getName());
        return builder.toString();
    }

    public static int entryAtSumOfThree(int first, int second, int third, a1.b.b.d0.s source, int arg, int extra) {
        return source.h(first + second + third, arg) + extra;
    }

    public static String addAlgorithmAndConcat(ConfigurableProvider provider, String key, String value, String first,
            String second) {
        // Registration happens first, and the returned concatenation does not depend on it.
        provider.addAlgorithm(key, value);
        return first + second;
    }

    public static String appendElementTypeName(e element, StringBuilder builder) {
        builder.append(element.getClass().getName());
        return builder.toString();
    }

    public static String appendPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        // getPositionDescription describes the parser's current location, so the text reflects
        // where parsing stands when this is called.
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static String readRemoteString(RemoteConfigSource source, String key, String valueMessage,
            String stringMessage) {
        // The value for key comes from the source's Firebase config object. It goes through k.d
        // with valueMessage and then ExtensionsKt2.requireDefault, in that order. Only then does a
        // turn it into a string, which is checked with stringMessage before it is returned.
        q value = source.getFirebaseConfig().b(key);
        k.d(value, valueMessage);
        ExtensionsKt2.requireDefault(value);
        String result = value.a();
        k.d(result, stringMessage);
        return result;
    }

    public static StringBuilder builderOfChar(char ch) {
        return new StringBuilder().append(ch);
    }

    public static StringBuilder sizedBuilderOf(int capacity, String text) {
        // Capacity only presizes the buffer; the builder still grows if later appends need more
        // room.
        return new StringBuilder(capacity).append(text);
    }

    public static float scaleOffset(float value, float origin, float scale, float offset) {
        // A linear mapping, e.g. value 10, origin 4, scale 2 and offset 1 give (10 - 4) * 2 + 1 =
        // 13.
        return (value - origin) * scale + offset;
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static int sumFour(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    public static StringBuilder builderOfStringIntString(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static int hashStep(r value, int hash, int multiplier) {
        // Adds the object's hashCode to the running hash, then multiplies, e.g. hashCode 5, hash 3
        // and multiplier 31 give 248. Int arithmetic wraps on overflow.
        return (value.hashCode() + hash) * multiplier;
    }

    public static StringBuilder checkAndNewBuilder(String value, String message) {
        // The check runs before the builder is made, and the returned builder is empty, without
        // value in it.
        k.d(value, message);
        return new StringBuilder();
    }

    public static int stringHashStep(String value, int hash, int multiplier) {
        // Same step as hashStep but for a String, e.g. "a" (hashCode 97) with hash 0 and
        // multiplier 31 gives 3007.
        return (value.hashCode() + hash) * multiplier;
    }

    public static StringBuilder builderOfTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static long multiplyAdd(long value, long factor, long first, long second) {
        // Multiplication comes before both additions, e.g. 7 * 10 + 2 + 3 = 75; long arithmetic
        // wraps on overflow.
        return value * factor + first + second;
    }

    public static int valueAtSumOfThree(int first, int second, int third, u source, int arg, int extra) {
        return source.h(first + second + third, arg) + extra;
    }

    public static m0.d.b.x1.r addAndCreate(List list, m0.d.b.x1.r item, l1.b first, l1.a second) {
        // item goes into the caller's list, and the return is a separate new object built from
        // first and second.
        list.add(item);
        return new m0.d.b.x1.r(first, second);
    }

    public static StringBuilder builderOfThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static k1 addBothAndCreate(List list, m0.d.b.x1.r item, ArrayList otherList, k1 otherItem) {
        // Each item goes into its own list, and the returned k1 is newly made, not otherItem.
        list.add(item);
        otherList.add(otherItem);
        return new k1();
    }

    public static StringBuilder addConcatAlgorithmAndBuilder(String first, String second, ConfigurableProvider provider,
            String key, String start) {
        // The provider receives first + second joined, and the returned builder holds only start.
        provider.addAlgorithm(key, first + second);
        return new StringBuilder().append(start);
    }

    public static Object checkIndexAndGet(l0_2 kind, int size, List list, int index) {
        // z gets kind.name(), size and the list before the read; get still throws
        // IndexOutOfBoundsException if index is outside 0 to list.size() - 1.
        n0.d.a.b.d.n.e.z(kind.name(), size, list);
        return list.get(index);
    }

    public static StringBuilder builderAround(String prefix, v0.c0.w.b.z0.m.j1.j value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static String sizedConcat(int capacity, String text, int value) {
        // E.g. capacity 16, "id" and 7 give "id7".
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static StringBuilder builderAroundElement(String prefix, e element, String suffix) {
        return new StringBuilder().append(prefix).append(element).append(suffix);
    }

    public static String nextNameHashed(JsonReader reader) throws IOException {
        String name = reader.nextName();
        // nextName advances the reader past the name, so the next read returns that name's value.
        name.hashCode();
        return name;
    }

    public static StringBuilder appendTwoAddAlgorithmAndNewBuilder(StringBuilder builder, String first, String second,
            ConfigurableProvider provider, String key) {
        builder.append(first);
        builder.append(second);
        // The provider sees the whole builder contents, and the original builder keeps that text
        // while the caller moves on to the returned empty builder.
        provider.addAlgorithm(key, builder.toString());
        return new StringBuilder();
    }

    public static String appendScopeAndThread(m0.r.u state, StringBuilder builder, String afterState, c0 scope,
            String afterScope, String threadMessage, String suffix) {
        // The parts are appended in order: state.f(), afterState, t1 of scope, afterScope, the
        // current thread's name and suffix. The whole string then goes through Z, and Z's result
        // is returned.
        builder.append(state.f());
        builder.append(afterState);
        builder.append(v0.c0.w.b.z0.m.k1.c.t1(scope));
        builder.append(afterScope);
        // The thread is read at call time, so it names whichever thread runs this method.
        Thread thread = Thread.currentThread();
        k.d(thread, threadMessage);
        builder.append(thread.getName());
        builder.append(suffix);
        return v0.e0.j.Z(builder.toString());
    }

    public static StringBuilder appendAddAlgorithmKeyAndBuilder(StringBuilder builder, String text,
            ConfigurableProvider provider, String value, String start) {
        builder.append(text);
        // After text is appended, the whole builder content becomes the key and value is what gets
        // registered.
        provider.addAlgorithm(builder.toString(), value);
        return new StringBuilder().append(start);
    }

    public static String appendRecyclerViewLabel(RecyclerView view, StringBuilder builder) {
        builder.append(view.B());
        return builder.toString();
    }

    public static StringBuilder appendAddAlgorithmAndBuilder(StringBuilder builder, String text,
            ConfigurableProvider provider, String key, String start) {
        builder.append(text);
        provider.addAlgorithm(key, builder.toString());
        return new StringBuilder().append(start);
    }

    public static int mulDivAdd(int value, int factor, int divisor, int extra) {
        // The multiplication happens first and integer division truncates toward zero, e.g. 7 * 3
        // / 2 + 1 = 11. A zero divisor throws ArithmeticException.
        return value * factor / divisor + extra;
    }

    public static StringBuilder appendAddOidAlgorithmAndNewBuilder(StringBuilder builder, String text,
            ConfigurableProvider provider, String key, n_2 oid) {
        builder.append(text);
        provider.addAlgorithm(key, oid, builder.toString());
        return new StringBuilder();
    }

    public static String appendIoMessage(IOException exception, StringBuilder builder) {
        // getMessage can be null, and StringBuilder then appends the text null.
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static StringBuilder appendOidAddAlgorithmAndBuilder(StringBuilder builder, n_2 oid,
            ConfigurableProvider provider, String value, String start) {
        builder.append(oid);
        provider.addAlgorithm(builder.toString(), value);
        return new StringBuilder().append(start);
    }

    public static String appendClassName(Class type, StringBuilder builder) {
        builder.append(type.getName());
        return builder.toString();
    }

    public static StringBuilder addAlgorithmAndBuilder(ConfigurableProvider provider, String key, String value,
            String start) {
        provider.addAlgorithm(key, value);
        return new StringBuilder().append(start);
    }

    public static String appendClassNameAndString(Class type, StringBuilder builder, String suffix) {
        builder.append(type.getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static int entryAtSumOfTwo(int first, int second, a1.b.b.d0.s source, int arg, int extra) {
        return source.h(first + second, arg) + extra;
    }

    public static String appendSimpleNameTwice(Class type, StringBuilder builder, String middle, String suffix) {
        builder.append(type.getSimpleName());
        builder.append(middle);
        // The simple name is appended on both sides of middle, e.g. HashMap with "<" and ">" adds
        // HashMap<HashMap> after whatever the builder already held.
        builder.append(type.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder addTwoAlgorithms(ConfigurableProvider provider, String firstKey, String firstValue,
            String secondKey, String secondValue) {
        // The two registrations run in order before the empty builder is returned.
        provider.addAlgorithm(firstKey, firstValue);
        provider.addAlgorithm(secondKey, secondValue);
        return new StringBuilder();
    }

    public static String appendMessage(Exception exception, StringBuilder builder) {
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static StringBuilder addOidAlgorithmAndBuilder(ConfigurableProvider provider, String key, n_2 oid,
            String value, String start) {
        provider.addAlgorithm(key, oid, value);
        return new StringBuilder().append(start);
    }

    public static String appendExceptionString(Exception exception, StringBuilder builder) {
        // Throwable.toString puts the class name before the message, unlike getMessage, which
        // gives the message alone.
        builder.append(exception.toString());
        return builder.toString();
    }

    public static Map copyUnmodifiable(HashMap map) {
        // The copy keeps the result apart from later changes to map, and the wrapper rejects
        // writes with UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static String appendObjectTypeName(Object value, StringBuilder builder) {
        builder.append(value.getClass().getName());
        return builder.toString();
    }

    public static m propertyReference(Class owner, String name, String signature, int flags) {
        // A v is built from owner, name, signature and flags, and what b0.c returns for it is the
        // result.
        return b0.c(new v(owner, name, signature, flags));
    }

    public static String concatChar(String prefix, char ch) {
        return prefix + ch;
    }

    public static v0.c0.w.b.z0.f.q mergeCopy(v0.c0.w.b.z0.f.q base, v0.c0.w.b.z0.f.q other) {
        // x starts from base, j is applied with other, and m gives the result, so base itself is
        // only read by x.
        v0.c0.w.b.z0.f.q.c builder = v0.c0.w.b.z0.f.q.x(base);
        builder.j(other);
        return builder.m();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static n_2 internedOid(String identifier) {
        return new n_2(identifier).H();
    }

    public static String substringAfter(String text, int ch, int offset) {
        // indexOf returns -1 when ch is absent, so offset 1 then yields the whole string. E.g.
        // "key=value" with '=' and offset 1 gives "value". substring throws if the computed start
        // is negative or past the end.
        return text.substring(text.indexOf(ch) + offset);
    }

    public static n_2 branchOid(n_2 checked, n_2 parent, String branch) {
        // requireNonNull throws NullPointerException when checked is null; checked is not
        // otherwise used, and the result is made from parent and branch.
        Objects.requireNonNull(checked);
        return new n_2(parent, branch);
    }

    public static int keyAtSumOfThree(int first, int second, int third, o source, int arg) {
        // Unlike the other sum helpers, nothing is added to k's result.
        return source.k(first + second + third, arg);
    }

    public static g_2 chainTwo(g_2 start, g_2 first, g_2 second) {
        // o is called on start first, then a with first and then with second, each on the previous
        // result.
        return start.o().a(first).a(second);
    }

    public static String concatIntBetween(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static void putEntry(int first, int second, n_2 oid, HashMap map, Integer key) {
        // HashMap.put replaces any earlier value under the same key; the stored value is built
        // from first, second and oid.
        map.put(key, new a1.b.f.b.h.r(first, second, oid));
    }

    public static String joinIntPairNoSuffix(String prefix, int first, String middle, int second) {
        return prefix + first + middle + second;
    }

    public static void putNamedEntry(int value, String name, HashMap map, String key) {
        // An existing entry for key is overwritten by the new d built from value and name.
        map.put(key, new d(value, name));
    }
}
