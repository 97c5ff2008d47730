package com.melmelor.lereader.wiget.banner.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.wiget.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a Banner. With more than one page the list is looped: a copy of the last page comes
 * before the first and a copy of the first after the last, so pager position 1 is data item 0.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final List<T> mDatas = new ArrayList<>();
    private OnBannerListener listener;
    private boolean infiniteLoop = true;

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    public void setDatas(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
        notifyDataSetChanged();
    }

    public int getRealCount() {
        return mDatas.size();
    }

    /** True when extra copies surround the pages. */
    public boolean isLooped() {
        return infiniteLoop && mDatas.size() > 1;
    }

    public int getRealPosition(int position) {
        int count = getRealCount();
        if (!isLooped() || count == 0) {
            return position;
        }
        return ((position - 1) % count + count) % count;
    }

    @Override
    public int getItemCount() {
        return isLooped() ? getRealCount() + 2 : getRealCount();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int real = getRealPosition(position);
        T data = mDatas.get(real);
        onBindView(holder, data, real, getRealCount());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnBannerClick(data, real);
            }
        });
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T data, int position, int size);
}
