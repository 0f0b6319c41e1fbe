package com.norvazo.calclite.Activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter
import com.norvazo.calclite.Activity.ui.loan.calculateEmi
import com.norvazo.calclite.R
import com.norvazo.calclite.Utility.formatCurrency
import com.norvazo.calclite.databinding.ActivityLoanDetailsBinding
import com.norvazo.calclite.databinding.DetailRowItemBinding
import com.norvazo.calclite.socket.hideNavigationBars
import unnamed.CallbackDispatcher
import unnamed.PdfSavedRunnable
import java.io.File
import java.io.FileOutputStream

/**
 * Month-by-month schedule of the loan in the extras "principal", "rate" (yearly, in %) and
 * "tenure" (months). Save writes it as a PDF in filesDir, which View opens in ViewPdfActivity.
 */
class LoanDetailsActivity : AppCompatActivity() {
    lateinit var binding: ActivityLoanDetailsBinding

    // The header and one row per month: month, principal part, interest part, balance left.
    private val rows = ArrayList<Array<String>>()
    private var pdfFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        hideNavigationBars(window)
        binding = ActivityLoanDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CallbackDispatcher(binding, 4))

        // Missing extras read as 0; a tenure of 0 leaves only the header row.
        val principal = intent.getDoubleExtra("principal", 0.0)
        val rate = intent.getDoubleExtra("rate", 0.0)
        val tenure = intent.getIntExtra("tenure", 0)
        val emi = calculateEmi(principal, rate, tenure)
        // Yearly percent to a monthly fraction: 12 gives 0.01.
        val monthlyRate = rate / 12 / 100
        rows.add(arrayOf(getString(R.string.loan_month), getString(R.string.loan_principal),
            getString(R.string.loan_interest), getString(R.string.loan_balance)))
        var balance = principal
        for (month in 1..tenure) {
            // Interest is on the balance still owed; the rest of the EMI repays principal.
            // Example: 100000 at 12 gives 1000 interest in month 1.
            val interest = balance * monthlyRate
            // Rounding leaves a few billionths after the last payment; the balance stops at 0.
            balance = maxOf(balance - (emi - interest), 0.0)
            rows.add(arrayOf(month.toString(), formatCurrency(emi - interest), formatCurrency(interest),
                formatCurrency(balance)))
        }
        // rows[0] is the header, so it is laid out first.
        for (row in rows) {
            val item = DetailRowItemBinding.inflate(layoutInflater)
            item.firstText.text = row[0]
            item.secondText.text = row[1]
            item.thirdText.text = row[2]
            item.fourthText.text = row[3]
            binding.scheduleLayout.addView(item.root)
        }

        binding.savePdf.setOnClickListener { savePdf() }
        // Opens the last file saved; each save makes a new file.
        binding.viewPdf.setOnClickListener {
            startActivity(Intent(this, ViewPdfActivity::class.java)
                .putExtra("URI", Uri.fromFile(pdfFile).toString()))
        }
    }

    // Writes the schedule off the main thread; both buttons wait until the file is complete.
    private fun savePdf() {
        binding.savePdf.isEnabled = false
        binding.viewPdf.isEnabled = false
        // Named by the time in milliseconds, so saves never overwrite each other.
        val file = File(filesDir, "${System.currentTimeMillis()}.pdf")
        Thread {
            val document = Document()
            PdfWriter.getInstance(document, FileOutputStream(file))
            document.open()
            document.add(Paragraph(getString(R.string.loan_details)))
            // Four columns, one per cell of each row.
            val table = PdfPTable(4)
            // The header row repeats on every page.
            table.headerRows = 1
            rows.forEach { row -> row.forEach { table.addCell(it) } }
            document.add(table)
            document.close()
            // Set only after close, so View never gets a partly written file.
            pdfFile = file
            // Views change only on the UI thread.
            runOnUiThread(PdfSavedRunnable(binding.savedLayout, binding.savePdf, binding.viewPdf, binding.savedText, 8))
        }.start()
    }
}
