/*
 * Implements many unrelated callback interfaces in one final class; the constructor-set kind picks
 * the branch in apply and c, and the remaining methods act the same for every kind. apply encodes
 * a crash report as UTF-8 JSON bytes, handles a login response by signing the user out or saving
 * the returned token and chaining a user-info request, or forwards ad objects. parse builds a
 * ReportFile from a JSON object with Base64 contents, and c enables EventSetFilter or
 * FeatureMonitor. The static helpers build strings, size protobuf values, fill maps for tracking
 * and write log messages.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventSetFilter;

import com.applovin.impl.q2_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.impl.v4_2;
import com.bytedance.sdk.component.adexpress.dynamic.Ia.fU;
import com.facebook.internal.Q_2;
import com.facebook.internal.r_2;
import com.google.firebase.perf.util.Timer;
import com.google.gson.JsonObject;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.DataResult;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.ui.activity.LoginActivity;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.tracker.aws.AmazonKinesisUtils;
import com.melmelor.lereader.util.tracker.aws.PageRouterHelper;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.mbridge.msdk.foundation.tools.o0_2;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.vungle.ads.internal.ui.AdActivity;

import monitor.FeatureMonitor;

import perfmetrics.RequestMetricBuilder;

import perfutil.MetricLogger;

import platform.ContextInfo;


import report.CrashReport;
import report.ReportFile;

import reportsend.ReportSender;

import safety.ErrorGuard;

import serviceapi.ServiceProvider;

import serviceimpl.DefaultServiceProvider;

import com.google.android.datatransport.Transformer;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class PayloadHandler implements ReportJsonTransform.ObjectParser, Transformer, io.reactivex.rxjava3.functions.Function, Interpolator, Function, com.facebook.internal.n_2.a_2, INativeTokenGeneratorListener, OnApplyWindowInsetsListener, ContextInfo.Extractor, ActivityResultCallback {
    public final int kind;

    public PayloadHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Reports the app's target SDK level as decimal text, or an empty string when the context
        // has no application info.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public Object apply(Object obj) {
        // The argument's type must match the kind or the cast throws ClassCastException; kind 4
        // ignores its argument and returns a new empty list.
        switch (this.kind) {
            case 1:
                CrashReport crashReport = (CrashReport) obj;
                ReportSender.DEFAULT.getClass();
                // The report is encoded to a JSON string by the shared encoder and returned as its
                // UTF-8 bytes.
                return ReportJsonTransform.JSON_ENCODER.encode(crashReport).getBytes(Charset.forName("UTF-8"));
            case 4:
                return new ArrayList();
            case 5:
                DataResult dataResult = (DataResult) obj;
                // -217: the session is no longer valid, so sign out and open the login screen
                if (-217 == dataResult.getCode()) {
                    Intent intent = new Intent(Utils.getApp(), (Class<?>) LoginActivity.class);
                    intent.setFlags(268468224);
                    intent.putExtra("login_type", true);
                    Utils.getApp().startActivity(intent);
                    // The stored login token is removed only after the login screen has been
                    // started, and a long toast then tells the user the session ended.
                    SPUtils.getInstance().remove("login_token");
                    ToastUtils.showLong(R.string.out_session_to_login);
                    return null;
                }
                // For any other code the data must be a JSON string with a "token" member; the
                // token is saved and the user-info request is returned as the next step, while a
                // missing token makes getAsString throw NullPointerException.
                User.saveDiskCacheWithToken(((JsonObject) GsonUtils.fromJson((String) dataResult.getData(), JsonObject.class)).get("token").getAsString());
                return RetrofitService.getInstance().getUserInfo();
            case 17:
                // Kind 17 forwards to q2_2.u and every other kind to b_2.u, both with the argument
                // cast to v4_2.
                return q2_2.u((v4_2) obj);
            default:
                return com.applovin.impl.sdk.ad.b_2.u((v4_2) obj);
        }
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        byte[] contents = null;
        String filename = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    jsonReader.skipValue();
                } else {
                    // contents arrives as Base64 text and is decoded with flag 2; malformed Base64
                    // makes Base64.decode throw IllegalArgumentException.
                    contents = Base64.decode(jsonReader.nextString(), 2);
                    if (contents == null) {
                        throw new NullPointerException("Null contents");
                    }
                }
            } else {
                filename = jsonReader.nextString();
                if (filename == null) {
                    throw new NullPointerException("Null filename");
                }
            }
        }
        jsonReader.endObject();
        // Both fields are required; with only contents absent the error reads "Missing required
        // properties: contents".
        if (filename != null && contents != null) {
            return new ReportFile(filename, contents);
        }
        StringBuilder sb = new StringBuilder();
        if (filename == null) {
            sb.append(" filename");
        }
        if (contents == null) {
            sb.append(" contents");
        }
        throw new IllegalStateException(ConfigHandler.withPrefix(sb, "Missing required properties:"));
    }

    @Override
    public void c(boolean enabled) {
        switch (this.kind) {
            case 21:
                if (enabled) {
                    EventSetFilter filter = EventSetFilter.INSTANCE;
                    if (!ErrorGuard.isBlocked(EventSetFilter.class)) {
                        try {
                            EventSetFilter instance = EventSetFilter.INSTANCE;
                            // The settings load sits in its own guarded try, so a failure there is
                            // handled and the check of the current name set below still runs.
                            if (!ErrorGuard.isBlocked(instance)) {
                                try {
                                    // Load the event names from the app settings
                                    com.facebook.internal.q_2 settings = r_2.k(com.facebook.c.b(), false);
                                    if (settings != null) {
                                        HashSet<String> names = Q_2.g(settings.s);
                                        // The set is replaced only when settings and names are
                                        // both present; otherwise the names held before stay in
                                        // effect.
                                        if (names != null) {
                                            EventSetFilter.eventNames = names;
                                        }
                                    }
                                } catch (Throwable error) {
                                    ErrorGuard.handle(error, instance);
                                }
                            }
                            HashSet hashSet = EventSetFilter.eventNames;
                            // The filter is switched on only for a non-empty set; an empty or
                            // absent set leaves the flag as it was.
                            if (hashSet != null && !hashSet.isEmpty()) {
                                EventSetFilter.enabled = true;
                                return;
                            }
                            return;
                        } catch (Throwable error) {
                            ErrorGuard.handle(error, EventSetFilter.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                if (enabled) {
                    FeatureMonitor featureMonitor = FeatureMonitor.INSTANCE;
                    if (!ErrorGuard.isBlocked(FeatureMonitor.class)) {
                        try {
                            // The flag is set before start() is called, so it stays true even when
                            // start() throws and the error goes to ErrorGuard.handle.
                            FeatureMonitor.enabled = true;
                            FeatureMonitor.INSTANCE.start();
                        } catch (Throwable error) {
                            ErrorGuard.handle(error, FeatureMonitor.class);
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public float getInterpolation(float fraction) {
        return Transition.getInterpolator(5, null).getInterpolation(fraction);
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        activityResult.getResultCode();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return AdActivity.a(view, windowInsetsCompat);
    }

    @Override
    public void onReady(String token) {
        InMemoryTokenStorage.a(token);
    }

    public static int uint32SizePlus(int value, int first, int second, int third) {
        // computeUInt32SizeNoTag gives the byte length of value as an unsigned varint, 1 to 5
        // bytes, so 300 with 1, 2 and 3 yields 2 + 6 = 8; negative values count as 5 bytes.
        return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third;
    }

    public static TrackerServices putAndGetTracker(int value, HashMap map, String key) {
        // The int is boxed to an Integer as the map value; the tracker singleton is returned for
        // the caller to use.
        map.put(key, value);
        return TrackerServices.getInstance();
    }

    public static String concatLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder sb) {
        // Appends the view, its adapter, layout manager and context, each through toString and a
        // null as "null", to the caller's builder and returns the whole text.
        sb.append(" ").append(view).append(", adapter:").append(view.getAdapter()).append(", layout:").append(view.getLayoutManager()).append(", context:").append(view.getContext());
        return sb.toString();
    }

    public static String joinThree(StringBuilder sb, String first, String second, String third) {
        // joinThree and appendFour both mutate the caller's builder and return all of its
        // contents, not just the appended parts.
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder builderOfPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static Iterator loadProviders() {
        // Yields a fixed single-element iterator of DefaultServiceProvider; a failure while
        // constructing it is rethrown as ServiceConfigurationError with the same message and
        // cause.
        try {
            return Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }

    public static void logWarning(int value, String message, String tag) {
        Log.w(tag, new StringBuilder(message).append(value).toString());
    }

    public static void completeRequest(Timer timer, RequestMetricBuilder builder, RequestMetricBuilder loggedBuilder) {
        // The elapsed value from timer.a() is stored on builder before loggedBuilder is passed to
        // MetricLogger.log.
        builder.setDuration(timer.a());
        MetricLogger.log(loggedBuilder);
    }

    public static void putPageAndPush(Class pageClass, java.util.Map map, String key, java.util.Map record) {
        // The page value is stored in map before record is pushed, so when map and record are the
        // same object the pushed record already contains it.
        map.put(key, PageRouterHelper.getInstance().getPageValue(pageClass));
        AmazonKinesisUtils.getInstance().saveAndPushRecorder(record);
    }

    public static void logConcat(String first, String second, o_2 logger, String tag) {
        logger.a(tag, new StringBuilder(first).append(second).toString());
    }

    public static void logConcatToTools(String first, String second, String tag) {
        o0_2.a(tag, new StringBuilder(first).append(second).toString());
    }

    public static boolean matchesType(fU node, String type) {
        // TextUtils.equals treats two nulls as equal, so a null type matches a null value read
        // from node.
        return TextUtils.equals(node.sLA().yJi(), type);
    }

    public static int wrapOffset(int start, int offset, int shift, int size) {
        // Java's % keeps the sign of the dividend, so (0, 0, 2, 5) gives -2 rather than 3, while
        // (8, 3, 1, 5) gives 0; a size of 0 throws ArithmeticException.
        return (start + offset - shift) % size;
    }
}
