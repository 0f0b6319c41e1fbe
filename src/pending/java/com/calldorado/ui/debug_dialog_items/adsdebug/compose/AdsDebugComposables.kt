/*
 * Builds the Compose UI for an ads debug panel. showAdsDebugScreen collects AdItem state from an
 * AdUnitItem view model and passes it to showAdsDebugContent, which draws two provider pickers,
 * four buttons and the ad key text, and can open showPreloadDialog for the advanced fields. Every
 * value on screen is read from that state, and every user change leaves as an AdsSdkDebugActions
 * value sent to one onAction callback, so the display changes only after the view model emits a
 * new AdItem. The only local state is whether a dropdown or the dialog is open, held with remember
 * inside each composable.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calldorado.ui.debug_dialog_items.adsdebug.AdDebugEntry
import com.calldorado.ui.debug_dialog_items.adsdebug.AdDebugValue
import com.calldorado.ui.debug_dialog_items.adsdebug.AdItem
import com.calldorado.ui.debug_dialog_items.adsdebug.AdUnitItem
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsSdkDebugActions

/**
 * Stateless body of the panel: it takes the current AdItem and the option lists, draws them, and
 * turns each click or edit into an AdsSdkDebugActions sent through onAction, so it can be shown
 * with fixed data and a recording lambda.
 */
@Composable
fun showAdsDebugContent(state : AdItem,
                        listOfAdProviderTypes: List<AdDebugEntry>,
                        listOfAdLoadingTypes : List<AdDebugValue>,
                        onAction : (AdsSdkDebugActions) -> Unit) {

    // Open flag for the advanced dialog. It is held with remember, not rememberSaveable, so it
    // goes back to closed whenever this composable leaves composition and is built again.
    val editBoxOpen = remember { mutableStateOf(false) }

    // One vertically scrolling column holds the whole panel, so the buttons and the 500 dp key
    // card below stay reachable on short screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Card(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 5.dp)
        ) {
            Text(
                text = "Ad Keys",
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = TextUnit(
                        15f,
                        TextUnitType.Sp
                    )
                ),
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(8.dp)
            )
        }


        // The selector shows state.primaryAdProviderType, not the entry last tapped, so the label
        // changes only after onAction has made the view model emit a new AdItem.
        showProviderSelector(label = "Primary provider",
            selectedAdProviderType = state.primaryAdProviderType,
            listOfAdProviderTypes = listOfAdProviderTypes,
        onAdProviderTypeChange = {
            onAction(AdsSdkDebugActions.ProviderAction(it))
        })

        // Uses the same provider list as the primary selector, and its label also comes from
        // state.
        showProviderSelector(label = "Secondary provider",
            selectedAdProviderType = state.secondaryAdProviderType,
            listOfAdProviderTypes = listOfAdProviderTypes,
            onAdProviderTypeChange = {
                onAction(AdsSdkDebugActions.ProviderAction(it))
            })

        // Flips the local dialog flag instead of sending an action. The dialog's own dismiss path
        // sets the flag back to false.
        Button(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 5.dp)
                .fillMaxWidth(1.0f),
            onClick = {
                editBoxOpen.value = !editBoxOpen.value
            }
        ) {
            Text(text = "Advanced ad unit settings", textAlign = TextAlign.Center)
        }

        // Only forwards RefreshAction. What it reloads is decided by the view model's onAction.
        Button(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 5.dp)
                .fillMaxWidth(1.0f),
            onClick = {
                onAction(AdsSdkDebugActions.RefreshAction)
            }
        ) {
            Text(text = "Refresh", textAlign = TextAlign.Center)
        }

        // Like Refresh, this forwards a fixed action object with no payload.
        Button(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 5.dp)
                .fillMaxWidth(1.0f),
            onClick = {
                onAction(AdsSdkDebugActions.ResetAction)
            }
        ) {
            Text(text = "Reset", textAlign = TextAlign.Center)
        }

        // Sends ClearAction, a separate case from ResetAction that the view model's onAction has
        // to handle.
        Button(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 5.dp)
                .fillMaxWidth(1.0f),
            onClick = {
                onAction(AdsSdkDebugActions.ClearAction)
            }
        ) {
            Text(text = "Clear", textAlign = TextAlign.Center)
        }

        // The fixed 500 dp height is set before the padding, so the padding sits inside that
        // height and leaves less room for the text.
        Card(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .height(500.dp)
                .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 10.dp),
            colors = CardDefaults.cardColors(containerColor = Color.LightGray)
        ) {
            // The text is rebuilt from state on each recomposition, so it follows every new AdItem
            // with no local copy.
            Text(
                text = state.getAdKeysAsText(),
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(vertical = 10.dp)
            )
        }
    }

    // The dialog is part of the composition only while the flag is true. Closing it removes it and
    // its dropdown state.
    if (editBoxOpen.value) {
        // The arguments are matched by position: four string fields, the preload toggle, the
        // loading type and then the trailing dismiss lambda. Reordering the parameters of
        // showPreloadDialog would silently connect these lambdas to the wrong fields.
        showPreloadDialog(state.preloadAmount,
            state.failThreshold,
            state.backFillDelay,
            state.initialBackFillDelay,
            state.isPreloadEnabled,
            listOfAdLoadingTypes,
            state.selectedAdLoadingType,
            {
                onAction(AdsSdkDebugActions.ProviderAction(it))
            },
            {
                onAction(AdsSdkDebugActions.WrapKeyString(it))
            },
            {
                onAction(AdsSdkDebugActions.ValueAction(it))
            },
            {
                onAction(AdsSdkDebugActions.TextValueAdapter(it))
            },
            {
                onAction(AdsSdkDebugActions.AdUnitAction(it))
            },
            {
                onAction(AdsSdkDebugActions.WrapAdsDebugSection(it))
            }) {
            // Runs for outside taps or back presses passed in as onDismissRequest, and only closes
            // the dialog locally.
            editBoxOpen.value = false
        }
    }
}

