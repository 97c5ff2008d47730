/*
 * Inflates tag rows for a RecyclerView and keeps each row's generated ItemTagBinding in its
 * holder. Bind code reaches the tag text through the binding rather than through findViewById.
 */
package com.melmelor.lereader.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.databinding.ItemTagBinding;

public class SearchTagAdapter extends RecyclerView.Adapter<SearchTagAdapter.TextViewHolder> {



    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates from the parent's context with attachToRoot false, because RecyclerView
        // attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558649, parent, false);

        return new TextViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        TextView tag = holder.tagBinding.tagText;
        throw null;
    }


    public static class TextViewHolder extends RecyclerView.ViewHolder {
        public final ItemTagBinding tagBinding;
        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind attaches a binding to the view already inflated, so the layout must be a data
            // binding layout.
            tagBinding = DataBindingUtil.bind(itemView);
        }
    }
}
