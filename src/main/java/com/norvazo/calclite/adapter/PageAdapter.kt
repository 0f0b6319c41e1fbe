/*
 * Shows each PDF page as a RecyclerView row, counting rows by the renderer's page count and
 * rendering each page into its holder's reused bitmap for a zoomable image view.
 */
package com.norvazo.calclite.adapter

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvazo.calclite.R
import com.davemorrissey.labs.subscaleview.ImageSource

open class PageAdapter(val inflater: LayoutInflater, descriptor: ParcelFileDescriptor) :
    RecyclerView.Adapter<PageController>() {

    val pdfRenderer: PdfRenderer = PdfRenderer(descriptor)

    override fun getItemCount(): Int {
        return pdfRenderer.pageCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageController {
        return PageController(inflater.inflate(R.layout.item_pdf_view, parent, false))
    }

    override fun onBindViewHolder(holder: PageController, position: Int) {
        val currentPage: PdfRenderer.Page = pdfRenderer.openPage(position)
        // configure runs first so the bitmap exists at the page's ratio and is wiped white before
        // rendering.
        holder.configure(currentPage)
        currentPage.render(holder.bitmap!!, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        // Clears any zoom or pan left over from the page this recycled holder showed before.
        holder.imageView.resetScaleAndCenter()
        holder.imageView.setImage(ImageSource.cachedBitmap(holder.bitmap!!))
        // PdfRenderer allows only one open page at a time, so the page is closed before the next
        // bind opens another.
        currentPage.close()
    }
}
