/*
 * Shows a horizontally scrolling row of tabs built from a ViewPager's adapter, with the scrollbar
 * hidden. setViewPager clears the strip and inflates one tab per page, labelled with its page
 * title; clicking a tab switches the pager to that page.
 */
package com.cyvonix.premierone.Tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.cyvonix.premierone.databinding.TabViewBinding;

public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * The scroll view's only direct child, since a HorizontalScrollView holds just one; tabs go
     * inside it.
     */
    private final LinearLayout tabStrip;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        addView(tabStrip);
    }

    public void setViewPager(final ViewPager viewPager) {
        // Clearing first lets setViewPager be called again without duplicating tabs. The pager's
        // adapter must be set before the call.
        tabStrip.removeAllViews();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            // Copied into a final local so each click listener captures its own page index rather
            // than the loop counter.
            final int position = i;
            TabViewBinding binding = TabViewBinding.inflate(LayoutInflater.from(getContext()), tabStrip, false);
            binding.tvTab.setText(viewPager.getAdapter().getPageTitle(i));
            binding.getRoot().setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(binding.getRoot());
        }
    }
}
