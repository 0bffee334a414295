/*
 * RecyclerView adapter that draws one numbered tile per ProgressModel and forwards taps to an
 * ItemClick listener set with setClickListener. Each tile's number comes from the model's level
 * field, not from its place in the list.
 */
package com.ralsavan.mathtrick.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.mathtrick.R;
import com.ralsavan.mathtrick.model.ProgressModel;

import java.util.List;

/**
 * One tile per level; a tap reports the tile's level number.
 */
public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.ViewHolder> {

    Context context;
    List<ProgressModel> progressModelList;
    ItemClick itemClick;

    public interface ItemClick {
        void itemClick(int position);

        void showToast(int position);
    }

    public LevelAdapter(Context context, List<ProgressModel> progressModelList) {
        this.context = context;
        this.progressModelList = progressModelList;
    }

    public void setClickListener(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_level, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The level value, not the adapter position, is passed on: with levels 1 to 30 in order,
        // the tile at position 4 reports 5.
        int level = progressModelList.get(position).level;
        holder.tv_level.setText(String.valueOf(level));
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at tap time, so it may be set after binding; taps before then
            // are ignored.
            if (itemClick != null) {
                itemClick.itemClick(level);
            }
        });
    }

    @Override
    public int getItemCount() {
        return progressModelList.size();
    }

    /**
     * Holds the tile's number view so binding skips findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_level;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_level = itemView.findViewById(R.id.tv_level);
        }
    }
}
