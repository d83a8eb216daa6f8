package com.synolix.microcard_shop.widget.tabhorizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

/**
 * One horizontally scrolling strip of a {@link TableGroupLayout} (the header or a row). All strips
 * of one table scroll together: a strip scrolled by the user moves the others to the same place.
 */
public class TableScrollView extends HorizontalScrollView {

    private TableGroupLayout table;

    public TableScrollView(Context context) {
        super(context);
    }

    public TableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof TableGroupLayout) {
                table = (TableGroupLayout) p;
                table.addScrollView(this);
                break;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (table != null) {
            table.removeScrollView(this);
            table = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (table != null) {
            table.onStripScrolled(this, l);
        }
    }
}
