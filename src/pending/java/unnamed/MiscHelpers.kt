/*
 * Provides more stateless helpers for string building, integer layout arithmetic, list access,
 * Compose calls, protobuf field descriptors, PDF dictionary entries and preference writes. Builder
 * helpers append to a caller-owned StringBuilder in argument order, and some of them hand the full
 * text to a logger. Some methods take parameters that their bodies never read. The Compose helpers
 * invoke a block with the composer first and then pass flags to the composer in argument order.
 */
package unnamed

import android.content.SharedPreferences

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.PreconditionsKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Dp

import com.pelririx.adssdk.ads.manager.AdManager
import com.calldorado.log.B5B
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.itextpdf.text.pdf.PdfDictionary
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfNumber

import java.util.Locale

import kotlin.jvm.functions.Function2

/**
 * Miscellaneous helpers (builder appends, logging, compose and preferences).
 */
object MiscHelpers {

    /**
     * A new builder is made from sb, so no caller builder changes; the tag goes first and the
     * joined text second.
     */
    fun logConcatTagged(sb: String, text: String, tag: String) {
        B5B.e(tag, StringBuilder(sb).append(text).toString())
    }

    fun appendIntAndThree(sb: StringBuilder, n: Int, tail: String, p1: String, p2: String) {
        sb.append(n)
        sb.append(tail)
        sb.append(p1)
        sb.append(p2)
    }

    fun appendBoolAndLog(sb: StringBuilder, flag: Boolean, tag: String) {
        sb.append(flag)
        B5B.e(tag, sb.toString())
    }

    /**
     * After PreconditionsKt.b gets the built message, a NullPointerException is thrown, so this
     * method never returns normally.
     */
    fun appendAndFail(sb: StringBuilder, n: Int, tail: String, p1: String, p2: String) {
        sb.append(n)
        sb.append(tail)
        sb.append(p1)
        sb.append(p2)
        PreconditionsKt.b(sb.toString())
        throw NullPointerException()
    }

    /**
     * Multiplies before the integer division, which truncates: length 10, num 3, den 4, offset 1
     * gives 30/4 = 7, plus 1 = 8. A zero factorDen throws ArithmeticException.
     */
    fun scaleDivideOffset(length: Int, factorNum: Int, factorDen: Int, offset: Int): Int =
        length * factorNum / factorDen + offset

    /**
     * Adds the measurable's result to list, then returns the next position as last + step.
     */
    fun measureAndAdd(measurable: Measurable, constraints: Long, list: ArrayList<Any?>, last: Int, step: Int): Int {
        list.add(measurable.U(constraints))
        return last + step
    }

    /**
     * size 3, step 4 and start 2 give 3*4+2 = 14.
     */
    fun sizeScaledOffset(list: List<*>, step: Int, start: Int): Int =
        list.size * step + start

    fun provideColorLocal(color: Long, local: DynamicProvidableCompositionLocal<Color>): ProvidedValue<*> =
        local.c(Color(color))

    /**
     * Attaches slot as the protobuf tag property before building the descriptor.
     */
    fun withProtoTag(slot: Int, builder: FieldDescriptor.Builder): FieldDescriptor =
        builder.withProperty(AtProtobuf.builder().tag(slot).build()).build()

    /**
     * Counts back from the end: index 1 gives the last element. Index 0, or an index above the
     * size, throws IndexOutOfBoundsException.
     */
    fun getFromEnd(list: ArrayList<*>, index: Int): Any? =
        list[list.size - index]

    /**
     * capacity only sizes the builder at the start, so the result is just tail.
     */
    fun builderWithCapacity(capacity: Int, tail: String): String =
        StringBuilder(capacity).append(tail).toString()

    fun concatStringIntChar(sb: String, n: Int, suffix: Char): String =
        StringBuilder(sb).append(n).append(suffix).toString()

    fun concatTwo(a: String, b: String): String =
        StringBuilder(a).append(b).toString()

    fun concatStringStringChar(a: String, b: String, suffix: Char): String =
        StringBuilder(a).append(b).append(suffix).toString()

    /**
     * The cast to Any? appends more through its toString, so the result is sb followed by the
     * contents of more.
     */
    fun concatStringBuilder(sb: String, more: StringBuilder): String =
        StringBuilder(sb).append(more as Any?).toString()

    fun appendFloatChar(sb: StringBuilder, value: Float, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    fun appendIntChar(sb: StringBuilder, value: Int, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    fun appendBoolChar(sb: StringBuilder, value: Boolean, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    /**
     * Only input and targetLocale are used; locale, tail and the last string are ignored.
     */
    fun toLowerLocalized(locale: Locale, tail: String, input: String, targetLocale: Locale, unused2: String): String =
        input.lowercase(targetLocale)

    /**
     * Returns an empty builder; check and prefix are not read.
     */
    fun newBuilderChecked(check: String, prefix: String): StringBuilder =
        StringBuilder()

    fun concatThreeToBuilder(a: String, b: String, c: String): StringBuilder =
        StringBuilder(a).append(b).append(c)

    /**
     * Changes both builders: sb gets str, then writer gets all of sb and then prefix. The builder
     * returned starts with sb2.
     */
    fun transferAppendString(sb: StringBuilder, str: String, writer: StringBuilder, prefix: String, sb2: String): StringBuilder {
        sb.append(str)
        writer.append(sb.toString())
        writer.append(prefix)
        return StringBuilder(sb2)
    }

    fun transferAppendBoolean(sb: StringBuilder, flag: Boolean, writer: StringBuilder, prefix: String, sb2: String): StringBuilder {
        sb.append(flag)
        writer.append(sb.toString())
        writer.append(prefix)
        return StringBuilder(sb2)
    }

    /**
     * The value built from dp is appended as an object, through its string form, before tail.
     */
    fun appendDpAndString(dp: Float, sb: StringBuilder, tail: String) {
        sb.append(Dp.b(dp) as Any?)
        sb.append(tail)
    }

    fun composeGroupWithInt(index: Int, composer: ComposerImpl, next: Int, content: Function2<*, *, *>) {
        composer.o(index)
        composer.j(next, content)
    }

    fun putNumberEntry(value: Int, dict: PdfDictionary, key: PdfName) {
        dict.a0(key, PdfNumber(value))
    }

    /**
     * block runs with the composer and value before the flag reaches the composer.
     */
    fun invokeAndWriteFlag(value: Int, block: Function2<Any?, Any?, Any?>, composer: ComposerImpl, flag: Boolean) {
        block.invoke(composer, value)
        composer.W(flag)
    }

    /**
     * The flags go to the composer in order, f1 then f2, after block has run.
     */
    fun invokeAndWriteFlags(value: Int, block: Function2<Any?, Any?, Any?>, composer: ComposerImpl, f1: Boolean, f2: Boolean) {
        block.invoke(composer, value)
        composer.W(f1)
        composer.W(f2)
    }

    /**
     * commit() writes on the calling thread and blocks until the write ends; its success result is
     * dropped.
     */
    fun saveBooleanPreference(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).commit()
    }

    /**
     * The text passed on is sb followed by text; kind and tag go to the logger unchanged.
     */
    fun printConcatLog(sb: String, text: String, logger: AdManager, kind: String, tag: String) {
        logger.printFormattedLog(kind, tag, StringBuilder(sb).append(text).toString())
    }
}
