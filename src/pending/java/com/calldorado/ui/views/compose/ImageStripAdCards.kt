/*
 * Draws a clickable 100dp-tall ad strip: a row of drawable images, overlaid by a "Play Free Games"
 * label card in the top-left corner and an "Ad" badge in the top-right. Box stacks its children in
 * declaration order, so both overlays paint over the images.
 */
package com.calldorado.ui.views.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * textColor and cardColor are packed ARGB ints, turned into Compose colors with Color(Int);
 * imageResourceList holds drawable resource ids.
 */
@Composable
fun ImageStripAdCard(
    imageResourceList: List<Int>,
    textColor: Int,
    cardColor: Int,
    onClick: () -> Unit
) {
    // clickable sits on the outer Box, so a tap anywhere on the strip, including over the label
    // and badge, calls onClick.
    Box(
        modifier = Modifier
            .fillMaxSize(1f)
            .height(100.dp)
            .clickable { onClick() }
    ) {

        Row(verticalAlignment = Alignment.Top) {

            imageResourceList.forEach {
                // weight(1f, true) gives every image an equal share of the row width, so three
                // images each take a third. clip comes after padding, so the 7dp gap stays outside
                // the rounded corners, and Crop fills each slot. An empty list leaves only the two
                // overlays.
                Image(
                    painter = painterResource(it),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(7.dp)
                        .weight(1f, true)
                        .clip(RoundedCornerShape(5.dp)),
                    contentScale = ContentScale.Crop
                )
            }


        }
        Card(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 2.dp, top = 2.dp),
            shape = RoundedCornerShape(5.dp),
            colors = CardDefaults.cardColors(containerColor = Color(cardColor))
        ) {
            Text(
                text = "Play Free Games",
                modifier = Modifier.padding(start = 3.dp, top = 1.dp, end = 3.dp, bottom = 1.dp),
                color = Color(textColor),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // padding comes before background, so the 5dp inset lies outside the colored area, which
        // stays at the fixed 21x15dp size.
        Box(
            modifier = Modifier
                .padding(top = 5.dp, end = 5.dp)
                .background(
                    color = Color(android.graphics.Color.parseColor("#fcb41c")),
                    shape = RoundedCornerShape(2.dp)
                )
                .align(Alignment.TopEnd)
                .width(21.dp)
                .height(15.dp)
        ) {
            Text(
                text = "Ad",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                style = TextStyle(platformStyle = PlatformTextStyle()),
            )
        }
    }
}
