// Stand-in for com.eftimoff:android-viewpager-transformers' DefaultTransformer, which is served
// only for the old support-library ViewPager. Written for this project over androidx's ViewPager:
// the plain slide, each page kept in its laid-out place, fully opaque and unscaled.
package com.eftimoff.viewpagertransformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(0f);
        page.setAlpha(1f);
        page.setScaleX(1f);
        page.setScaleY(1f);
        page.setRotation(0f);
    }
}
