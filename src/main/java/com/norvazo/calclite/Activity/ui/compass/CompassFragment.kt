/*
 * Shows a compass heading from accelerometer and magnetic-field readings delivered by
 * SensorListener. onCreateView builds the binding from four required views. onViewCreated checks
 * that both sensor types exist, showing the compass image and a warning dialog if either is
 * missing, then creates the listener with this fragment as its callback. onStart registers that
 * listener for both sensors and onStop unregisters it. Each callback writes the readings into the
 * sensor-value objects of the compass and accelerometer views and updates the heading label.
 */
package com.norvazo.calclite.Activity.ui.compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.norvazo.calclite.App
import com.norvazo.calclite.R
import com.norvazo.calclite.Utility.AccelerometerView
import com.norvazo.calclite.Utility.CompassView2
import com.norvazo.calclite.Utility.SensorListener
import com.norvazo.calclite.databinding.FragmentCompassBinding
import unnamed.DismissClickListener
import unnamed.SwitchingClickListener

class CompassFragment : Fragment(), SensorListener.OnValueChangedListener {
    var binding: FragmentCompassBinding? =null
    /**
     * Assigned only inside the binding check in onViewCreated. onStart and onStop read it, so it
     * must be set before they run.
     */
    lateinit  var mSensorListener: SensorListener
    /**
     * Same pattern as the other fragments: id tracks the view being checked, so the exception
     * names the first one not found.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_compass, null, false)
        var id = R.id.accelerometer_view
        val accelerometerView = ViewBindings.findChildViewById<AccelerometerView>(view, R.id.accelerometer_view)
        if (accelerometerView != null) {
            id = R.id.compass_image
            val compassImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.compass_image)
            if (compassImage != null) {
                id = R.id.compass_view
                val compassView = ViewBindings.findChildViewById<CompassView2>(view, R.id.compass_view)
                if (compassView != null) {
                    id = R.id.heading_text
                    val headingText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.heading_text)
                    if (headingText != null) {
                        binding = FragmentCompassBinding(view as RelativeLayout, accelerometerView, compassImage, compassView, headingText)
                        return view
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(id)
            )
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = activity?.getSharedPreferences("PREF_TAG", Context.MODE_PRIVATE)
        val is_radio =prefs?.getString("is_radio_name","")
        val localClassBinding = binding
        if (localClassBinding != null) {
            // An empty sensor list for a type means the device has no sensor of that type. The
            // image is hidden only when both kinds are present.
            val isAccelerometerSensor = !(App.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager).getSensorList(Sensor.TYPE_ACCELEROMETER).isEmpty()
            val isMagneticFieldSensor = !(App.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager).getSensorList(Sensor.TYPE_MAGNETIC_FIELD).isEmpty()
            if (isAccelerometerSensor && isMagneticFieldSensor)
            {
                localClassBinding.compassImage.visibility = View.GONE;
            } else {
                localClassBinding.compassImage.visibility = View.VISIBLE;
                showAlertDialog()

            }
            localClassBinding.compassImage.setOnClickListener(SwitchingClickListener(this@CompassFragment,10))
            // Readings come back through onAzimuthChanged and onOrientationChanged below.
            mSensorListener = SensorListener(context)
            mSensorListener.listener = this

        }

    }

    override fun onStart() {
        super.onStart()
        // The same listener object is registered for both sensors at SENSOR_DELAY_FASTEST, the
        // highest delivery rate.
        mSensorListener.sensorManager.registerListener(
            mSensorListener,
            mSensorListener.accelerometer,
            SensorManager.SENSOR_DELAY_FASTEST
        )
        mSensorListener.sensorManager.registerListener(
            mSensorListener,
            mSensorListener.magneticSensor,
            SensorManager.SENSOR_DELAY_FASTEST
        )
    }

    override fun onStop() {
        mSensorListener?.let {
            // Unregistering without a sensor argument removes this listener from every sensor it
            // was registered for.
            it.sensorManager.unregisterListener(it)
            super.onStop()
        }
    }

    /**
     * Only the compass view receives this azimuth. Each nested null check skips the write if the
     * binding, the view or its sensor-value object is absent.
     */
    override fun onAzimuthChanged(azimuthChangedTo: Float)
    {
        if (null != binding)
        {
            if (null != binding!!.compassView)
            {
                if (null != binding!!.compassView.getSensorValue()) {
                    binding!!.compassView.getSensorValue()!!.azimuth = azimuthChangedTo
                }
            }
        }

    }

    override fun onOrientationChanged(azimuth: Float, pitch: Float, roll: Float) {
        // Eight 45-degree sectors centred on each direction, e.g. 100° gives "100° E". Values
        // outside 0 to 360 match no sector, leaving the label empty.
        var value =
            azimuth.toInt().toString() + "° " + if (azimuth >= 0 && azimuth < 22.5 || azimuth >= 337.5) "N" else if (azimuth >= 22.5 && azimuth < 67.5) "NE" else if (azimuth >= 67.5 && azimuth < 112.5) "E" else if (azimuth >= 112.5 && azimuth < 157.5) "SE" else if (azimuth >= 157.5 && azimuth < 202.5) "S" else if (azimuth >= 202.5 && azimuth < 247.5) "SW" else if (azimuth >= 247.5 && azimuth < 292.5) "W" else if (azimuth >= 292.5 && azimuth < 337.5) "NW" else ""
        // The safe calls skip the label update when the view is gone.
        binding?.headingText?.text = value
        if (null != binding)
        {
            if (null != binding!!.compassView)
            {
                if (null != binding!!.compassView.getSensorValue()) {
                    binding!!.compassView.getSensorValue()!!.orientationAzimuth = azimuth
                    binding!!.compassView.getSensorValue()!!.roll = roll
                    binding!!.compassView.getSensorValue()!!.pitch = pitch
                }
            }
        }
        // The accelerometer view gets the same three orientation values as the compass view.
        if (null != binding)
        {
            if (null != binding!!.accelerometerView)
            {
                if (null != binding!!.accelerometerView.getSensorValue()) {
                    binding!!.accelerometerView.getSensorValue()!!.orientationAzimuth = azimuth
                    binding!!.accelerometerView.getSensorValue()!!.roll = roll
                    binding!!.accelerometerView.getSensorValue()!!.pitch = pitch
                }
            }
        }
    }
    /**
     * The title and message come from string resources. The Ok label is HTML text rendered in
     * black, and its click is handled by DismissClickListener with 4.
     */
    fun showAlertDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(resources.getString(R.string.compass_sensor_warning))
        builder.setTitle(resources.getString(R.string.compass_error_title))

        builder.setPositiveButton(Html.fromHtml("<font color='#000000'>Ok</font>"), DismissClickListener(4))
        val dialog: AlertDialog = builder.create()
        dialog.show()


    }

    companion object {
        const val initialValue = 0

    }

}
