/*
 * Fills subscription offer cards for a banner, one ProductBean per page. onBindView styles the
 * title, bonus and price by the product's level (1, 2 or 3), each with its own texts, colours and
 * backgrounds. It then replaces the price with an expiry notice when a deadline is set, and writes
 * bonus and supply for every product. A product of any other level keeps the level styling its
 * recycled holder already had.
 */
package com.melmelor.lereader.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.TimeUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.wiget.banner.adapter.BannerAdapter;

import java.util.List;

public class SubscriptionBannerAdapter extends BannerAdapter<ProductBean, SubscriptionBannerAdapter.BannerViewHolder> {


    /**
     * Must be set before pages are created. onCreateHolder inflates with it and returns null while
     * it is unset.
     */
    public Context context;

    public SubscriptionBannerAdapter() {
        super(null);
        throw null;
    }


    public SubscriptionBannerAdapter(List<ProductBean> mDatas) {
        super(mDatas);
    }


    @Override
    public final SubscriptionBannerAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (context != null) {
            View view = LayoutInflater.from(context).inflate(2131558648, parent, false);
            // Makes each page fill the banner in both directions, replacing the inflated root's
            // own layout params.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new BannerViewHolder(view);
        }
        return null;
    }

    @Override
    public final void onBindView(SubscriptionBannerAdapter.BannerViewHolder holder, ProductBean data, int position, int size) {
        // The price text starts as "--" and becomes priceStr once the product has a currency code.
        String currencyCode = "--";
        if(data.currencyCode.get() != null && data.currencyCode.get() + data.priceStr.get() != null){
            currencyCode = data.priceStr.get();
        }
        if (data.getLevel() == 1) {
            holder.titleView.setText(2131952081);
            holder.titleView.setTextColor(0xFFFF7A00);
            holder.bonusView.setTextColor(0xFFFF7A00);
            holder.titleView.setBackgroundResource(2131689490);
            holder.supplyView.setBackgroundResource(2131689577);
            holder.priceView.setBackgroundResource(2131230987);
            // Reads as the price, a slash, then a period label that differs per level. Levels 2
            // and 3 build it the same way with their own label.
            holder.priceView.setText(currencyCode + "/" + StringUtils.getString(2131951987));
            holder.descView.setText(2131952051);
            holder.tipView.setText(2131952077);
        } else if (data.getLevel() == 2) {
            holder.titleView.setText(2131951975);
            holder.titleView.setTextColor(0xFFFF2242);
            holder.bonusView.setTextColor(0xFFFF2242);
            holder.titleView.setBackgroundResource(2131689488);
            holder.supplyView.setBackgroundResource(2131689575);
            holder.priceView.setBackgroundResource(2131230984);
            holder.priceView.setText(currencyCode + "/" + StringUtils.getString(2131951978));
            holder.descView.setText(2131952049);
            holder.tipView.setText(2131951973);
        } else if (data.getLevel() == 3) {
            holder.titleView.setText(2131951994);
            holder.titleView.setTextColor(0xFF9C5FFF);
            holder.bonusView.setTextColor(0xFF9C5FFF);
            holder.titleView.setBackgroundResource(2131689489);
            holder.supplyView.setBackgroundResource(2131689576);
            holder.priceView.setBackgroundResource(2131230985);
            holder.priceView.setText(currencyCode + "/" + StringUtils.getString(2131951982));
            holder.descView.setText(2131952050);
            holder.tipView.setText(2131951992);
        }

        // The deadline is multiplied by 1000 before formatting, so a value of 60 becomes 60000 ms.
        // When it is positive, the notice overwrites the per-level price text written above.
        if (data.getDeadlineDate() > 0) {
            String expireTime = TimeUtils.getFormatExpireTime(1000l * data.getDeadlineDate());
            String dis = Utils.getApp().getResources().getString(2131952008, expireTime);
            holder.priceView.setText(dis);
        }
        // Bonus and supply are written for every level. Supply is shown as a plus, the value and a
        // percent sign, so 20 reads "+20%".
        holder.bonusView.setText(String.valueOf(data.getTotalBonus()));
        String supply = "+" + data.getSupply() + "%";
        holder.supplyView.setText(supply);

    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {


        public final TextView titleView;
        public final TextView tipView;
        public final TextView supplyView;
        public final TextView priceView;
        public final TextView bonusView;
        public final TextView descView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(2131363442);
            tipView = itemView.findViewById(2131363450);
            supplyView = itemView.findViewById(2131363394);
            priceView = itemView.findViewById(2131363436);
            bonusView = itemView.findViewById(2131363417);
            descView = itemView.findViewById(2131363448);
        }

    }
}
