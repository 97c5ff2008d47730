/*
 * Fills a comment report header from one ReplayDetailBean: the user's avatar and nickname, the
 * content and the creation time. setBean stores the bean and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings reads the bean only when either bit is set. The bean is a plain
 * object, so no observers are registered, and later edits to its fields show only after setBean or
 * invalidateAll runs again.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.ReplayDetailBean;

public class HeaderCommentReportBindingImpl extends HeaderCommentReportBinding {

    /**
     * 0x1 means the bean was replaced and 0x2 means a full rebind. Both lead to the same reads and
     * view updates through mask 0x3.
     */
    public long dirtyFlags;

    /**
     * Receives views that are already cast. The private constructor below maps them from the
     * layout.
     */
    public HeaderCommentReportBindingImpl(Object bindingComponent, View root, ConstraintLayout layout, ImageView avatarView,
            TextView contentText, TextView nicknameText, TextView reportCreatedAtText) {
        super(bindingComponent, root, layout, avatarView, contentText, nicknameText, reportCreatedAtText);
    }

    public HeaderCommentReportBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 5, null, null));
    }

    private HeaderCommentReportBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // With no views-with-ids table, only tagged views are mapped. Five slots give indices 0 to
        // 4, and each of them is passed to the constructor and cleared below.
        // The constructor takes textView3 before textView2. The arguments follow the constructor's
        // parameter order, not slot order, so reordering them would bind views to the wrong fields
        // without any error.
        this(component, view, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[4]);
        this.layout.setTag(null);
        this.avatarView.setTag(null);
        this.contentText.setTag(null);
        this.nicknameText.setTag(null);
        this.reportCreatedAtText.setTag(null);
        setRootTag(view);
        // Sets 0x2 so the first executeBindings fills all four views even before a bean arrives.
        // With no bean, each view gets null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 17 goes through setBean, which stores the bean and sets the dirty bit. Any other
            // id returns false.
            if (17 == variableId) {
                setBean((ReplayDetailBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setBean(@Nullable ReplayDetailBean bean) {
        // A null bean is accepted, and executeBindings then passes null to every view.
        this.bean = bean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 17, then schedules executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is no change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setBean call during binding leaves its bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReplayDetailBean bean = this.bean;
        ReplayDetailBean.UserBean beanUser = null;
        String beanUserNickname = null;
        String beanCreatedAt = null;
        String beanContent = null;
        String beanUserAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each level is null-checked: a null bean or a null user leaves the matching
                // values null instead of throwing.
                if (bean != null) {
                    // read bean.user
                    beanUser = bean.user;
                    // read bean.createdAt
                    beanCreatedAt = bean.createdAt;
                    // read bean.content
                    beanContent = bean.content;
                }

                if (beanUser != null) {
                    // read bean.user.nickname
                    beanUserNickname = beanUser.nickname;
                    // read bean.user.avatar
                    beanUserAvatar = beanUser.avatar;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The updates run even when the values are null. A missing user passes a null avatar
            // and null nickname.
            BindingAdapters.bindCircleUrlRes(this.avatarView, beanUserAvatar, 0);
            TextViewBindingAdapter.setText(this.contentText, beanContent);
            TextViewBindingAdapter.setText(this.nicknameText, beanUserNickname);
            TextViewBindingAdapter.setText(this.reportCreatedAtText, beanCreatedAt);
        }
    }
}
