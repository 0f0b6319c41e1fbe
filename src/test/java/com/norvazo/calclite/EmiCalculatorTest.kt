package com.norvazo.calclite

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import com.norvazo.calclite.Activity.LoanDetailsActivity
import com.norvazo.calclite.Activity.ViewPdfActivity
import com.norvazo.calclite.Activity.ui.loan.EmiCalculatorFragment
import com.norvazo.calclite.adapter.PageController
import java.io.File
import java.io.FileInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EmiCalculatorTest.PdfPages::class, EmiCalculatorTest.PdfPage::class])
class EmiCalculatorTest {

    private fun emiScreen(principal: String, rate: String, tenure: String): EmiCalculatorFragment {
        val fragment = openTool<EmiCalculatorFragment>(Menu.EMI_LOAN)
        val binding = fragment.binding!!
        binding.principalInput.setText(principal)
        binding.rateInput.setText(rate)
        binding.tenureInput.setText(tenure)
        return fragment
    }

    @Test
    fun loanGivesEmiInterestAndTotal() {
        // With a monthly rate of 10 % / 12 over 12 months, EMI = P·r·(1+r)^n / ((1+r)^n − 1) =
        // 8,791.59. Interest comes from the unrounded EMI: 12 × 8,791.5887 − 100,000 = 5,499.06.
        val binding = emiScreen("100000", "10", "12").binding!!
        binding.calculateButton.performClick()
        // contains is used because the texts carry labels or a currency sign around the number.
        assertTrue(binding.emiText.text.toString(), binding.emiText.text.contains("8,791.59"))
        assertTrue(binding.interestText.text.toString(), binding.interestText.text.contains("5,499.06"))
        assertTrue(binding.totalText.text.toString(), binding.totalText.text.contains("105,499.06"))
    }

    @Test
    fun missingInputAndZeroRate() {
        val fragment = emiScreen("100000", "", "12")
        val binding = fragment.binding!!
        binding.calculateButton.performClick()
        // With input missing, neither button calculates or opens the details screen.
        binding.detailsButton.performClick()
        assertEquals("Enter the loan amount, the rate and the tenure", ShadowToast.getTextOfLatestToast())
        assertEquals("", binding.emiText.text.toString())
        assertNull(shadowOf(fragment.requireActivity()).nextStartedActivity)
        binding.rateInput.setText("0")
        binding.calculateButton.performClick()
        // At a zero rate the EMI is principal / months: 100,000 / 12 = 8,333.33.
        assertTrue(binding.emiText.text.toString(), binding.emiText.text.contains("8,333.33"))
    }

    @Test
    fun scheduleIsSavedAsPdfAndItsPagesShow() {
        val fragment = emiScreen("100000", "10", "12")
        fragment.binding!!.detailsButton.performClick()
        val details = Robolectric.buildActivity(LoanDetailsActivity::class.java,
            shadowOf(fragment.requireActivity()).nextStartedActivity).setup().get()
        val rows = details.binding.scheduleLayout
        // One header row plus one row per month.
        assertEquals(13, rows.childCount)
        val lastRow = rows.getChildAt(12)
        assertEquals("12", lastRow.findViewById<TextView>(R.id.first_text).text)
        // The balance reaches 0.00 at the last month.
        assertEquals("0.00", lastRow.findViewById<TextView>(R.id.fourth_text).text.trim())

        details.binding.savePdf.performClick()
        // Saving disables the button until the background write ends.
        assertTrue(!details.binding.savePdf.isEnabled)
        // Polls up to 500 × 10 ms for the save to report success.
        repeat(500) {
            if (details.binding.savedLayout.visibility != View.VISIBLE) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals("Pdf Save Successfully.", details.binding.savedText.text)
        assertTrue(details.binding.viewPdf.isEnabled && details.binding.savePdf.isEnabled)

        details.binding.viewPdf.performClick()
        val intent = shadowOf(details).nextStartedActivity
        val file = File(Uri.parse(intent.getStringExtra("URI")).path!!)
        val text = PdfTextExtractor.getTextFromPage(PdfReader(file.path), 1)
        // The first month's balance: 100,000 − (8,791.59 − 833.33) = 92,041.74.
        assertTrue(text, text.contains("92,041.74") && text.contains("Balance"))

        val viewer = Robolectric.buildActivity(ViewPdfActivity::class.java, intent).setup().get()
        val list = viewer.findViewById<RecyclerView>(R.id.file_recycler_view)
        assertEquals(PdfReader(file.path).numberOfPages, list.adapter!!.itemCount)
        val page = list.findViewHolderForAdapterPosition(0) as PageController
        assertTrue(page.imageView.hasImage())
        // The page is drawn 2000 px high, so a 595 × 842 page is 595 × 2000 / 842 = 1413 px wide
        // after integer division.
        assertEquals(595 * 2000 / 842, page.imageView.sWidth)
        assertEquals(file.name, viewer.findViewById<TextView>(R.id.filenameView).text)
    }

    /**
     * PdfRenderer draws through a native library that Robolectric lacks. This shadow reads the
     * page count and sizes of the same file with iText; drawing stays out of the test.
     */
    @Implements(PdfRenderer::class)
    class PdfPages {
        @RealObject lateinit var renderer: PdfRenderer
        /**
         * Width and height in PDF points, truncated to whole numbers, one pair per page.
         */
        val sizes = ArrayList<IntArray>()

        @Implementation
        protected fun __constructor__(input: ParcelFileDescriptor) {
            // Reads the same descriptor the app passed in.
            val reader = PdfReader(FileInputStream(input.fileDescriptor))
            for (i in 1..reader.numberOfPages) {
                val size = reader.getPageSize(i)
                sizes.add(intArrayOf(size.width.toInt(), size.height.toInt()))
            }
        }

        @Implementation
        protected fun getPageCount() = sizes.size

        /**
         * The Page constructor is not public, so reflection builds it, and PdfPage's constructor
         * then runs.
         */
        @Implementation
        protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
            PdfRenderer.Page::class.java, ClassParameter.from(PdfRenderer::class.java, renderer),
            ClassParameter.from(Int::class.javaPrimitiveType, index))

        @Implementation
        protected fun close() {}
    }

    @Implements(PdfRenderer.Page::class)
    class PdfPage {
        var size = IntArray(2)

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
            // Takes the size from the shadow of the renderer that opened this page.
            size = Shadow.extract<PdfPages>(renderer).sizes[index]
        }

        @Implementation
        protected fun getWidth() = size[0]

        @Implementation
        protected fun getHeight() = size[1]

        /**
         * Leaves the bitmap blank: the test checks only that an image was set and its size.
         */
        @Implementation
        protected fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {}

        @Implementation
        protected fun close() {}
    }
}
