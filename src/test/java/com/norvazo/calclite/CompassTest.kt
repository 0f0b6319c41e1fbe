package com.norvazo.calclite

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.TextView
import com.norvazo.calclite.Activity.ui.compass.CompassFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class CompassTest {
    /**
     * Sensors must be added here before the fragment opens, or it finds none and shows the
     * warning.
     */
    private val sensors = shadowOf(
        RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    )

    /** A flat device whose top points [degrees] clockwise from north; the field points north and down. */
    private fun pointTo(accelerometer: Sensor, magnetic: Sensor, degrees: Double) {
        val r = Math.toRadians(degrees)
        // Gravity along +z alone means the device lies flat, face up.
        sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, 9.81f)).build()
        )
        // A horizontal field of 30 is turned by the heading, plus a downward part of 40. At 0° it
        // is (0, 30, −40): north lies along the device's top.
        sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(magnetic)
                .setValues(floatArrayOf((-30 * Math.sin(r)).toFloat(), (30 * Math.cos(r)).toFloat(), -40f)).build()
        )
    }

    @Test
    fun readingsGiveHeadingAndTurnTheDial() {
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        sensors.addSensor(accelerometer)
        sensors.addSensor(magnetic)
        val fragment = openTool<CompassFragment>(Menu.COMPASS)
        val view = fragment.requireView()
        assertNull(ShadowDialog.getLatestDialog())
        // With both sensors present, the fallback image stays hidden and no dialog opens.
        assertEquals(View.GONE, view.findViewById<View>(R.id.compass_image).visibility)

        pointTo(accelerometer, magnetic, 100.5)
        // The text drops the half degree and names the sector. The dial keeps the exact azimuth,
        // 230.5.
        assertEquals("100° E", view.findViewById<TextView>(R.id.heading_text).text.toString())
        pointTo(accelerometer, magnetic, 230.5)
        assertEquals("230° SW", view.findViewById<TextView>(R.id.heading_text).text.toString())
        assertEquals(230.5f, fragment.binding!!.compassView.getSensorValue()!!.azimuth, 0.01f)
    }

    @Test
    fun noSensorWarns() {
        val view = openTool<CompassFragment>(Menu.COMPASS).requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.compass_image).visibility)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.compass_sensor_warning),
            dialog.findViewById<TextView>(android.R.id.message).text.toString()
        )
    }
}
