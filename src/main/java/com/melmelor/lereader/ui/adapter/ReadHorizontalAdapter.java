/*
 * Draws a horizontal strip of reward steps. Each WelfareItem carries a reach threshold and a
 * balance, and the bar segment under it is filled according to the shared progress value. A
 * partial segment is measured from the previous item's threshold, so the list is read as rising
 * thresholds. Status 0 items get an enlarged badge and a shaking icon, whose animators are kept in
 * animators and replaced on each rebind. While progress is nonzero, badge taps go to a
 * RewardClickListener built with the position and item.
 */
package com.melmelor.lereader.ui.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.bean.welfare.WelfareItem;
import com.melmelor.lereader.util.AnimatorUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.melmelor.lereader.ui.adapter.RewardClickListener;

public class ReadHorizontalAdapter extends RecyclerView.Adapter<ReadHorizontalAdapter.ViewHolder> {
    /**
     * Steps in display order, with each one's reachNum above the one before it.
     */
    public List<WelfareItem> items;
    /**
     * Amount reached so far, in the same unit as reachNum. At 0 every fill is hidden, and badges
     * keep their status styling and click listeners unchanged.
     */
    public int progress;
    public Context context;

    /**
     * Running shake animators. It must exist before any status 0 item is bound, since binding adds
     * to it.
     */
    public ArrayList animators;

    /**
     * Chooses the label order: 1 puts the count before the text, and any other value puts the text
     * before the count.
     */
    public int mode;

    public ReadHorizontalAdapter() {
        throw null;
    }

    public ReadHorizontalAdapter(int i) {}


    public static class ViewHolder extends RecyclerView.ViewHolder{

        public final TextView reachText;
        public final TextView balanceText;
        public final View progressTrack;
        public final View progressFill;
        public final View statusBadge;
        public final View statusIcon;

        public ViewHolder(View view) {
            super(view);
            reachText = view.findViewById(2131362399);
            balanceText = view.findViewById(2131362397);
            progressTrack = view.findViewById(2131361988);
            progressFill = view.findViewById(2131361990);
            statusBadge = view.findViewById(2131363079);
            statusIcon = view.findViewById(2131362398);
        }
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context field rather than the parent's, so context must be set before
        // the first holder is created.
        View view = LayoutInflater.from(context)
                .inflate(2131558828, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WelfareItem item = items.get(position);
        // A null entry returns early and leaves the holder's views as they were.
        if (item == null) {
            return;
        }

        String balance = String.valueOf(item.getBalance());
        String reachNum = String.valueOf(item.getReachNum());

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.progressTrack.getLayoutParams();
        // The balance is shown with a leading plus, so a balance of 50 reads "+50".
        holder.balanceText.setText("+" + balance);
        if (mode == 1) {
            holder.reachText.setText(reachNum + " " + Utils.getApp().getText(2131952213));
        } else {
            holder.reachText.setText(Utils.getApp().getText(2131951721) + " " + reachNum);
        }

        if (progress == 0) {
            holder.progressFill.setVisibility(View.GONE);
        } else {
            holder.progressFill.setVisibility(View.VISIBLE);

            // A step already reached shows the full 67 dp segment.
            if (progress >= item.getReachNum()) {
                ConstraintLayout.LayoutParams progressParams = (ConstraintLayout.LayoutParams) holder.progressFill.getLayoutParams();
                progressParams.width = SizeUtils.dp2px(67);
                holder.progressFill.setLayoutParams(progressParams);
            } else {
                // Fills the share of this step's span already covered, scaled to 67 dp; the first
                // step counts from 0. With thresholds 10 and 30 and progress 20, position 1 gives
                // (20-10)/(30-10)*67 = 33.5.
                double maxWidth = 0;
                if (position == 0) {
                    maxWidth = progress * 1d / item.getReachNum() * 67;
                } else {
                    maxWidth = (progress - items.get(position - 1).getReachNum()) * 1d / (item.getReachNum() - items.get(position - 1).getReachNum()) * 67;
                }
                // Every partial fill loses 15 dp, so the 33.5 above is drawn as 18.5 dp. Any share
                // up to 15/67 of the span draws nothing.
                maxWidth -= 15;

                // Also catches steps not yet started, where progress is below the previous
                // threshold and the width is negative. INVISIBLE keeps the fill's space in the
                // layout, unlike GONE.
                if (maxWidth <= 0) {
                    holder.progressFill.setVisibility(View.INVISIBLE);
                } else {
                    ConstraintLayout.LayoutParams progressParams = (ConstraintLayout.LayoutParams) holder.progressFill.getLayoutParams();
                    progressParams.width = SizeUtils.dp2px((float) maxWidth);
                    holder.progressFill.setLayoutParams(progressParams);
                }
            }

            // Status is styled only when progress is nonzero. A status of -1, or any value other
            // than 0 or 1, leaves the badge and icon as they were.
            if (item.status.get() != -1) {
                if (item.status.get() == 0) {
                    params = (ConstraintLayout.LayoutParams) holder.statusBadge.getLayoutParams();
                    params.width = SizeUtils.dp2px(40);
                    params.height = SizeUtils.dp2px(40);
                    holder.statusBadge.setLayoutParams(params);

                    params = (ConstraintLayout.LayoutParams) holder.statusIcon.getLayoutParams();
                    params.width = SizeUtils.dp2px(12.79f);
                    params.height = SizeUtils.dp2px(15.2f);
                    holder.statusIcon.setLayoutParams(params);

                    // The badge background is set after its size, so the drawable is laid out at
                    // 40 dp.
                    holder.statusBadge.setBackgroundResource(2131231426);
                    // Each bind of a status-0 item replaces any animator already running on this
                    // icon.
                    cancelAnimators(holder.statusIcon);
                    ObjectAnimator animator = AnimatorUtils.getShakeByPropertyAnim(holder.statusIcon, 1f, 1.1f, 15f, 2000L, true);
                    // The animator is tracked and started only when AnimatorUtils returns one.
                    if (animator != null) {
                        animators.add(animator);
                        animator.start();
                    }

                } else {
                    if (item.status.get() == 1) {
                        // Alpha 0 makes the badge background fully transparent, so only the 20 dp
                        // icon shows.
                        holder.statusBadge.setBackgroundColor(0x00FFFFFF);
                        holder.statusIcon.setBackgroundResource(2131231686);

                        params = (ConstraintLayout.LayoutParams) holder.statusIcon.getLayoutParams();
                        params.width = SizeUtils.dp2px(20);
                        params.height = SizeUtils.dp2px(20);
                        holder.statusIcon.setLayoutParams(params);
                    }
                }

            }
            // A fresh listener on each bind keeps the captured position and item matched to the
            // row the holder now shows.
            holder.statusBadge.setOnClickListener( new RewardClickListener(this,position,item));
        }
    }

    /**
     * Cancels and forgets every tracked animator aimed at this exact view, leaving the others
     * running.
     */
    private void cancelAnimators(View target) {
        for (Iterator it = animators.iterator(); it.hasNext(); ) {
            Object a = it.next();
            if (a instanceof ObjectAnimator && ((ObjectAnimator) a).getTarget() == target) {
                ((ObjectAnimator) a).cancel();
                // Removing through the iterator lets the list shrink mid-loop without a
                // ConcurrentModificationException.
                it.remove();
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public ItemClickListener itemClickListener;
    public interface ItemClickListener{
        /** A reward step's badge was tapped. */
        void onItemClick(int position, WelfareItem item);
    }
}
