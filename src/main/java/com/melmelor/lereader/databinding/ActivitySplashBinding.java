/*
 * Declares the splash layout's binding. It holds final references to the Lottie animation view,
 * the root layout, the logo and close images and the skip button, all set once by the constructor,
 * plus bindable view-model and click-handler variables.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melmelor.lereader.model.SplashActivityViewModel;
import com.melmelor.lereader.ui.activity.SplashActivity;
import com.melmelor.lereader.wiget.RoundTextView;

public abstract class ActivitySplashBinding extends ViewDataBinding {

  @Bindable
  public SplashActivity.SplashClickHandler mClickHandler;

  @Bindable
  public SplashActivityViewModel mViewModel;

    public ActivitySplashBinding(Object bindingComponent, View root
            , LottieAnimationView lottieView
            , ConstraintLayout rootLayout
            , ImageView logoImage
            , ImageView closeImage
            , RoundTextView skipButton
    ) {
        // The 2 tells the base class how many observable slots subclasses may register for change
        // tracking.
        super(bindingComponent, root, 2);
        this.lottieView = lottieView;
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.closeImage = closeImage;
        this.skipButton = skipButton;
    }

    /**
     * These fields are separate from mViewModel and mClickHandler above; assigning one pair leaves
     * the other unchanged.
     */
    @Bindable
    public SplashActivityViewModel viewModel;

    @Bindable
    public SplashActivity.SplashClickHandler clickHandler;

    // fields
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RoundTextView skipButton;
}
