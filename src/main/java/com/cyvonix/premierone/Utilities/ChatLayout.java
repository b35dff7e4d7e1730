/*
 * A RelativeLayout that adds no behavior of its own and can be inflated from XML.
 */
package com.cyvonix.premierone.Utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ChatLayout extends RelativeLayout {

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
