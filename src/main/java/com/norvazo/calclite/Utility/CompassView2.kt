package com.norvazo.calclite.Utility

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Readings shown by the compass views; each change redraws [view]. */
class SensorValue(private val view: View) {
    /**
     * Each assignment redraws, even when the value is unchanged.
     */
    var azimuth = 0f
        set(value) { field = value; view.invalidate() }
    var orientationAzimuth = 0f
        set(value) { field = value; view.invalidate() }
    var pitch = 0f
        set(value) { field = value; view.invalidate() }
    var roll = 0f
        set(value) { field = value; view.invalidate() }
}

/**
 * A compass dial that turns with the heading: N, E, S and W stay on the real directions, and the
 * fixed mark at the top shows where the device points.
 */
class CompassView2(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val sensorValue = SensorValue(this)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 4f
        textAlign = Paint.Align.CENTER
    }

    fun getSensorValue(): SensorValue? = sensorValue

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val radius = Math.min(cx, cy) * 0.9f
        paint.textSize = radius / 5
        paint.color = Color.RED
        // Drawn before the rotation, so the mark stays at the top.
        canvas.drawLine(cx, cy - radius, cx, cy - radius * 0.75f, paint)
        // Canvas rotation is clockwise, so -azimuth turns the dial back. Facing east (90) brings E
        // under the mark.
        canvas.rotate(-sensorValue.azimuth, cx, cy)
        paint.style = Paint.Style.STROKE
        paint.color = Color.DKGRAY
        canvas.drawCircle(cx, cy, radius, paint)
        paint.style = Paint.Style.FILL
        // Each letter is drawn at the top, then the canvas turns 90 degrees, so N, E, S and W land
        // a quarter turn apart.
        for (letter in listOf("N", "E", "S", "W")) {
            paint.color = if (letter == "N") Color.RED else Color.DKGRAY
            canvas.drawText(letter, cx, cy - radius * 0.55f, paint)
            canvas.rotate(90f, cx, cy)
        }
    }
}
