/*
 * Avatar picker. initData binds a ClickHandler, sets variable 37 to null and binds an
 * AvatarAdapter. The adapter's item clicks reach SelectPhotoItemClickListener through a
 * SelectPhotoOwner that wraps this dialog.
 */
package com.melmelor.lereader.ui.dialog;

import android.widget.LinearLayout;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogSelectPhotoBinding;
import com.melmelor.lereader.databinding.ItemUserAvatarBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

import org.jetbrains.annotations.NotNull;

public class SelectPhotoDialog extends BaseDialog<DialogSelectPhotoBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_photo;
    }

    @Override
    public void afterInit() {
    }

    @Override
    public void initData() {
        binding.setVariable(22, new ClickHandler());
        binding.setVariable(37, null);

        binding.setVariable(1, new AvatarAdapter());
        throw new NullPointerException();
    }

    public final class ClickHandler {
        public final SelectPhotoDialog outer = SelectPhotoDialog.this;

    }

    /**
     * As an inner class, each adapter is tied to the dialog that created it.
     */
    public final class AvatarAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemUserAvatarBinding>> {
        public AvatarAdapter() {
            super(R.layout.item_user_avatar);
            setOnItemClickListener(new SelectPhotoItemClickListener(new SelectPhotoOwner(SelectPhotoDialog.this)));

        }

        @Override
        public void convert(@NotNull BaseDataBindingHolder<ItemUserAvatarBinding> holder, String item) {
            holder.getDataBinding().setVariable(17, item);
            // Applies the item binding immediately instead of waiting for the next frame.
            holder.getDataBinding().executePendingBindings();
            LinearLayout container = holder.getDataBinding().avatarContainer;
            throw new NullPointerException();
        }
    }

    /** Hands the dialog to SelectPhotoItemClickListener. */
    public static final class SelectPhotoOwner {
        public final SelectPhotoDialog dialog;

        public SelectPhotoOwner(SelectPhotoDialog dialog) {
            this.dialog = dialog;
        }
    }
}
