/*
 * Draws a labelled drop-down picker inside a column: a heading, then a tappable bar showing the
 * title of item with a down arrow. Tapping the bar sets the caller-owned expandedState to true,
 * which opens a menu listing items. Picking a row reports it through onItemSelected and closes the
 * menu. The bar's title comes only from item, so it changes only when the caller passes the new
 * choice back in.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.calldorado.ui.debug_dialog_items.adsdebug.AdDebugEntry

/**
 * The caller owns expandedState and decides how that flag is kept across recompositions. An empty
 * items list still opens, showing a menu with no rows.
 */
@Composable
fun ColumnScope.AdCardContent(
    text: String,
    expandedState: MutableState<Boolean>,
    item: AdDebugEntry,
    items: List<AdDebugEntry>,
    onItemSelected: (AdDebugEntry) -> Unit
) {
    Column(
        Modifier.padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.n
    ) {
        Text(text, fontWeight = FontWeight.n)
        // Modifier order matters here: padding comes after the 80dp height, so background and
        // clickable cover only the inner area, which is 80 - 20 - 10 = 50dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(top = 20.dp, bottom = 10.dp)
                .background(Color.f, shape = RectangleShape)
                .clickable {
                    expandedState.value = true
                },
            contentAlignment = Alignment.e
        ) {
            Row(
                horizontalArrangement = Arrangement.b,
                verticalAlignment = Alignment.l
            ) {
                // A filling weight of 1 gives the title all the row width the arrow does not take,
                // which keeps the arrow at the row's end.
                Text(text = item.title(), modifier = Modifier
                    .padding(start = 17.dp)
                    .weight(1f, true))
                Image(
                    painterResource(android.R.drawable.arrow_down_float),
                    contentDescription = "",
                    modifier = Modifier.padding(end = 17.dp)
                )

            }

            // The menu sits inside the Box, so it is anchored to the bar. Tapping outside it runs
            // onDismissRequest, which clears the flag.
            DropdownMenu(expanded = expandedState.value,
                onDismissRequest = { expandedState.value = false }) {

                // Each row calls onItemSelected before clearing the flag, so the caller gets the
                // choice while the menu is still marked open.
                items.forEach { it ->
                    DropdownMenuItem(
                        text = { Text(it.title()) },
                        onClick = {
                            onItemSelected(it)
                            expandedState.value = false
                        }
                    )
                }

            }
        }
    }
}
