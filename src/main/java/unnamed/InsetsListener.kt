package unnamed

import android.text.Editable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.material.textfield.TextInputLayout
import com.google.crypto.tink.internal.KeyParser
import com.google.crypto.tink.internal.KeySerializer
import com.google.crypto.tink.internal.ParametersParser
import com.google.crypto.tink.internal.ParametersSerializer
import com.google.crypto.tink.internal.PrimitiveConstructor
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.revenuecat.purchases.PurchasesOrchestrator

/**
 * Each override serves a different callback interface; they share no state, so any one can be
 * changed without touching the others.
 */
class InsetsListener : ActivityResultCallback<Any?>, OnApplyWindowInsetsListener, Deferred.DeferredHandler<Any?>, ComponentRegistrarProcessor, PurchasesUpdatedListener, TextInputLayout.LengthCounter, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, PrimitiveConstructor.PrimitiveConstructionFunction, TransportScheduleCallback, VisualTransformation {
    /**
     * A null editable counts as zero characters rather than failing.
     */
    override fun countLength(editable: Editable?): Int = editable?.length ?: 0
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        // 7 = status bars, navigation bars and caption bar
        val insets: Insets = compat.getInsets(7)
        // This replaces any padding the view already had, so padding set in layout is lost. The
        // insets are returned unconsumed, so child views still receive them.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        return compat
    }
    override fun onSchedule(e: Exception?) {}
    /**
     * The identity offset mapping is only correct while the displayed text has the same length as
     * the input, as it does here.
     */
    override fun filter(text: AnnotatedString): TransformedText = TransformedText(text, OffsetMapping.Identity)
    override fun handle(provider: Provider<Any?>) {}
    override fun onActivityResult(o: Any?) {
        val result = o as ActivityResult
    }

    override fun onPurchasesUpdated(result: BillingResult, list: MutableList<Purchase>?) {
        // The billing result and the purchase list are passed on unchanged, even when the list is
        // null.
        return PurchasesOrchestrator.Companion.a(result, list)
    }

    /**
     * Every component the registrar declares is returned, with none filtered out.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): MutableList<Component<*>> = registrar.getComponents()
}
