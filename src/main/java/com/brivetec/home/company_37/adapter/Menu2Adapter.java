/*
 * Renders each MenuModel into an item_menu2 row and hands every tap to the listener with the bound
 * position and model. Whether an entry is locked comes only from isUnlock, which drives both the
 * lock label and the row colour. The list starts empty, so no rows show until setItems replaces
 * it.
 */
package com.brivetec.home.company_37.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_37.R;
import com.brivetec.home.company_37.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu rows: title and image, with locked entries marked.
 */
public class Menu2Adapter extends RecyclerView.Adapter<Menu2Adapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, MenuModel model);
    }

    private final Context context;
    private final OnItemClickListener listener;
    private List<MenuModel> items = new ArrayList<>();

    public Menu2Adapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the given list itself and does not notify the view, so the caller must refresh the
     * adapter after setting or changing it.
     */
    public void setItems(List<MenuModel> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MenuModel model = items.get(position);
        holder.tvTitle.setText(model.getMainText());
        holder.ivImage.setImageResource(model.getImage());
        // Locked rows show tvLock with R.color.locked; unlocked rows remove it with GONE and use
        // R.color.open.
        holder.tvLock.setVisibility(model.isUnlock() ? View.GONE : View.VISIBLE);
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context,
                model.isUnlock() ? R.color.open : R.color.locked));
        // The click listener is replaced on every bind, so a recycled row never reports the entry
        // it showed before.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position, model));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvTitle;
        final TextView tvLock;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.ivImage);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvLock = view.findViewById(R.id.tvLock);
        }
    }
}
