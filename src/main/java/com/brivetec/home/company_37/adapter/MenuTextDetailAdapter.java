/*
 * Binds HomeModel rows to bare ImageView rows, decoding asset pictures from the app's assets on
 * each bind, and hands every tap to the listener with the row's position and model. The list
 * starts empty until setItems replaces it.
 */
package com.brivetec.home.company_37.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_37.R;
import com.brivetec.home.company_37.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * One picture a row: the asset at url, or the drawable image when url is empty.
 */
public class MenuTextDetailAdapter extends RecyclerView.Adapter<MenuTextDetailAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, HomeModel model);
    }

    private final Context context;
    private final OnItemClickListener listener;
    private List<HomeModel> items = new ArrayList<>();

    public MenuTextDetailAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<HomeModel> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu_text_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeModel model = items.get(position);
        // equals is called on the url, so every model needs a non-null url; an empty url selects
        // the drawable resource from getImage.
        if (model.getUrl().equals("")) {
            holder.image.setImageDrawable(ContextCompat.getDrawable(context, model.getImage()));
        } else {
            // try-with-resources closes the asset stream; the file is decoded on the main thread
            // on every bind.
            try (InputStream istr = context.getAssets().open(model.getUrl())) {
                holder.image.setImageDrawable(Drawable.createFromStream(istr, null));
            } catch (IOException e) {
                // A missing or unreadable asset is only logged, and the view keeps whatever
                // drawable it last had, which in a recycled row is an earlier picture.
                Log.e("errorImage", "= " + e.getMessage());
            }
        }
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position, model));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View view) {
            super(view);
            // The row layout's root must itself be an ImageView, or this cast throws
            // ClassCastException.
            image = (ImageView) view;
        }
    }
}
