/*
 * Posts one deferred UI action from whichever screen built it: showing a toast, filling the
 * terms-of-use web view, sharing a snapshot of the cash counter, or raising the keyboard for a
 * field. The share path renders a view into a bitmap, writes it as a JPEG into app storage, wraps
 * the file in a content URI and opens a share chooser. Each instance carries one target and one
 * kind, so it can run with no state shared between instances.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.norvazo.calclite.Activity.ui.cash.CashCounterFragment
import com.norvazo.calclite.databinding.ActivityTermOfUseBinding
import com.norvazo.calclite.mongodb.MongodbUtility

import java.io.File
import java.io.FileOutputStream

/**
 * Runs one of several unrelated actions chosen by kind. The target must be the type that kind
 * casts to, or the cast throws ClassCastException. Any kind without a branch of its own falls to
 * the EditText branch.
 */
class CashCounterRunnable(
    val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        // Only 26, 27 and 28 are matched exactly; any other kind, such as 0 or 29, takes the else
        // branch.
        when (kind) {
            26 -> (target as Toast).show()
            27 -> {
                val binding = target as ActivityTermOfUseBinding
                binding.progressBar.visibility = View.GONE
                // The HTML comes from MongodbUtility with no base URL, so relative links in it
                // have nothing to resolve against.
                binding.webView.loadDataWithBaseURL(null, MongodbUtility.termsOfUseHtml, "text/html", "utf-8", null)
            }
            28 -> {
                val cashCounterFragment = target as CashCounterFragment
                val fragmentCashCounterBinding = cashCounterFragment.binding
                // A null binding skips all of the work below, including hiding the overlay.
                if (fragmentCashCounterBinding != null) {
                    val view = fragmentCashCounterBinding.clShare
                    // The view must already be laid out, because a zero width or height makes
                    // createBitmap throw.
                    val bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // The background is painted before the view so the content lands on top, and
                    // JPEG keeps no alpha.
                    val background = view.getBackground()
                    if (background != null) {
                        background.draw(canvas)
                    } else {
                        canvas.drawColor(-1)
                    }
                    view.draw(canvas)
                    val context = cashCounterFragment.requireActivity()
                    var imageFile: File? = null
                    try {
                        val timestamp = System.currentTimeMillis().toString()
                        // For example, a clock value of 12345 gives "12345.jpg", and two shares in
                        // the same millisecond write to one file.
                        imageFile = File(context.getFilesDir(), "$timestamp.jpg")
                        FileOutputStream(imageFile).use { fileOutputStream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                            fileOutputStream.flush()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failed write shares nothing.
                        imageFile = null
                    }
                    if (imageFile != null) {
                        val activity = cashCounterFragment.requireActivity()
                        // The authority must match a FileProvider that serves filesDir, or
                        // getUriForFile throws.
                        val uriForFile = FileProvider.getUriForFile(activity, "com.norvazo.calclite.provider", imageFile)
                        val intentBuilder = ShareCompat.IntentBuilder(activity)
                        intentBuilder.setType("image/*")
                        intentBuilder.setSubject("Sharing file from the EmiCalculator")
                        // One URI, so getIntent() builds a single-item SEND with the stream extra and
                        // its clip data.
                        intentBuilder.setStream(uriForFile)
                        intentBuilder.setChooserTitle("Sharing file")
                        activity.startActivity(intentBuilder.createChooserIntent().addFlags(1))
                    }
                    // The overlay is hidden even when the write failed, but an exception from
                    // sharing stops the code before this line.
                    fragmentCashCounterBinding.shareOverlay.setVisibility(8)
                }
            }
            else -> {
                val editText = target as EditText
                // The keyboard is raised for the field that holds focus, so the focus request
                // comes first.
                editText.requestFocus()
                (editText.getContext().getSystemService("input_method") as InputMethodManager).showSoftInput(editText, 1)
            }
        }
    }
}