@Composable
fun showAdsDebugScreen(viewModel : AdUnitItem) {
    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED,
    // and each new AdItem recomposes the content below.
    val state: AdItem by viewModel.uiState.collectAsStateWithLifecycle()

    showAdsDebugContent(
        state = state,
        listOfAdLoadingTypes = viewModel.listOfAdLoadingTypes,
        listOfAdProviderTypes = viewModel.listOfAdProviderTypes,
        onAction = {
        viewModel.onAction(it)
    })

}

/**
 * A labeled card whose tappable row shows the selected entry and opens a dropdown of every entry
 * in the list. Picking one reports it through onAdProviderTypeChange and closes the menu, and the
 * selection itself stays with the caller.
 */
@Composable
fun showProviderSelector(
    label: String,
    selectedAdProviderType: AdDebugEntry,
    listOfAdProviderTypes: List<AdDebugEntry>,
    onAdProviderTypeChange: (AdDebugEntry) -> Unit
) {

    // Each selector has its own expanded flag, so opening one dropdown does not open the other.
    val expanded = remember { mutableStateOf(false) }

    Card(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 5.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = label,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = TextUnit(
                        15f,
                        TextUnitType.Sp
                    )
                ),
                modifier = Modifier.fillMaxWidth(1.0f)
            )

            // The click target is the row's area inside its padding. Tapping while the menu is
            // open closes it again.
            Row(
                modifier = Modifier
                    .background(Color.White)
                    .clickable {
                        expanded.value = !expanded.value
                    }
                    .padding(vertical = 10.dp, horizontal = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = selectedAdProviderType.displayName(),
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                )
            }

            DropdownMenu(expanded = expanded.value, onDismissRequest = {
                expanded.value = false
            }) {
                // An empty list opens a menu with no items. The row's label still shows whatever
                // entry the caller passed.
                listOfAdProviderTypes.forEach { entry ->
                    DropdownMenuItem(
                        text = { Text(text = entry.displayName()) },
                        onClick = {
                            onAdProviderTypeChange(entry)
                            expanded.value = false
                        })

                    // A divider follows every item, the last one included.
                    Divider()
                }

            }
        }
    }
}

/**
 * Modal dialog that shows four numeric-looking settings as text, a preload checkbox and an ad
 * loading type dropdown. Every field is controlled, so a typed character shows up only after the
 * caller passes the new string back in. It keeps only its own dropdown open flag.
 */
