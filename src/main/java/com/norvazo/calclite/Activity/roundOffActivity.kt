/*
 * Lets the user pick a rounding option. On start it checks the radio button whose label matches
 * the "is_round" value saved in "AppPref". Two RoundOffClickListener instances handle the round
 * button and the image.
 */
package com.norvazo.calclite.Activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity

import com.norvazo.calclite.R
import com.norvazo.calclite.databinding.ActivityRoundOffBinding

import unnamed.RoundOffClickListener
import unnamed.ViewBindingInflater

class roundOffActivity : AppCompatActivity() {

    companion object {
        const val defaultCode = 0
    }

    val binding: ActivityRoundOffBinding by lazy(ViewBindingInflater(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val sp = this.getSharedPreferences("AppPref", MODE_PRIVATE)
        // With nothing saved, the default "" matches no button unless one has an empty label.
        val mode = sp.getString("is_round","")
        val radioGroup: RadioGroup = findViewById(R.id.is_round_radioGroup)
        for(i in 0 until radioGroup.childCount) {
            val o = radioGroup.getChildAt(i) as RadioButton
            // Matching is by displayed text and is case-sensitive, so the saved value must equal a
            // label exactly. The first match wins.
            if((o.text).toString().equals(mode)){
                o.isChecked = true
                break
            }
        }
        binding.roundButton.setOnClickListener(RoundOffClickListener(this, 0))
        binding.imageView.setOnClickListener(RoundOffClickListener(this,1))
    }

    /**
     * Back (its first key-down, not repeats) opens Settings before the default handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            val intent = Intent(this, SettingsActivity::class.java)
            startActivity(intent)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSupportNavigateUp(): Boolean {
        // onBackPressed is called directly rather than through onKeyDown, so the up arrow does not
        // open Settings.
        onBackPressed()
        return true
    }
}
