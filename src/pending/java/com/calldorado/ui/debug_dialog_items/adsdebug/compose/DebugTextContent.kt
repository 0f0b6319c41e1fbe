/*
 * Shows the given string in a single Material 3 Text.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun DebugTextContent(text: String) {
    Text(text)
}
