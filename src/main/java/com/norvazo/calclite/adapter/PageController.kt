package com.norvazo.calclite.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvazo.calclite.R
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

class PageController(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val imageView: SubsamplingScaleImageView
    var bitmap: Bitmap? = null

    init {
        imageView = itemView.findViewById(R.id.pdfImageView)
    }

    // Reuses one 2000px-high bitmap sized to the page's aspect ratio and clears it to white
    fun configure(page: PdfRenderer.Page) {
        if (bitmap == null || bitmap!!.width != page.width * 2000 / page.height) {
            // Width keeps the page ratio at 2000px height; a 612x792 page gives 612*2000/792 =
            // 1545. A page of another ratio gets a new bitmap.
            bitmap = Bitmap.createBitmap(page.width * 2000 / page.height, 2000, Bitmap.Config.ARGB_8888)
        }
        // Opaque white, so transparent PDF areas show white and no earlier page shows through.
        bitmap!!.eraseColor(Color.WHITE)
    }
}
