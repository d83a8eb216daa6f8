/*
 * Gives a table's row list a vertical LinearLayoutManager as it is built, so rows stack top to
 * bottom.
 */
package com.synolix.microcard_shop.widget.tabhorizontal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The rows of a {@link TableGroupLayout}, one under the other.
 */
public class TableRecyclerView extends RecyclerView {

    public TableRecyclerView(Context context) {
        // Passing null attributes routes both constructors through the one that sets the layout
        // manager.
        this(context, null);
    }

    public TableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
