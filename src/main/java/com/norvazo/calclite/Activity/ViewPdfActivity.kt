/*
 * Shows a PDF as a horizontal list that snaps one page into place per swipe, taking the PDF's URI
 * as a string from the "URI" extra. onCreate applies edge-to-edge insets, puts the file name in a
 * custom action bar, and builds a PageAdapter on a read-only file descriptor. The adapter's
 * renderer is closed in onDestroy. Without the extra, or if opening fails, the list stays empty.
 */
package com.norvazo.calclite.Activity

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.PagerSnapHelper

import com.norvazo.calclite.R
import com.norvazo.calclite.adapter.PageAdapter
import com.norvazo.calclite.databinding.ActivityViewPdfBinding
import com.norvazo.calclite.socket.hideNavigationBars

import java.io.IOException

class ViewPdfActivity : AppCompatActivity() {

    /**
     * Parsed from the "URI" extra. It stays null when the extra is missing or empty.
     */
    private var fileUri: Uri? = null
    private var adapter:PageAdapter? = null
    private val snapHelper: PagerSnapHelper = PagerSnapHelper()
    private var fileNameView: TextView? = null

    companion object {
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        hideNavigationBars(window)
        val binding: ActivityViewPdfBinding =
            ActivityViewPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.viewpdfToolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // fileNameView is taken from the inflated layout even when there is no action bar, and in
        // that case the layout is never shown.
        with(supportActionBar) {
            val action_bar_layout =
                LayoutInflater.from(this@ViewPdfActivity).inflate(R.layout.action_bar, null)
            fileNameView = action_bar_layout.findViewById<View>(R.id.filenameView) as TextView
            this?.setCustomView(action_bar_layout)
        }
        // The app bar takes the top system bar inset and the page list below it the bottom one, so
        // content stays clear of bars under edge-to-edge.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _: View, windowInsetsCompat: WindowInsetsCompat ->
            val insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.appBar.setPadding(
                insets.left,
                insets.top,
                insets.right,
                0
            )
            binding.fileRecyclerView.setPadding(
                insets.left,
                0,
                insets.right,
                insets.bottom
            )
            windowInsetsCompat
        }
        binding.fileRecyclerView.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                this, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false
            )
        // Together with the horizontal layout manager above, the snap helper stops each fling on a
        // single page.
        snapHelper.attachToRecyclerView(binding.fileRecyclerView)
        // isEmpty is true for both null and "", so the !! below cannot fail.
        if (!TextUtils.isEmpty(intent.getStringExtra("URI"))) {
            fileUri = intent.getStringExtra("URI")!!.toUri()
            try {
                // A FileNotFoundException here is an IOException, so it is caught and the list is
                // left without an adapter.
                val descriptor = contentResolver.openFileDescriptor(fileUri!!, "r")
                adapter = com.norvazo.calclite.adapter.PageAdapter(
                    layoutInflater, descriptor
                )
                binding.fileRecyclerView.adapter = adapter
            } catch (e: IOException) {
                e.printStackTrace()
            }
            fileNameView?.text = fileUri.toString().substring(fileUri.toString().lastIndexOf(
                "/"
            ) + 1
            )
        }
    }

    override fun onDestroy() {
        // adapter is null if opening failed, and the safe calls then skip the close.
        adapter?.pdfRenderer?.close()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
