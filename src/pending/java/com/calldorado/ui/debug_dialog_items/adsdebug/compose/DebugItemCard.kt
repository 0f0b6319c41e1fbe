/*
 * Renders a debug form with four numeric text fields, a preload checkbox and a dropdown for
 * choosing an AdDebugValue. The caller owns all state and passes it in as constructor values
 * paired with change callbacks. Each edit goes out through its callback, and the card only shows a
 * new value once the caller passes it back in on the next composition. The one piece of shared
 * mutable state is menuExpanded: clicking the gray box toggles it, and both dismissing the menu
 * and picking an entry set it to false.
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.calldorado.ui.debug_dialog_items.adsdebug.AdDebugValue

/**
 * Stateless holder: every field is read once per composition, so the caller must recreate or
 * recompose the card with updated values for any change to appear.
 */
internal class DebugItemCard(
    private val firstText: String,
    private val onFirstTextChange: (String) -> Unit,
    private val secondText: String,
    private val onSecondTextChange: (String) -> Unit,
    private val thirdText: String,
    private val onThirdTextChange: (String) -> Unit,
    private val fourthText: String,
    private val onFourthTextChange: (String) -> Unit,
    private val menuExpanded: MutableState<Boolean>,
    private val preloadEnabled: Boolean,
    private val onPreloadChange: (Boolean) -> Unit,
    private val item: AdDebugValue,
    private val menuItems: List<AdDebugValue>,
    private val onMenuItemSelected: (String) -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        // rememberScrollState keeps the scroll offset across recompositions, so the form stays
        // scrollable when its content is taller than the space it is given.
        Column(
            modifier = Modifier
                .verticalScroll(
                    state = rememberScrollState()
                )
                .fillMaxWidth(1.0f)
                .padding(start = 10.dp, top = 15.dp, end = 10.dp, bottom = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // KeyboardType.Number only selects the on-screen keyboard and does not filter input,
            // so onFirstTextChange receives any string the user types, including an empty one.
            TextField(
                value = firstText,
                onValueChange = onFirstTextChange,
                modifier = Modifier.padding(bottom = 15.dp),
                label = ComposableLambdaHolder.firstLabel,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                )
            )


            TextField(
                value = secondText,
                onValueChange = onSecondTextChange,
                modifier = Modifier.padding(bottom = 15.dp),
                label = ComposableLambdaHolder.secondLabel,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                )
            )

            TextField(
                value = thirdText,
                onValueChange = onThirdTextChange,
                modifier = Modifier.padding(bottom = 15.dp),
                label = ComposableLambdaHolder.thirdLabel,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                )
            )

            TextField(
                value = fourthText,
                onValueChange = onFourthTextChange,
                modifier = Modifier.padding(bottom = 15.dp),
                label = ComposableLambdaHolder.fourthLabel,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                )
            )


            Row(
                modifier = Modifier.padding(bottom = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The box shows preloadEnabled as given and does not flip itself; onPreloadChange
                // receives the requested new value, and the caller must store it.
                Checkbox(
                    checked = preloadEnabled,
                    onCheckedChange = onPreloadChange,
                )

                Text("Is preloading enabled")
            }

            // Modifier order matters here: height(60) comes before padding(bottom 15), and
            // background comes after both, so the gray clickable area is 45dp tall with a 15dp gap
            // below it.
            Box(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .height(60.dp)
                    .padding(bottom = 15.dp)
                    .background(
                        color = Color.LightGray,
                        shape = RectangleShape
                    )
                    .clickable { menuExpanded.value = !menuExpanded.value },
                contentAlignment = Alignment.CenterStart
            ) {

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f, fill = true) lets the label take all the free width in the row,
                    // which pushes the arrow image to the end of the row.
                    Text(
                        item.name, modifier = Modifier
                            .padding(start = 17.dp)
                            .weight(1.0f, true)
                    )
                    Image(
                        painter = painterResource(android.R.drawable.arrow_down_float),
                        contentDescription = "",
                        modifier = Modifier.padding(end = 17.dp)
                    )
                }
                // Placing the DropdownMenu inside the Box anchors it to the box; tapping outside
                // calls onDismissRequest, which closes it.
                DropdownMenu(
                    expanded = menuExpanded.value,
                    onDismissRequest = { menuExpanded.value = false },
                ) {
                    // Selecting an entry passes its value, not its name, to onMenuItemSelected and
                    // then closes the menu. The label shown above comes from item, so the caller
                    // must supply a new item for the selection to appear.
                    menuItems.forEach { menuitem: AdDebugValue ->
                        DropdownMenuItem(
                            text = {
                                Text(text = menuitem.name)
                            },
                            onClick = {
                                onMenuItemSelected(menuitem.value)
                                menuExpanded.value = false
                            }
                        )
                    }
                }
            }
        }
    }
}
