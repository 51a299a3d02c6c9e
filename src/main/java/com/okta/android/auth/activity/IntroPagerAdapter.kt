package com.okta.android.auth.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.viewpager.widget.PagerAdapter
import com.okta.android.auth.databinding.IntroSlideBinding

class IntroPagerAdapter(
    @get:VisibleForTesting
    val slides: List<Slide>
) : PagerAdapter()
{
    override fun instantiateItem(container: ViewGroup, position: Int): View
    {
        val binding = IntroSlideBinding.inflate(LayoutInflater.from(container.context), container, false)
        val slideView = binding.root
        val slide = slides[position]
        binding.introIcon.setImageResource(slide.icon)
        binding.introTitle.setText(slide.titleText)
        binding.introDescription.setText(slide.descriptionText)
        container.addView(slideView)
        return slideView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any)
    {
        container.removeView(item as View)
    }

    override fun getCount(): Int = slides.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view == item
}
