/*
 * Supplies square image cells for a grid-style list built from a list of image file paths, reusing
 * recycled ImageViews and rotating each bitmap through ImageUtils before showing it.
 */
package com.cyvonix.premierone.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyvonix.premierone.Utilities.ImageUtils;

import java.io.IOException;
import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {
    private ArrayList<String> map= new ArrayList<String>();
    private Context mContext;
    /**
     * Shared across getView calls; if loading throws IOException, the trace is printed and the
     * cell shows whatever bitmap this field still holds from the previous call.
     */
    Bitmap FixBitmap;

    public ImageAdapter(Context c,ArrayList<String> map){
        mContext = c;
        this.map = map;
    }

    public int getCount() {
        return map.size();
    }

    /**
     * Items are not exposed: getItem always returns null and getItemId always returns 0.
     */
    public Object getItem(int arg0) {
        return null;
    }
    public long getItemId(int position) {
        return 0;
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageview;
        // Only a new cell gets its 200 by 200 pixel size, FIT_XY scaling and 1-pixel padding; a
        // recycled one keeps the settings it already has.
        if (convertView == null) {
            imageview = new ImageView(mContext);
            imageview.setLayoutParams(new LinearLayout.LayoutParams(200, 200));
            imageview.setScaleType(ImageView.ScaleType.FIT_XY);
            imageview.setPadding(1, 1, 1, 1);
        } else {
            imageview = (ImageView) convertView;
        }

        try {
            // Decodes the image at this position's path, rotated as ImageUtils decides, and sized
            // with the target view passed in.
            FixBitmap = ImageUtils.rotateImageIfRequired(mContext,imageview, map.get(position));
        } catch (IOException e) {
            e.printStackTrace();
        }

        imageview.setImageBitmap(FixBitmap);
        return imageview;
    }
}
