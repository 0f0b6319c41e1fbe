/*
 * Feeds a ViewPager one page per drawable in images, each showing that image through Glide, the
 * caption at the same index, and a click listener carrying the page position. The four lateinit
 * fields must be set before the pager asks for its count or its pages. captions needs at least as
 * many entries as images, or instantiating a later page throws IndexOutOfBoundsException.
 */
package com.norvazo.calclite.CustomAd.custom

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.norvazo.calclite.Activity.SelectTheme
import com.norvazo.calclite.R
import com.norvazo.calclite.Utility.OnSetTheme
import unnamed.SlidingImageClickListener

class SlidingImageAdapter : PagerAdapter() {
    lateinit var captions :ArrayList<String>
    lateinit var images :ArrayList<Drawable>
    lateinit var activity: Activity
    lateinit var themeListener: OnSetTheme
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
      // The page count follows images only, not captions.
      return  images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(activity)
            .inflate(R.layout.slider_image_item, container, false)
        val textView = view.findViewById<AppCompatTextView>(R.id.image_name)
        textView.text = captions[position]

       // activity must be a SelectTheme instance, or this cast throws ClassCastException.
       Glide.with(activity as SelectTheme)
            .load(images[position])
            .into(view.findViewById<AppCompatImageView>(R.id.image))

        view.findViewById<AppCompatImageView>(R.id.image).setOnClickListener(SlidingImageClickListener(this, position))
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
