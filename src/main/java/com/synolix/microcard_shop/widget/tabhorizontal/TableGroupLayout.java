/*
 * A vertical layout inflated from its binding: two fixed header cells, a horizontal strip of
 * scrolling header cells, and a RecyclerView of rows. Scrolling strips register through
 * addScrollView and report their scrolling to onStripScrolled. That method stores the offset and
 * moves every other strip to it, and the syncing flag stops the resulting scrollTo calls from
 * re-entering. A newly registered strip is moved to the stored offset.
 */
package com.synolix.microcard_shop.widget.tabhorizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synolix.microcard_shop.databinding.TableGroupLayoutBinding;
import com.synolix.microcard_shop.widget.tabhorizontal.base.BaseContentAdapter;
import com.synolix.microcard_shop.widget.tabhorizontal.base.ITableContent;
import com.synolix.microcard_shop.widget.tabhorizontal.base.ITableHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * A table whose first two columns stay put and whose other columns scroll sideways, header and
 * rows together.
 */
public class TableGroupLayout extends LinearLayout {

    private final TableGroupLayoutBinding binding;
    /**
     * Strips stay in this list until removeScrollView.
     */
    private final List<TableScrollView> strips = new ArrayList<>();
    private BaseContentAdapter<?> contentAdapter;
    /**
     * The last offset any strip reported, applied to each newly added strip.
     */
    private int scrollX;
    /**
     * True while the other strips are being moved.
     */
    private boolean syncing;

    public TableGroupLayout(Context context) {
        this(context, null);
    }

    public TableGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = TableGroupLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The first header names the rank column, the second the fixed title column, the rest the
     * scrolling columns.
     */
    public void setHeaderData(List<ITableHeader> headers, Context context) {
        // Missing headers give empty text, so with one header the second fixed title is blank.
        binding.tvHeaderTitle.setText(headers.size() > 0 ? headers.get(0).getHeaderTitle() : "");
        binding.tvHeaderTitle2.setText(headers.size() > 1 ? headers.get(1).getHeaderTitle() : "");
        // Clears the old scrolling header cells, so repeated calls don't pile up.
        binding.tableScrollView.removeAllViews();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 2; i < headers.size(); i++) {
            TextView cell = new TextView(context);
            cell.setText(headers.get(i).getHeaderTitle());
            cell.setGravity(Gravity.CENTER);
            // Each scrolling column is 90 dp wide, which is 180 px at density 2.
            cell.setLayoutParams(new LayoutParams((int) (90 * density), LayoutParams.WRAP_CONTENT));
            row.addView(cell);
        }
        binding.tableScrollView.addView(row);
    }

    public void setContentAdapter(BaseContentAdapter<?> adapter) {
        contentAdapter = adapter;
        binding.tableRecyclerView.setAdapter(adapter);
    }

    public void refreshContentData(List<ITableContent> data) {
        if (contentAdapter != null) {
            // With no adapter set, the data is ignored.
            contentAdapter.refreshData(data);
        }
    }

    void addScrollView(TableScrollView strip) {
        strips.add(strip);
        // Deferred with post rather than applied at once.
        strip.post(() -> strip.scrollTo(scrollX, 0));
    }

    void removeScrollView(TableScrollView strip) {
        strips.remove(strip);
    }

    void onStripScrolled(TableScrollView source, int x) {
        // A call that arrives while strips are being moved returns at once, so one scroll doesn't
        // bounce between strips.
        if (syncing) {
            return;
        }
        syncing = true;
        scrollX = x;
        for (TableScrollView strip : strips) {
            if (strip != source) {
                // The source is skipped because it is already at x.
                strip.scrollTo(x, 0);
            }
        }
        syncing = false;
    }
}
