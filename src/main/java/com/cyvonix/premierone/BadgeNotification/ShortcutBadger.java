/*
 * Sets the launcher icon's badge count with a broadcast, and renders a menu icon with a count
 * bubble into a drawable. applyCount and removeCount send the broadcast; buildCounterDrawable lays
 * out an inflated view offscreen and draws it to a bitmap.
 */
package com.cyvonix.premierone.BadgeNotification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.cyvonix.premierone.databinding.CounterMenuitemLayoutBinding;

public class ShortcutBadger {

    public static boolean applyCount(Context context, int badgeCount) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Returns false without sending when the app has no launch activity, because the broadcast
        // needs that activity's class name.
        if (launch == null || launch.getComponent() == null) return false;
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", badgeCount);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        // true means only that the broadcast was sent; nothing here learns whether a launcher
        // acted on it.
        context.sendBroadcast(intent);
        return true;
    }

    public static boolean removeCount(Context context) {
        // A count of 0 clears the badge.
        return applyCount(context, 0);
    }

    public static Drawable buildCounterDrawable(Context context, int count, int drawableRes) {
        CounterMenuitemLayoutBinding binding = CounterMenuitemLayoutBinding.inflate(LayoutInflater.from(context));
        View view = binding.getRoot();
        // The icon is the panel background; counterBackground is the badge circle behind the count.
        view.setBackgroundResource(drawableRes);
        // Zero hides the whole count panel so only the icon shows; any other value, negatives
        // included, is shown as text.
        if (count == 0) {
            binding.counterValuePanel.setVisibility(View.GONE);
        } else {
            binding.count.setText(String.valueOf(count));
        }
        // UNSPECIFIED lets the view take its natural size, since it has no parent to constrain it.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The bitmap matches the measured size; a width or height of zero makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
