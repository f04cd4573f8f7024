/*
 * Shows a three-page onboarding pager with one image per page and indicator dots. The skip button
 * shows on the first two pages and is swapped for the finish button on the last. Both buttons mark
 * onboarding as done, open FirstActivity and finish this screen. onStop also clears the first-time
 * flag, so leaving the screen by any route counts as done.
 */
package com.pelvavex.downloader.app.free.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import ads.PrefsManager;

import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;
import com.pelvavex.downloader.app.free.R;

public class HowToUseActivity extends AppCompatActivity {

    public Button skipButton, finishButton;
    public ViewPager viewPager;
    public OnboardingPagerAdapter pagerAdapter;
    public PageIndicatorView pageIndicator;
    public PrefsManager prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to);
        prefs = new PrefsManager(this);
        pagerAdapter = new HowToUseActivity.OnboardingPagerAdapter();
        viewPager = findViewById(R.id.viewPager_startup);
        viewPager.setAdapter(pagerAdapter);
        finishButton = findViewById(R.id.tvFinish);
        skipButton = findViewById(R.id.tvSkip);
        pageIndicator = this.findViewById(R.id.pageIndicatorView);
        // The indicator count is fixed at 3, matching the three entries in imageIds.
        pageIndicator.setCount(3);
        pageIndicator.setAnimationType(AnimationType.THIN_WORM);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                pageIndicator.setSelection(i);

                // Only indices 0 to 2 can arrive because the pager has three pages; the buttons'
                // state before the first swipe comes from the layout, since selecting the first
                // page does not trigger this callback.
                if (i == 0 || i == 1) {
                    skipButton.setVisibility(View.VISIBLE);
                    finishButton.setVisibility(View.INVISIBLE);
                } else if (i == 2) {
                    skipButton.setVisibility(View.INVISIBLE);
                    finishButton.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefs.setFirstTime(false);
                startActivity(new Intent(HowToUseActivity.this, FirstActivity.class));
                finish();
            }
        });

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefs.setFirstTime(false);
                startActivity(new Intent(HowToUseActivity.this, FirstActivity.class));
                finish();
            }
        });
    }

    public class OnboardingPagerAdapter extends PagerAdapter {

        /**
         * One drawable per page; the array's length is the page count returned by getCount.
         */
        public int[] imageIds = {
                R.drawable.onboarding_1,
                R.drawable.onboarding_2,
                R.drawable.onboarding_3
        };

        @Override
        public int getCount() {
            return imageIds.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // The view is inflated without a parent and added by hand.
            // destroyItem(container, position, object) later removes that same view.
            View view = getLayoutInflater().inflate(R.layout.view_pager_single_item, null);

            container.addView(view);

            ((ImageView) view.findViewById(R.id.iv_startup)).setImageResource(imageIds[position]);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // The key object is the view added in instantiateItem, so it can be cast and removed
            // directly.
            container.removeView((View) object);

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs whenever the screen stops, including after the skip or finish buttons, which have
        // already written the same value.
        prefs.setFirstTime(false);
    }
}
