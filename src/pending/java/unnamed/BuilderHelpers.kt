/*
 * Groups small stateless helpers that build strings, combine hash values, add size terms and
 * forward built text to loggers or ad adapters. Most take a caller-owned StringBuilder and append
 * to it in argument order, so the caller's builder keeps the added text after the call. The
 * logging helpers log the whole builder contents, not just the text just appended. The Compose
 * helpers only pass their arguments through to the composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key_androidKt
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.fragment.app.Fragment

import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.calldorado.log.B5B

import java.util.HashMap

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionImpl

/**
 * StringBuilder, string, hashing and logging helpers.
 */
object BuilderHelpers {

    /**
     * The logged text includes whatever the builder held before the call, followed by text.
     */
    fun appendAndLogToAdapter(sb: StringBuilder, text: String, adapter: GoogleMediationAdapter) {
        sb.append(text)
        adapter.log(sb.toString())
    }

    fun appendAndLogTagged(sb: StringBuilder, text: String, tag: String) {
        sb.append(text)
        B5B.e(tag, sb.toString())
    }

    /**
     * The order of the arguments is the order of the output, so a then b then c then d.
     */
    fun appendFour(sb: StringBuilder, a: String, b: String, c: String, d: String) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }

    /**
     * Only a goes through the CodedOutputStream call; b, c and d are added unchanged, and the sum
     * wraps on Int overflow.
     */
    fun computeSizeSum(a: Int, b: Int, c: Int, d: Int): Int =
        CodedOutputStream.D(a) + b + c + d

    /**
     * Maps value from one linear range to another; value 5, origin 2, scale 3 and offset 1 give
     * (5-2)*3+1 = 10.
     */
    fun scaleOffset(value: Float, origin: Float, scale: Float, offset: Float): Float =
        (value - origin) * scale + offset

    /**
     * Gives one step of a running hash: (hash + init) * multiplier, wrapping on overflow. Chaining
     * calls folds several fields into one hash.
     */
    fun hashFloatCombine(a: Float, init: Int, multiplier: Int): Int =
        (a.hashCode() + init) * multiplier

    fun hashIntCombine(a: Int, init: Int, multiplier: Int): Int =
        (a.hashCode() + init) * multiplier

    fun computeTinkSizeSum(a: Int, b: Int, c: Int, d: Int): Int =
        com.google.crypto.tink.shaded.protobuf.CodedOutputStream.D(a) + b + c + d

    fun hashListCombine(item: List<*>, init: Int, multiplier: Int): Int =
        (item.hashCode() + init) * multiplier

    /**
     * The composer is called right after the state is created, and the state is returned to the
     * caller.
     */
    fun rememberColorState(color: Long, composer: Composer): MutableState<Color> {
        val state = SnapshotStateKt.l(Color(color), composer)
        composer.E()
        return state
    }

    fun concatStringInt(sb: String, n: Int): String =
        StringBuilder(sb).append(n).toString()

    /**
     * Cuts trimEnd characters from the end and starts at startIndex: "abcdef" with trimEnd 2 and
     * start 1 gives "bcd". A start past length - trimEnd throws StringIndexOutOfBoundsException.
     */
    fun substringTrimEnd(text: String, trimEnd: Int, startIndex: Int): String =
        text.substring(startIndex, text.length - trimEnd)

    /**
     * Puts divider between the two numbers: ("w", 3, "x", 4) gives "w3x4".
     */
    fun concatStringIntStringInt(a: String, b: Int, divider: String, c: Int): String =
        StringBuilder(a).append(b).append(divider).append(c).toString()

    fun concatStringLong(sb: String, n: Long): String =
        StringBuilder(sb).append(n).toString()

    fun concatStringFragmentString(sb: String, fragment: Fragment, more: String): String =
        StringBuilder(sb).append(fragment).append(more).toString()

    /**
     * A null obj is appended as the text "null".
     */
    fun concatStringObject(sb: String, obj: Any?): String =
        StringBuilder(sb).append(obj).toString()

    fun concatThree(a: String, b: String, c: String): String =
        a + b + c

    fun concatFour(a: String, b: String, c: String, d: String): String =
        StringBuilder(a).append(b).append(c).append(d).toString()

    /**
     * The builder keeps the appended value and suffix, and the string returned is its full
     * contents.
     */
    fun appendLongCharToString(sb: StringBuilder, value: Long, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    fun appendFourToString(sb: StringBuilder, a: String, b: String, c: String, d: String): String {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
        return sb.toString()
    }

    fun newBuilderWith(sb: String): StringBuilder =
        StringBuilder().append(sb)

    fun builderFromStringIntString(sb: String, n: Int, tail: String): StringBuilder {
        return StringBuilder(sb).append(n).append(tail)
    }

    /**
     * Both builders passed in are changed: sb gets n, then other gets all of sb and then prefix.
     * The fresh builder returned holds only sb2.
     */
    fun transferAppend(sb: StringBuilder, n: Int, other: StringBuilder, prefix: String, sb2: String): StringBuilder {
        sb.append(n)
        other.append(sb.toString())
        other.append(prefix)
        return StringBuilder(sb2)
    }

    /**
     * The exception is returned rather than thrown, so the caller has to throw it.
     * function.a(index) runs first.
     */
    fun unsupportedOperation(function: FunctionImpl, index: Int): UnsupportedOperationException {
        function.a(index)
        return UnsupportedOperationException()
    }

    fun throwNullPointer() {
        throw NullPointerException()
    }

    /**
     * value goes under k1 and v2 under k2; if the two keys are equal, v2 replaces value.
     */
    fun putTwoChars(value: Char, map: HashMap<String, Char>, k1: String, v2: Char, k2: String) {
        map.put(k1, value)
        map.put(k2, v2)
    }

    fun checkKeyCodes(a: Int, b: Int, c: Int, d: Int, e: Int) {
        Key_androidKt.a(a)
        Key_androidKt.a(b)
        Key_androidKt.a(c)
        Key_androidKt.a(d)
        Key_androidKt.a(e)
    }

    fun composeGroup(index: Int, composer: Composer, next: Int, content: Function2<*, *, *>) {
        composer.o(index)
        composer.j(next, content)
    }

    /**
     * The listener is appended through its toString form before the full builder text is logged
     * under tag.
     */
    fun appendAndLogToListener(sb: StringBuilder, listener: MaxAdListener, logger: com.applovin.impl.sdk.n, tag: String) {
        sb.append(listener)
        logger.a(tag, sb.toString())
    }

    fun appendAndLogToAdManagerAdapter(sb: StringBuilder, text: String, adapter: GoogleAdManagerMediationAdapter) {
        sb.append(text)
        adapter.log(sb.toString())
    }
}
