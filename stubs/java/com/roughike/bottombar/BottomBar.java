// Stand-in for roughike BottomBar 2.x (not served here): a row of tabs read from the xml named by
// app:bb_tabXmlResource (<tabs><tab id title icon/></tabs>); each tab view's id is the tab's id.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonix.premierone.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class BottomBar extends LinearLayout {

    private OnTabSelectListener listener;
    private int selectedId;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.bb_tabXmlResource});
        int xml = a.getResourceId(0, 0);
        a.recycle();
        XmlResourceParser p = getResources().getXml(xml);
        try {
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e == XmlPullParser.START_TAG && "tab".equals(p.getName())) {
                    int title = p.getAttributeResourceValue(null, "title", 0);
                    addTab(p.getAttributeResourceValue(null, "id", 0),
                            title != 0 ? getResources().getText(title) : p.getAttributeValue(null, "title"),
                            p.getAttributeResourceValue(null, "icon", 0));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException(e);
        } finally {
            p.close();
        }
        if (getChildCount() > 0) select(getChildAt(0).getId());
    }

    private void addTab(int id, CharSequence title, int icon) {
        // Each tab is a plain TextView, without the library's badges.
        TextView tab = new TextView(getContext());
        tab.setId(id);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        // every icon drawn at 24dp, as the library does, so that each label fits below its icon
        Drawable drawable = icon != 0 ? getContext().getDrawable(icon) : null;
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        if (drawable != null) drawable.setBounds(0, 0, size, size);
        tab.setCompoundDrawables(null, drawable, null, null);
        // A click on the tab that is already selected does nothing here; the library reports it to
        // an OnTabReselectListener, which this stub does not offer.
        tab.setOnClickListener(v -> {
            if (v.getId() != selectedId) select(v.getId());
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    private void select(int id) {
        selectedId = id;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(tab.getId() == id);
            tab.setAlpha(tab.isSelected() ? 1f : 0.6f);
        }
        if (listener != null) listener.onTabSelected(id);
    }

    // Like the library, the current tab is reported at once.
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
        if (selectedId != 0) listener.onTabSelected(selectedId);
    }
}
