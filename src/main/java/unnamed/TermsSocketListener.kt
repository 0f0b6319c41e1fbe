package unnamed

import com.norvazo.calclite.Activity.TermOfUseActivity
import com.norvazo.calclite.databinding.ActivityTermOfUseBinding
import com.norvazo.calclite.mongodb.MongodbUtility
import io.socket.emitter.Emitter
import org.json.JSONArray

class TermsSocketListener(private val activity: TermOfUseActivity, private val binding: ActivityTermOfUseBinding) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        // Calls without arguments are ignored; only args[0] is parsed, as a JSON array string.
        if (args.isNotEmpty()) {
            try {
                var jsonArray = JSONArray(args[0].toString())
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    jsonObject.getString("_id")
                    // Each item overwrites termsOfUseHtml, so the last one wins; a missing _id,
                    // content or date key throws, and any error is swallowed.
                    MongodbUtility.termsOfUseHtml = jsonObject.getString("content")
                    jsonObject.getString("date")
                    // A UI update is posted once per item.
                    activity.runOnUiThread(CashCounterRunnable(binding, 27))
                }
            } catch (e: Exception) {
            }
        }
    }
}
