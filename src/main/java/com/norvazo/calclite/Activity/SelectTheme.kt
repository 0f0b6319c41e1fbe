/*
 * Screen where the user pages through six theme previews and applies one. The pager position, the
 * "Theme" int stored in AppPref and the apply button are linked by index. The pager opens on the
 * stored index, and updateApplyButton compares every selected page with the stored value. The
 * previous and next areas are hidden at the first and last pages. Clicks on the apply button, the
 * image and the previous area go to ThemeSelectClickListener with codes 0, 1 and 2, while next is
 * handled inline. Any paywall result sends the user back to HomeActivity.
 */
package com.norvazo.calclite.Activity

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.norvazo.calclite.App
import com.norvazo.calclite.CustomAd.custom.SlidingImageAdapter
import com.norvazo.calclite.R
import com.norvazo.calclite.Utility.OnSetTheme
import com.norvazo.calclite.databinding.ThemeSelectBinding
import com.norvazo.calclite.socket.hideNavigationBars
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import unnamed.ThemeSelectClickListener

/**
 * The class implements PaywallResultHandler so that the launcher created in onCreate can pass this
 * activity as the handler that receives its result.
 */
class SelectTheme : RootClass(), PaywallResultHandler {

    lateinit var sharedPref: SharedPreferences
    lateinit var binding: ThemeSelectBinding
    var paywallLauncher: PaywallActivityLauncher? = null
    var selectedPosition = -1

    /**
     * The result is not inspected, so every outcome, including a dismissed paywall, opens
     * HomeActivity, closes this screen and shows the toast.
     */
    override fun onActivityResult(result: PaywallResult) {
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        finish()
        Toast.makeText(this, "Theme Changed Successfully", Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This inflation happens after RootClass.onCreate has set the theme, so these views use
        // the saved theme.
        binding = ThemeSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideNavigationBars(window)
        App.currentActivity = this

        sharedPref =
            getSharedPreferences("AppPref", MODE_PRIVATE)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        // The default title is turned off so that only the custom title view below appears in the
        // toolbar.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        val customView: View = layoutInflater.inflate(R.layout.title_layout, null, false)
        val title = customView.findViewById<TextView>(R.id.title)
        title.setText("Choose Your Theme")
        title.setTextSize(22f)
        title.setGravity(Gravity.CENTER)
        title.setTypeface(null, Typeface.BOLD)
        title.setTextColor(ContextCompat.getColor(this, R.color.white))
        supportActionBar?.setCustomView(customView)
        // The order here must match both the captions and the theme indices 0–5 that
        // RootClass.onCreate reads, so that page n previews theme n.
        val imageArray = arrayOf(
            resources.getDrawable(R.drawable.default_slider, null),
            resources.getDrawable(R.drawable.theme_1, null),
            resources.getDrawable(R.drawable.theme_2, null),
            resources.getDrawable(R.drawable.theme_3, null),
            resources.getDrawable(R.drawable.theme_4, null),
            resources.getDrawable(R.drawable.theme_5, null)
        )
        val imageList: ArrayList<Drawable> = ArrayList<Drawable>()

        imageList.addAll(imageArray)

        val imageCaptionArray = arrayOf(
            "Default",
            "Theme 1",
            "Theme 2",
            "Theme 3",
            "Theme 4",
            "Theme 5"
        )
        val imageCaptionList: ArrayList<String> = ArrayList<String>()

        imageCaptionList.addAll(imageCaptionArray)

        val setTheme: OnSetTheme = object : OnSetTheme {
        }
        val slideAdapter = SlidingImageAdapter()
        slideAdapter.activity = this
        slideAdapter.images = imageList
        slideAdapter.captions = imageCaptionList
        slideAdapter.themeListener = setTheme
        paywallLauncher = PaywallActivityLauncher(this, this)
        binding.viewPager.setAdapter(slideAdapter)
        // The page change listener is attached only further down, so the button and the arrow
        // visibility for the starting page are set by hand here. For example, with a stored value
        // of 3 the pager opens on "Theme 3" and the button reads "Applied".
        val storedTheme = sharedPref.getInt("Theme", 0)
        binding.viewPager.setCurrentItem(storedTheme)
        updateApplyButton(storedTheme)
        if (binding.viewPager.getCurrentItem() == 0) {
            binding.layoutPrevious.setVisibility(View.GONE)
        } else {
            binding.layoutPrevious.setVisibility(View.VISIBLE)
        }
        // With six images the last index is 5, so the next area is hidden on page 5.
        if (binding.viewPager.getCurrentItem() == imageList.size - 1) {
            binding.layoutNext.setVisibility(View.GONE)
        } else {
            binding.layoutNext.setVisibility(View.VISIBLE)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, offset: Int) {}
            // This repeats the starting-page setup for every page the user reaches by swiping or
            // by tapping an arrow.
            override fun onPageSelected(position: Int) {
                // Used as you pass from one position to another
                updateApplyButton(position)
                if (position == 0) {
                    binding.layoutPrevious.setVisibility(View.GONE)
                } else {
                    binding.layoutPrevious.setVisibility(View.VISIBLE)
                }
                if (position == imageList.size - 1) {
                    binding.layoutNext.setVisibility(View.GONE)
                } else {
                    binding.layoutNext.setVisibility(View.VISIBLE)
                }
            }
        })

        // The second argument tells the shared listener type which view was clicked.
        binding.btnApply.setOnClickListener(ThemeSelectClickListener(this, 0))
        binding.imageView.setOnClickListener(ThemeSelectClickListener(this, 1))
        binding.layoutPrevious.setOnClickListener(ThemeSelectClickListener(this, 2))
        // Next moves one page on; the last page is never passed.
        binding.layoutNext.setOnClickListener {
            if (binding.viewPager.currentItem < imageList.size - 1) {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
        }
    }


    /**
     * The stored theme takes effect on the screens opened next (RootClass.onCreate); here the page
     * shows as applied.
     */
    fun applyTheme(themeIndex: Int) {
        // Only the button state is refreshed for the given index.
        updateApplyButton(themeIndex)
    }

    /**
     * The stored value is read again on every call, so a newly saved theme is reflected right
     * away. For example, with 2 stored, page 2 gets a grey "Applied" button and page 3 a green
     * "Apply Theme" button.
     */
    fun updateApplyButton(currentPage: Int) {
        // With no stored theme, page 0 shows "Applied", as RootClass treats a missing value as
        // theme 0.
        if (sharedPref.getInt("Theme", 0) == currentPage) {
            binding.btnApply.setText("Applied")
            val drawable = ContextCompat.getDrawable(this, R.drawable.bg_grey)
            binding.btnApply.setBackground(drawable)
        } else {
            binding.btnApply.setText("Apply Theme")
            val drawable = ContextCompat.getDrawable(this, R.drawable.bg_check_green)
            binding.btnApply.setBackground(drawable)
        }
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
