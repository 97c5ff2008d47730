/*
 * Item-click listener for a list of image strings. On a tap it packs the images and the tapped
 * position into a Bundle and shows a BigImageDialog in the child fragment manager of the fragment
 * that holds the list.
 */
package dispatch;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melmelor.lereader.ui.dialog.BigImageDialog;

import java.util.ArrayList;

/**
 * A tapped image of a feedback answer opens the image viewer over all the answer's images, at the
 * tapped one.
 */
public final class ItemClickDispatcher implements OnItemClickListener {
    public final BaseQuickAdapter<String, ?> adapter;
    public final int kind;

    public ItemClickDispatcher(BaseQuickAdapter<String, ?> adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
        Bundle args = new Bundle();
        // Copies the constructor's adapter data, not the callback's adapter, into a new ArrayList,
        // because putStringArrayList takes an ArrayList.
        args.putStringArrayList("list", new ArrayList<>(adapter.getData()));
        args.putInt("tab_position", position);
        BigImageDialog dialog = new BigImageDialog();
        dialog.setArguments(args);
        // findFragment throws IllegalStateException when the view is not inside a fragment.
        Fragment host = androidx.fragment.app.FragmentManager.findFragment(view);
        dialog.show(host.getChildFragmentManager(), "big_image");
    }
}
