package app.core;

import A.l_2;
import A.l_2$a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import x.m_2;

/**
 * Typed Glide request builder. Overrides cast superclass results back to AppRequestBuilder so
 * chained calls keep this type.
 */
public final class AppRequestBuilder<TranscodeType> extends RequestBuilder {
    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 A(@NonNull m_2 transformation) {
        return (AppRequestBuilder) B(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 E() {
        return (AppRequestBuilder) super.E();
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 a(@NonNull Q.a_2 sourceOption) {
        // Routed to G_3 rather than super.a.
        return (AppRequestBuilder) super.G_3(sourceOption);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 c() {
        return (AppRequestBuilder) super.c();
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        // Copies through H_4, the same path as f_3().
        return (AppRequestBuilder) super.H_4();
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 e() {
        return (AppRequestBuilder) super.e();
    }

    @Override
    @CheckResult
    public final Q.a_2 f_3() {
        return (AppRequestBuilder) super.H_4();
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 g(@NonNull Class resourceClass) {
        return (AppRequestBuilder) super.g(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 h(@NonNull l_2 renderOptions) {
        return (AppRequestBuilder) super.h(renderOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 i(@NonNull H.k_2 strategy) {
        return (AppRequestBuilder) super.i(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 p(int width, int height) {
        return (AppRequestBuilder) super.p(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 q(@DrawableRes int resId) {
        return (AppRequestBuilder) super.q(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 r(@Nullable Drawable drawable) {
        return (AppRequestBuilder) super.r(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 s(@NonNull Priority priority) {
        return (AppRequestBuilder) super.s(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 v(@NonNull x.h_2 option, @NonNull Object value) {
        return (AppRequestBuilder) super.v(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 w(@NonNull T.b_2 signature) {
        return (AppRequestBuilder) super.w(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 x() {
        return (AppRequestBuilder) super.x();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder G_3(@NonNull Q.a_2 sourceOption) {
        return (AppRequestBuilder) super.G_3(sourceOption);
    }

    @Override
    @CheckResult
    public final RequestBuilder H_4() {
        return (AppRequestBuilder) super.H_4();
    }

    @Override
    @CheckResult
    @NonNull
    public final void F(@Nullable Q.e target) {
        super.F(target);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder I() {
        // Works on a fresh copy of this builder, so this builder is left unchanged.
        return (AppRequestBuilder) new AppRequestBuilder<>(this).G_3(RequestBuilder.J);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder L(@Nullable Bitmap model) {
        return (AppRequestBuilder) super.L(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder N(@Nullable w.a_2 model) {
        // Sets the fields directly on this builder and returns it without making a copy.
        this.G = model;
        this.I = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder O(@NonNull J.c transitionOptions) {
        // Replaces the fields on this builder in place.
        this.F = transitionOptions;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder M(@Nullable String model) {
        // Same in-place update as N(...), with a String as the model.
        this.G = model;
        this.I = true;
        return this;
    }

    @CheckResult
    @NonNull
    public final AppRequestBuilder applyOptions(@NonNull Q.f requestOptions) {
        return (AppRequestBuilder) super.G_3(requestOptions);
    }

    @CheckResult
    @NonNull
    public final AppRequestBuilder transitionWith(@NonNull l_2$a transitionOptions) {
        return (AppRequestBuilder) super.h(transitionOptions);
    }

    // Not usable: always throws
    public AppRequestBuilder() {
        super((RequestBuilder) null);
        throw null;
    }

    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Copy constructor used by I() to branch off an independent builder.
     */
    public AppRequestBuilder(RequestBuilder other) {
        super(other);
    }
}