@Composable
fun showPreloadDialog(
    preloadAmount : String,
    failThreshold : String,
    backFillDelay : String,
    initialBackFillDelay : String,
    isPreloadEnabled : Boolean,
    adLoadingTypeList : List<AdDebugValue>,
    selectedAdLoadingType : AdDebugValue,
    onPreloadAmountChanged : (String) -> Unit,
    onFailThresholdChanged : (String) -> Unit,
    onBackFillDelayChanged : (String) -> Unit,
    onInitialBackFillDelayChanged : (String) -> Unit,
    onIsPreloadEnabledToggle : (Boolean) -> Unit,
    onAdLoadingTypeChanged: (AdDebugValue) -> Unit,
    onDismissRequest : () -> Unit) {

    val expanded = remember { mutableStateOf(false) }

    // Dialog draws in a separate window over the panel. Its content column scrolls so all fields
    // remain reachable.
    Dialog(
        onDismissRequest = { onDismissRequest() },
    ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reuses the ad unit field. The checkbox only reflects whether the text is non-empty:
            // an empty string shows unchecked, "3" shows checked. Tapping it changes nothing
            // because the toggle callback is an empty lambda.
            showAdUnitIdField(
                label = "Preload amount",
                adUnitId = preloadAmount,
                shouldBeFilled = preloadAmount.isNotEmpty(),
                onAdUnitIdChange = onPreloadAmountChanged,
                onShouldFillCheckBoxToggle = {}
            )

            showAdUnitIdField(
                label = "Failed fill threshold",
                adUnitId = failThreshold,
                shouldBeFilled = failThreshold.isNotEmpty(),
                onAdUnitIdChange = onFailThresholdChanged,
                onShouldFillCheckBoxToggle = {}
            )

            showAdUnitIdField(
                label = "Backfill fail delay",
                adUnitId = backFillDelay,
                shouldBeFilled = backFillDelay.isNotEmpty(),
                onAdUnitIdChange = onBackFillDelayChanged,
                onShouldFillCheckBoxToggle = {}
            )

            showAdUnitIdField(
                label = "Backfill initial delay",
                adUnitId = initialBackFillDelay,
                shouldBeFilled = initialBackFillDelay.isNotEmpty(),
                onAdUnitIdChange = onInitialBackFillDelayChanged,
                onShouldFillCheckBoxToggle = {}
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "Preload enabled")

                // onCheckedChange receives the new checked value and passes it straight to the
                // caller. The box shows isPreloadEnabled, so it flips only when that value
                // changes.
                Checkbox(
                    checked = isPreloadEnabled,
                    onCheckedChange = onIsPreloadEnabledToggle,
                    modifier = Modifier.wrapContentWidth(Alignment.Start)
                )
            }

            Column(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .fillMaxWidth(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text = "Ad loading type",
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = TextUnit(
                            15f,
                            TextUnitType.Sp
                        )
                    ),
                    modifier = Modifier.fillMaxWidth(1.0f).padding(5.dp)
                )

                // Same tap-to-toggle row and dropdown pattern as showProviderSelector, but using
                // the dialog's own expanded flag.
                Row(
                    modifier = Modifier
                        .background(Color.White)
                        .clickable {
                            expanded.value = !expanded.value
                        }
                        .padding(vertical = 10.dp, horizontal = 0.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = selectedAdLoadingType.displayName(),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth(1.0f)
                    )
                }

                DropdownMenu(expanded = expanded.value, onDismissRequest = {
                    expanded.value = false
                }) {
                    // Choosing an entry reports it and closes the menu. The row keeps showing
                    // selectedAdLoadingType until the caller passes a new value.
                    adLoadingTypeList.forEach { entry ->
                        DropdownMenuItem(
                            text = { Text(text = entry.displayName()) },
                            onClick = {
                                onAdLoadingTypeChanged(entry)
                                expanded.value = false
                            })

                        Divider()
                    }
                }

            }
        }
    }
}

/**
 * Controlled text field with a trailing checkbox. Both values come from the caller, and both
 * callbacks receive the new text or checked state without checking them.
 */
@Composable
fun showAdUnitIdField(label : String,
                      adUnitId : String,
                      shouldBeFilled : Boolean,
                      onAdUnitIdChange : (String) -> Unit,
                      onShouldFillCheckBoxToggle: (Boolean) -> Unit,
                      ) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight with fill set to true gives the text field all the row width left after the
        // checkbox is measured.
        TextField(
            modifier = Modifier
                .weight(1.0f, true),
            value = adUnitId,
            onValueChange = onAdUnitIdChange,
            label = { Text(text = label) }
        )

        // The checkbox holds no state of its own. Its checked look changes only when the caller
        // passes a different shouldBeFilled.
        Checkbox(
            checked = shouldBeFilled,
            onCheckedChange = onShouldFillCheckBoxToggle
        )
    }
}
