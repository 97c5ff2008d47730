package app.core;

import A.l_2;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;

import x.m_2;

/**
 * Every override casts the superclass result back to AppRequestOptions so chained calls keep this
 * type. The cast holds only while the superclass returns this object or an AppRequestOptions.
 */
public final class AppRequestOptions extends Q.f {
    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 A(@NonNull m_2 transformation) {
        return (AppRequestOptions) B(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 E() {
        return (AppRequestOptions) super.E();
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 a(@NonNull Q.a_2 sourceOption) {
        return (AppRequestOptions) super.a(sourceOption);
    }

    @Override
    @NonNull
    public final Q.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        // Goes through the same superclass call as f_3(), not Object.clone().
        return (AppRequestOptions) super.f_3();
    }

    @Override
    @CheckResult
    public final Q.a_2 f_3() {
        return (AppRequestOptions) super.f_3();
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 g(@NonNull Class resourceClass) {
        return (AppRequestOptions) super.g(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 h(@NonNull l_2 renderOptions) {
        return (AppRequestOptions) super.h(renderOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 i(@NonNull H.k_2 strategy) {
        return (AppRequestOptions) super.i(strategy);
    }

    @Override
    @NonNull
    public final Q.a_2 k() {
        // Changes this instance in place and returns it without calling the superclass.
        this.t = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 p(int width, int height) {
        return (AppRequestOptions) super.p(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 q(@DrawableRes int resId) {
        return (AppRequestOptions) super.q(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 r(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.r(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 s(@NonNull Priority priority) {
        return (AppRequestOptions) super.s(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 v(@NonNull x.h_2 option, @NonNull Object value) {
        return (AppRequestOptions) super.v(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 w(@NonNull T.b_2 signature) {
        return (AppRequestOptions) super.w(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 x() {
        return (AppRequestOptions) super.x();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyOptions(@NonNull Q.f otherOptions) {
        return (AppRequestOptions) super.a(otherOptions);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final Q.a_2 C(@NonNull m_2... transformations) {
        throw null;
    }

    @Override
    @CheckResult
    @NonNull
    public final Q.a_2 c() {
        throw null;
    }
}
