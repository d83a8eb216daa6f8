/*
 * Shows a grid of picked media thumbnails, followed by an add tile while fewer than selectMax
 * items are held. The adapter copies the list in on construction and owns it afterwards. delete
 * and the per-tile delete icon remove an entry and notify the view, while remove only changes the
 * list. The position equal to the list size is the add tile, which calls openPicture. Every other
 * position shows an audio placeholder or a Glide-loaded image, a duration label for video or
 * audio, and forwards clicks and long clicks with the holder's current adapter position.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.synolix.microcard_shop.R;
import com.luck.picture.lib.adapter.holder.PreviewGalleryAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    /**
     * View type for the trailing add tile.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * Cap on held items; once the list size reaches it, the add tile disappears. Default 9.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    private PreviewGalleryAdapter.OnItemLongClickListener mItemLongClickListener;
    /**
     * Whether media tiles show their delete icon; it is fixed at construction.
     */
    private boolean needShowDelete = false;

    public GridImageAdapter(Context context, List<LocalMedia> list, boolean needShowDelete) {
        this.mInflater = LayoutInflater.from(context);
        // Items are copied into the adapter's own list, so later changes to the caller's list do
        // not appear here.
        this.list.addAll(list);
        this.needShowDelete = needShowDelete;
    }

    /**
     * Removes the item at position if one exists and tells the RecyclerView. The range change
     * rebinds the later tiles so their indices stay in step. NO_POSITION and out-of-range
     * positions are ignored, and any exception is only printed.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION) {
                if (list.size() > position) {
                    list.remove(position);
                    notifyItemRemoved(position);
                    // 刷新位置以修正 ViewHolder 绑定
                    notifyItemRangeChanged(position, list.size());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the add tile while the list is below the cap. For example,
        // with selectMax 9, three items give 4 tiles and nine items give 9.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }


    /**
     * Changes only the list and sends no notification, so the caller must refresh the adapter.
     * Positions at or past the end are ignored.
     */
    public void remove(int position) {
        if (position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CAMERA) {
            viewHolder.ivPicture.setImageResource(R.drawable.ic_add_image2);
            viewHolder.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });
            // The add tile hides its delete icon with INVISIBLE, so the icon keeps its space in
            // the layout.
            viewHolder.ivDelete.setVisibility(View.INVISIBLE);
        } else {
            if (needShowDelete) {
                viewHolder.ivDelete.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivDelete.setVisibility(View.GONE);
            }
            viewHolder.ivDelete.setOnClickListener(view -> {
                // Reads the position at tap time rather than at bind time, so the correct item is
                // removed after earlier deletions have shifted the list.
                int current = viewHolder.getAbsoluteAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    if (list.size() > current) {
                        list.remove(current);
                        notifyItemRemoved(current);
                        // 刷新位置以修正 ViewHolder 绑定
                        notifyItemRangeChanged(current, list.size());
                    }
                }
            });
            LocalMedia media = list.get(position);
            int chooseModel = media.getChooseModel();
            String path = media.getAvailablePath();
            long duration = media.getDuration();
            // The duration label is shown for video MIME types; just below, it is forced visible
            // for audio picks as well.
            viewHolder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (chooseModel == SelectMimeType.ofAudio()) {
                viewHolder.tvDuration.setVisibility(View.VISIBLE);
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio,
                        0, 0, 0);
            } else {
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video,
                        0, 0, 0);
            }
            // Both video and audio use the same formatted duration text; only the leading icon
            // differs.
            viewHolder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == SelectMimeType.ofAudio()) {
                viewHolder.ivPicture.setImageResource(R.drawable.ps_audio_placeholder);
            } else {
                // Paths starting with http or https load as network URLs; all other paths take the
                // local branch.
                boolean isNetworkImage = path != null && (path.startsWith("http://") || path.startsWith("https://"));
                if (isNetworkImage) {
                    Glide.with(viewHolder.itemView.getContext())
                            .load(path)
                            .centerCrop()
                            .placeholder(R.color.color_F6F8FA)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(viewHolder.ivPicture);
                } else {
                    Glide.with(viewHolder.itemView.getContext())
                            .load((PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) ? Uri.parse(path) : path)
                            .centerCrop()
                            .placeholder(R.color.color_F6F8FA)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(viewHolder.ivPicture);
                }
            }
            // Click handlers are attached only if a listener is set at bind time. A listener set
            // later takes effect only after the tile is rebound.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    int adapterPosition = viewHolder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                viewHolder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = viewHolder.getAbsoluteAdapterPosition();
                    mItemLongClickListener.onItemLongClick(viewHolder, adapterPosition, v);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                });
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * The add tile sits at index list.size(), one past the last media item.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size();
        return position == size;
    }

    /**
     * Returns the adapter's own list, not a copy; changes made to it need a notify call before
     * they show.
     */
    public ArrayList<LocalMedia> getData() {
        return list;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = TYPE_PICTURE;
        if (isShowAddItem(position)) {
            viewType = TYPE_CAMERA;
        }
        return viewType;
    }

    public int getSelectMax() {
        return selectMax;
    }

    /**
     * Does not refresh by itself; getItemCount applies the new cap the next time the adapter is
     * redrawn.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setItemLongClickListener(PreviewGalleryAdapter.OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void openPicture();

        void onItemClick(View v, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        ImageView ivDelete;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            // Views come from the gv_filter_image layout: fiv holds the thumbnail, iv_del the
            // delete icon and tv_duration the media length.
            ivPicture = view.findViewById(R.id.fiv);
            ivDelete = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
