/*
 * Click listener whose kind picks the behavior: kind 0 treats target as a view group and host as
 * an activity and goes back; any other kind treats them as a view holder and a quick adapter and
 * forwards an item click.
 */
package app.binding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class NavOrItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object host;

    public NavOrItemClickListener(int kind, Object target, Object host) {
        this.kind = kind;
        this.target = target;
        this.host = host;
    }

    //类型0：优先用NavController返回上一级，失败时调用Activity的返回；其他类型交给适配器处理条目点击
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ViewGroup vg = (ViewGroup) target;
                // findNavController throws when no controller is attached; that, or navigateUp
                // returning false, falls through to the activity's onBackPressed.
                try {
                    NavController navController = Navigation.findNavController(vg);
                    if (navController != null) {
                        if (navController.navigateUp()) {
                            return;
                        }
                    }
                } catch (Exception ignored) {
                }
                ((Activity) host).onBackPressed();
                break;
            default:
                BaseQuickAdapter adapter = (BaseQuickAdapter) host;
                // Adapter position minus header count gives the data index, e.g. position 3 with
                // one header is item 2; headers or a detached holder at -1 give a negative index
                // and are skipped, as is a missing item listener.
                int position = ((BaseViewHolder) target).getBindingAdapterPosition() - adapter.getHeaderLayoutCount();
                if (position >= 0 && adapter.getOnItemClickListener() != null) {
                    adapter.getOnItemClickListener().onItemClick(adapter, v, position);
                }
                break;
        }
    }
}
