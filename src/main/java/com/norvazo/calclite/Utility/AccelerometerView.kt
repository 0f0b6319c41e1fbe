package com.norvazo.calclite.Utility

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A spirit level: the bubble sits in the middle when the device lies flat and moves with its roll
 * (sideways) and pitch (lengthways), up to the ring at 90 degrees.
 */
class AccelerometerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val sensorValue = SensorValue(this)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f }

    fun getSensorValue(): SensorValue? = sensorValue

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // 0.9 keeps the ring inside the view.
        val radius = Math.min(cx, cy) * 0.9f
        paint.style = Paint.Style.STROKE
        paint.color = Color.DKGRAY
        canvas.drawCircle(cx, cy, radius, paint)
        paint.style = Paint.Style.FILL
        paint.color = Color.rgb(0, 150, 136)
        // Clamped so the bubble never leaves the ring. A 45 degree roll moves it half the radius
        // to the right.
        val x = sensorValue.roll.coerceIn(-90f, 90f) / 90f * radius
        // Minus because screen y grows downward.
        val y = -sensorValue.pitch.coerceIn(-90f, 90f) / 90f * radius
        canvas.drawCircle(cx + x, cy + y, radius / 6, paint)
    }
}
