/*
 * Builds a dialog with no title whose only content is an inflated progress view that spins the
 * caller's drawable. The window background is made transparent, so only that drawable shows and
 * not the default dialog frame.
 */
package com.cyvonix.premierone.Utilities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.cyvonix.premierone.databinding.CustomProgressDialogLayoutBinding;

public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, int drawableRes) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CustomProgressDialogLayoutBinding binding = CustomProgressDialogLayoutBinding.inflate(LayoutInflater.from(context));
        // drawableRes must be a drawable resource id; it replaces the indeterminate animation of
        // the progress view.
        binding.imgVwProgress.setIndeterminateDrawable(ContextCompat.getDrawable(context, drawableRes));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
