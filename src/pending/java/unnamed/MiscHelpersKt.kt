package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.`CanvasDrawScope$drawContext$1`
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvazo.calclite.Activity.SettingsActivity
import com.google.protobuf.CodedOutputStream
import com.itextpdf.text.pdf.PdfName
import com.revenuecat.purchases.common.LogIntent
import com.revenuecat.purchases.common.log

import java.nio.file.Path

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory

import kotlinx.coroutines.internal.ContextScope

// Small shared helpers for string building, PdfName creation and view / compose plumbing.

fun updateDrawContext(drawContext: `CanvasDrawScope$drawContext$1`, value: Long) {
    drawContext.a().k()
    drawContext.c(value)
}

fun throwForStrings(str: String?, args: Array<String>?) {
    throw NullPointerException()
}

fun logFormatted(args: Array<Any?>, i: Int, str: String, type: LogIntent) {
    // Only the first i entries of args are passed to the format; if i exceeds args.size the copy
    // is padded with nulls, which format as "null".
    log(type, String.format(str, *args.copyOf(i)))
}

/**
 * Integer division runs first, so the remainder is dropped before scaling: 7 / 2 * 3 + 1 gives 10,
 * not 11.5.
 */
fun divideMultiplyAdd(i: Int, j: Int, k: Int, l: Int): Int =
    i / j * k + l

/**
 * The varint size of i is 1 to 5 bytes, e.g. 1 for 0..127 and 2 for 128..16383; negative i takes
 * 5.
 */
fun uInt32SizePlus(i: Int, j: Int, k: Int, l: Int): Int =
    CodedOutputStream.computeUInt32SizeNoTag(i) + j + k + l

/**
 * Int overflow wraps silently, so the result is not bounded by the inputs.
 */
fun hashCombine(value: Long, i: Int, j: Int): Int =
    (value.hashCode() + i) * j

/**
 * The tint is applied to the passed drawable; the returned drawable is read from the sound switch
 * and may be null.
 */
fun tintAndGetTrackDrawable(settingsActivity: SettingsActivity, i: Int, drawable: Drawable): Drawable? {
    drawable.setTint(ContextCompat.getColor(settingsActivity, i))
    return settingsActivity.switchSound.trackDrawable
}

/**
 * The canceller is handed to the composer before being returned, so the caller and the composer
 * share one instance.
 */
fun rememberScopeCanceller(scope: ContextScope, composer: ComposerImpl): CompositionScopedCoroutineScopeCanceller {
    val compositionScopedCoroutineScopeCanceller =
        CompositionScopedCoroutineScopeCanceller(scope)
    composer.o(compositionScopedCoroutineScopeCanceller)
    return compositionScopedCoroutineScopeCanceller
}

fun pdfNameOfSecond(title: String, pdfObjectString: String): PdfName {
    // The PdfName built from title is discarded; only the last argument becomes the returned name.
    PdfName(title)
    return PdfName(pdfObjectString)
}

fun pdfNameOfThird(title: String, body: String, pdfObjectString: String): PdfName {
    // Only the last argument becomes the returned name; the earlier PdfName instances are
    // discarded.
    PdfName(title)
    PdfName(body)
    return PdfName(pdfObjectString)
}

fun pdfNameOfFourth(title: String, body: String, topic: String, pdfObjectString: String): PdfName {
    PdfName(title)
    PdfName(body)
    PdfName(topic)
    return PdfName(pdfObjectString)
}

fun checkedBundleGet(
    bundle: Bundle?,
    str: String?,
    s: String?,
    str2: String?,
    key: String?
): Any? {
    // Throws if bundle is null, naming str as the parameter; s is checked the same way against
    // str2.
    Intrinsics.checkNotNullParameter(bundle, str)
    Intrinsics.checkNotNullParameter(s, str2)
    // Bundle.get returns null both for a missing key and for a key stored with a null value.
    return bundle!!.get(key)
}

fun appendExceptionLabel(recyclerView: RecyclerView, stringBuilder: StringBuilder): String {
    stringBuilder.append(recyclerView.exceptionLabel())
    return stringBuilder.toString()
}

/**
 * A null String argument appends the text "null" through StringBuilder.append.
 */
fun concatChar(str: String, c: Char): String = StringBuilder(str)
    .append(c).toString()

fun concatIntString(str: String, i: Int, str2: String?): String = StringBuilder(str)
    .append(i).append(str2).toString()

fun concatIntStringIntString(s: String, i: Int, s1: String?, i2: Int, s2: String?): String = StringBuilder(s)
    .append(i).append(s1).append(i2).append(s2).toString()

fun concatLongString(str: String, j: Long, str2: String?): String = StringBuilder(str)
    .append(j).append(str2).toString()

fun concat3(str: String, str2: String?, str3: String?): String = StringBuilder(str)
    .append(str2).append(str3).toString()

fun concat5(str: String, str2: String?, str3: String?, str4: String?, s5: String?): String = StringBuilder(str)
    .append(str2).append(str3).append(str4).append(s5).toString()

/**
 * The caller's builder is mutated; the appended text stays in it after the call.
 */
fun appendIntStringToString(stringBuilder: StringBuilder, i: Int, str: String?): String {
    stringBuilder.append(i).append(str)
    return stringBuilder.toString()
}

fun appendLongStringToString(stringBuilder: StringBuilder, j: Long, str: String?): String {
    stringBuilder.append(j).append(str)
    return stringBuilder.toString()
}

fun appendObjectStringToString(stringBuilder: StringBuilder, any: Any?, str: String?): String {
    stringBuilder.append(any).append(str)
    return stringBuilder.toString()
}

fun appendStringCharToString(stringBuilder: StringBuilder, str: String?, c: Char): String {
    stringBuilder.append(str).append(c)
    return stringBuilder.toString()
}

fun appendStringsToString(stringBuilder: StringBuilder, str: String?, str2: String?): String {
    stringBuilder.append(str).append(str2)
    return stringBuilder.toString()
}

/**
 * The builder is returned unfinished so the caller can keep appending.
 */
fun builderOfIntStringIntString(str: String, i: Int, str2: String?, i2: Int, s2: String?): StringBuilder =
    StringBuilder(str).append(i).append(str2).append(i2).append(s2)

fun builderOfStrings(str: String?, str2: String?): StringBuilder =
    StringBuilder().append(str).append(str2)

fun builderOf5(str: String, str2: String?, str3: String?, str4: String?, str5: String?): StringBuilder =
    StringBuilder(str).append(str2).append(str3).append(str4).append(str5)

fun throwForPath(): Path {
    throw NullPointerException()
}

/**
 * The factory is only touched, not used to build the reference, so no factory hook runs for it.
 */
fun mutablePropertyReference(name: String, flags: Int, signature: String, owner: Class<*>, factory: ReflectionFactory): MutablePropertyReference1Impl {
    val mutablePropertyReference1Impl = MutablePropertyReference1Impl(name, flags, signature, owner)
    factory.javaClass
    return mutablePropertyReference1Impl
}

/**
 * Appends the text form of the packed colour value j, then str; nothing is returned and the
 * builder keeps both.
 */
fun appendColor(j: Long, stringBuilder: StringBuilder, str: String?) {
    stringBuilder.append(Color.i(j))
    stringBuilder.append(str)
}
