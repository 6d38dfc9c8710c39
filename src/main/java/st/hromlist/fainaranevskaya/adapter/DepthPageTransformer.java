package st.hromlist.fainaranevskaya.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/** Class DepthPageTransformer implements
 {@link ViewPager2.PageTransformer} */
public class DepthPageTransformer implements ViewPager2.PageTransformer {

    /**
     * Smallest scale a page reaches when it is a full page to the right of center.
     */
    private static final float MIN_SCALE = 0.75f;

    /**
     * Apply a property transformation to the given page.
     *
     * @param page     Apply the transformation to this page's view.
     * @param position Position of page relative to the current front-and-center
     *                 position of the pager. 0 is front and center. 1 is one full
     *                 page position to the right, and -1 is one page position to the left.
     */
    @Override
    public void transformPage(@NonNull View page, float position) {
        // Pages at (0,1] are shifted back by their own width so they stay in place and fade behind
        // the incoming page.
        int pageWidth = page.getWidth();

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0f);
        } else if (position <= 0) { // [-1,0]
            // Use the default slide transition when moving to the left page
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setTranslationZ(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else if (position <= 1) { // (0,1]
            // Fade the page out.
            page.setAlpha(1 - position);
            // Counteract the default slide transition
            page.setTranslationX(pageWidth * -position);
            // Move it behind the left page
            page.setTranslationZ(-1f);
            // Scale the page down (between MIN_SCALE and 1)
            float scaleFactor = MIN_SCALE
                    + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else {
            // This page is way off-screen to the right.
            page.setAlpha(0f);
        }
    }
}
