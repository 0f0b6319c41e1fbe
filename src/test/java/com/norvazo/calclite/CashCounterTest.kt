package com.norvazo.calclite

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.norvazo.calclite.Activity.ui.cash.CashCounterFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Indian locale gives the ₹ sign and the Lakh and Crore words.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rIN")
class CashCounterTest {
    // Rows: notes 2000, 500, 200, 100, 50, 20, 10, then coins 20, 10, 5, 2, 1.
    private fun count(fragment: CashCounterFragment, vararg counts: Pair<Int, String>) {
        // setText fires the field's watcher, so amounts and total are current when this returns.
        for ((row, count) in counts) fragment.countFields[row].setText(count)
    }

    @Test
    fun countsGiveAmountsTotalAndWords() {
        val fragment = openTool<CashCounterFragment>(Menu.CASH_COUNTER)
        // 60 × 2000 = 120,000, 7 × 500 = 3,500 and 6 × 1 = 6, a total of 123,506.
        count(fragment, 0 to "60", 1 to "7", 11 to "6")
        val binding = fragment.binding!!
        // Robolectric formats with the JDK's DecimalFormat, which groups by threes where
        // Android's ICU gives 1,20,000 and 1,23,506.00.
        assertEquals("120,000", fragment.amountTexts[0].text.toString())
        assertEquals("3,500", fragment.amountTexts[1].text.toString())
        assertEquals("6", fragment.amountTexts[11].text.toString())
        assertEquals("0", fragment.amountTexts[2].text.toString())
        assertEquals("Total: ₹123,506.00", binding.totalText.text.toString())
        assertEquals("One Lakh Twenty-Three Thousand Five Hundred And Six", binding.wordsText.text.toString())
        // An empty field counts as zero: 99,999 × 2000 = 199,998,000, read as 19 Crore 99 Lakh 98
        // Thousand.
        count(fragment, 0 to "99999", 1 to "", 11 to "")
        assertEquals("Nineteen Crore Ninety-Nine Lakh Ninety-Eight Thousand", binding.wordsText.text.toString())

        binding.collapseButton.performClick()
        assertEquals(View.GONE, binding.expandableContent.visibility)
        assertEquals(View.VISIBLE, binding.expandButton.visibility)
        binding.expandButton.performClick()
        assertEquals(View.VISIBLE, binding.expandableContent.visibility)
    }

    @Test
    fun saveKeepsCountsAndDeleteClearsThem() {
        val fragment = openTool<CashCounterFragment>(Menu.CASH_COUNTER)
        // Three 200 notes and four 5 coins: 600 + 20 = 620.
        count(fragment, 2 to "3", 9 to "4")
        fragment.binding!!.saveButton.performClick()

        // A new screen reads the saved counts back.
        val reopened = openTool<CashCounterFragment>(Menu.CASH_COUNTER)
        assertEquals("3", reopened.countFields[2].text.toString())
        assertEquals("Total: ₹620.00", reopened.binding!!.totalText.text.toString())

        reopened.clearData()
        assertEquals("", reopened.countFields[2].text.toString())
        assertEquals("Total: ₹0.00", reopened.binding!!.totalText.text.toString())
        assertEquals("", reopened.binding!!.wordsText.text.toString())
        // clearData also removes the saved counts, so a fresh screen starts empty.
        assertEquals("", openTool<CashCounterFragment>(Menu.CASH_COUNTER).countFields[9].text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shareSendsTheSheetAsJpeg() {
        val fragment = openTool<CashCounterFragment>(Menu.CASH_COUNTER)
        count(fragment, 1 to "2")
        fragment.binding!!.shareButton.performClick()
        assertEquals(View.VISIBLE, fragment.binding!!.shareOverlay.visibility)
        // Runs the posted share work. The overlay is hidden once the chooser starts.
        shadowOf(Looper.getMainLooper()).idle()

        val chooser = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.norvazo.calclite.provider", uri.authority)
        val image = File(fragment.requireActivity().filesDir, uri.lastPathSegment!!)
        val bytes = image.readBytes()
        // Every JPEG begins with the bytes FF D8.
        assertTrue(image.name.endsWith(".jpg") && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte())
        assertEquals(View.GONE, fragment.binding!!.shareOverlay.visibility)
    }
}
