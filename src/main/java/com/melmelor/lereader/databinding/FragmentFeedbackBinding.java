/*
 * Declares the view and variable fields that a feedback screen's binding exposes. The constructor
 * only stores the views passed in from the inflated layout. The two bindable variables, a
 * FeedbackViewModel and a FeedbackFragment.ImagePicker, are left for subclasses to fill.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.FeedbackViewModel;
import com.melmelor.lereader.ui.fragment.FeedbackFragment;
import com.melmelor.lereader.wiget.RoundTextView;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final EditText contactInput;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RoundTextView submitButton;

    @NonNull
    public final TextView submitHint;

    @Bindable
    public FeedbackViewModel viewModel;

    @Bindable
    public FeedbackFragment.ImagePicker fragmentHandler;

    @NonNull
    public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final RoundTextView textSumiting;

  @Bindable
  public com.melmelor.lereader.ui.fragment.FeedbackFragment.ImagePicker mFragmentHandler;

  @Bindable
  public com.melmelor.lereader.model.FeedbackViewModel mViewModel;

    public FragmentFeedbackBinding(Object _bindingComponent, View _root,
        EditText contactInput, EditText contentInput, ImageView imageOne, ImageView imageTwo,
        ImageView imageThree, IncludeToolbarBinding toolbarBinding, TextView submitHint,
        TextView countText, RoundTextView submitButton) {
        // The value 6 is the number of local fields that the base ViewDataBinding allocates for
        // observable fields.
        super(_bindingComponent, _root, 6);
        // toolbar and toolbarBinding are given the same included binding. textSumiting and
        // submitButton are given the same button.
        this.toolbar = toolbarBinding;
        this.textCount = countText;
        this.textSumiting = submitButton;
        this.contactInput = contactInput;
        this.contentInput = contentInput;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.toolbarBinding = toolbarBinding;
        this.submitHint = submitHint;
        // countText is looked up on the root by the text_limit id, and is not taken from the
        // countText parameter, which goes to textCount instead.
        this.countText = _root.findViewById(com.melmelor.lereader.R.id.text_limit);
        this.submitButton = submitButton;
    }
}
