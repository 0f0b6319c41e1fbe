package com.norvazo.calclite.Utility

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Combines the accelerometer and magnetic field readings into the device's orientation. The
 * azimuth is given in degrees clockwise from magnetic north, 0 to 360; pitch and roll in degrees.
 * Nothing is reported until both sensors have sent a reading.
 */
class SensorListener(context: Context?) : SensorEventListener {
    /**
     * A null context throws here.
     */
    val sensorManager = context!!.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Null on a device without the sensor, and then no orientation is ever reported.
     */
    val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    val magneticSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    var listener: OnValueChangedListener? = null

    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            // Copied because the framework may reuse the event's array for later readings.
            Sensor.TYPE_ACCELEROMETER -> gravity = event.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = event.values.clone()
        }
        val rotation = FloatArray(9)
        if (gravity == null || geomagnetic == null ||
            !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return
        // Radians, in the order azimuth, pitch, roll.
        val orientation = SensorManager.getOrientation(rotation, FloatArray(3))
        // getOrientation gives -180 to 180 degrees; the heading is turned into 0 to 360.
        val azimuth = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f
        listener?.onAzimuthChanged(azimuth)
        listener?.onOrientationChanged(
            azimuth,
            Math.toDegrees(orientation[1].toDouble()).toFloat(),
            Math.toDegrees(orientation[2].toDouble()).toFloat()
        )
    }

    /**
     * Accuracy changes are ignored, and readings are used as they come.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    interface OnValueChangedListener {
        fun onAzimuthChanged(azimuthChangedTo: Float)
        fun onOrientationChanged(azimuth: Float, pitch: Float, roll: Float)
    }
}
