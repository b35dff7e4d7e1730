/*
 * Pages through banner images in a ViewPager, loading each file name from a fixed image base URL.
 * Each page is its own view and acts as its own key, so isViewFromObject compares by identity and
 * destroyItem removes the page it is given. Tapping a page opens GalleryDetailActivity as an
 * image, with gallery id 0, an empty ticket id and the "OCBANNER" params tag.
 */
package com.cyvonix.premierone.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvonix.premierone.Activity.GalleryDetailActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.R;

import java.util.ArrayList;

public class ImageSliderAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    ArrayList<String> listImage = new ArrayList<>();

    /**
     * Overwritten by every instantiateItem call, so it refers to the most recently created page,
     * not necessarily the one shown.
     */
    View view = null;

    public ImageSliderAdapter(Context context, ArrayList<String> listImage) {
        this.context = context;
        this.listImage = listImage;
    }

    @Override
    public int getCount() {
        return listImage.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The object returned by instantiateItem is the page view itself, so identity decides the
        // match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        final String filepath = listImage.get(position);
        // The inflater is fetched again for every page and inflated with no parent; the page is
        // attached to the pager further down.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.list_image_slider_layout,null);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.image_placeholder);
        // Each banner is scaled to fit within 300 by 300 pixels, with a placeholder shown while it
        // loads.
        options.override(300, 300);
        options.fitCenter();

        Glide.with(context)
                .load("https://shop-server.example/premieronecart/image/" + filepath)
                .apply(options)
                .into(imageView);

        // The listener captures this page's file path, so a tap always opens the tapped banner;
        // the transition itself starts from the view field, which may be a later page.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GalleryDetailActivity.class);

                // ISIMAGE 1 marks the file as an image; the detail screen gets the file name and
                // the full URL built the same way as the load above.
                intent.putExtra("ISIMAGE", 1);

                intent.putExtra("GALLERYID", 0);
                intent.putExtra("FILENAME", filepath);
                intent.putExtra("FILEPATH", "https://shop-server.example/premieronecart/image/" + filepath);
                intent.putExtra("TICKETID", "");
                intent.putExtra("PARAMS", "OCBANNER");

                AnimationLayout.transitionToActivity((Activity) context, view, intent);
            }
        });

        ViewPager viewPager =(ViewPager)container;
        // Each new page is inserted at index 0 of the pager's child list rather than appended.
        viewPager.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewPager viewPager =(ViewPager)container;
        View view = (View)object;
        // Removes the page view that instantiateItem returned for this position.
        viewPager.removeView(view);
    }

}
