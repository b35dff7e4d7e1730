/*
 * Adds only constructors to AppCompatSpinner, so it behaves exactly as that spinner; the (Context,
 * AttributeSet) constructor lets layouts inflate it.
 */
package com.cyvonix.premierone.CustomSpinner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class NoDefaultSpinner extends AppCompatSpinner {

    public NoDefaultSpinner(Context context) {
        super(context);
    }

    public NoDefaultSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
