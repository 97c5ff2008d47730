/*
 * Gathers unrelated callback implementations and static string and map helpers into one final
 * class. Of the instance methods only create reads the constructor-set kind: kind 1 goes to
 * TransportRegistrar.c and any other kind to the ExecutorsRegistrar executor. parse turns a JSON
 * object into a RolloutAssignment and reports absent nested fields through withPrefix, which
 * FrameHandler and PayloadHandler also call for their missing-field messages. c switches
 * EventRuleFilter on from its loaded rules, while the other callbacks forward to platform or
 * library calls and keep no state of their own.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.JsonReader;
import android.util.Log;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import app.analytics.EventRuleFilter;

import com.bytedance.sdk.openadsdk.HRx.yJi.YL;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.internal.zzjg;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.melmelor.lereader.BuildConfig;
import com.melmelor.lereader.util.LogUtil;
import com.melmelor.lereader.util.RomUtils;
import com.melmelor.lereader.util.tracker.aws.AmazonKinesisUtils;
import com.melmelor.lereader.util.tracker.aws.PageRouterHelper;
import com.mbridge.msdk.setting.h_2;

import components.ComponentFactory;
import components.LoadMoreAction2;

import platform.ContextInfo;

import io.reactivex.rxjava3.functions.Consumer;
import report.RolloutAssignment;
import report.RolloutVariant;

import safety.ErrorGuard;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class ConfigHandler implements ReportJsonTransform.ObjectParser, ComponentFactory, Consumer, Interpolator, com.facebook.internal.n_2.a_2, Continuation, ContextInfo.Extractor {
    /**
     * Set once by the constructor; only create branches on it, so every other method behaves the
     * same whatever kind an instance was built with.
     */
    public final int kind;

    public ConfigHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        boolean debugEnabled = BuildConfig.DEBUG;
        LogUtil.getInstance().logRequestError(error);
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        RolloutAssignment.Builder builder = new RolloutAssignment.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            switch (nextName) {
                case "parameterKey":
                    String parameterKey = jsonReader.nextString();
                    if (parameterKey == null) {
                        throw new NullPointerException("Null parameterKey");
                    }
                    builder.parameterKey = parameterKey;
                    break;
                case "templateVersion":
                    builder.templateVersion = jsonReader.nextLong();
                    // templateVersion is a primitive long, so bit 1 of setFlags is the only record
                    // that it was present in the JSON; a value of 0 alone could not show that.
                    builder.setFlags |= 1;
                    break;
                case "rolloutVariant":
                    // The variant is a nested object that must carry both rolloutId and variantId;
                    // any other nested key is skipped.
                    jsonReader.beginObject();
                    String variantId = null;
                    String rolloutId = null;
                    while (jsonReader.hasNext()) {
                        String nextName2 = jsonReader.nextName();
                        nextName2.getClass();
                        if (!nextName2.equals("variantId")) {
                            if (!nextName2.equals("rolloutId")) {
                                jsonReader.skipValue();
                            } else {
                                rolloutId = jsonReader.nextString();
                                if (rolloutId == null) {
                                    throw new NullPointerException("Null rolloutId");
                                }
                            }
                        } else {
                            variantId = jsonReader.nextString();
                            if (variantId == null) {
                                throw new NullPointerException("Null variantId");
                            }
                        }
                    }
                    jsonReader.endObject();
                    // The break leaves the switch only when both ids were read; otherwise control
                    // falls through to the error below, even if every outer field is fine.
                    if (rolloutId != null && variantId != null) {
                        builder.variant = new RolloutVariant(rolloutId, variantId);
                        break;
                    }
                    // Each missing name is appended with a leading space, so with both absent the
                    // message becomes "Missing required properties: rolloutId variantId".
                    StringBuilder sb = new StringBuilder();
                    if (rolloutId == null) {
                        sb.append(" rolloutId");
                    }
                    if (variantId == null) {
                        sb.append(" variantId");
                    }
                    throw new IllegalStateException(withPrefix(sb, "Missing required properties:"));
                case "parameterValue":
                    String parameterValue = jsonReader.nextString();
                    if (parameterValue == null) {
                        throw new NullPointerException("Null parameterValue");
                    }
                    builder.parameterValue = parameterValue;
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // The outer object's closing brace is consumed before building, so the reader is left just
        // past this object for the caller.
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public void c(boolean enabled) {
        if (enabled) {
            EventRuleFilter filter = EventRuleFilter.INSTANCE;
            if (!ErrorGuard.isBlocked(EventRuleFilter.class)) {
                try {
                    EventRuleFilter.INSTANCE.load();
                    if (!EventRuleFilter.rules.isEmpty()) {
                        EventRuleFilter.enabled = true;
                    }
                } catch (Throwable error) {
                    ErrorGuard.handle(error, EventRuleFilter.class);
                }
            }
        }
    }

    @Override
    public Object create(LoadMoreAction2 loadMoreAction2) {
        // Kind 1 builds through TransportRegistrar.c; every other kind, including 0, returns the
        // value of ExecutorsRegistrar.b cast to ScheduledExecutorService and ignores the argument.
        switch (this.kind) {
            case 1:
                return TransportRegistrar.c(loadMoreAction2);
            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
        }
    }

    @Override
    public float getInterpolation(float fraction) {
        return Transition.getInterpolator(6, null).getInterpolation(fraction);
    }

    @Override
    public Object then(Task task) {
        return 403;
    }

    public static int varintSizePlus(int value, int first, int second) {
        return zzjg.zzx(value) + first + second;
    }

    public static YL ylOf(String value) {
        YL yl = new YL();
        yl.yJi(value);
        return yl;
    }

    public static AmazonKinesisUtils putPageAndTrack(java.util.Map hashMap, String key, String value, Class pageClass, String pageKey) {
        hashMap.put(key, value);
        hashMap.put(pageKey, PageRouterHelper.getInstance().getPageValue(pageClass));
        // Only the tracker singleton is returned for the caller to use; nothing is sent from here.
        return AmazonKinesisUtils.getInstance();
    }

    public static com.mbridge.msdk.setting.g_2 settingsFor(h_2 settingManager) {
        return settingManager.d(com.mbridge.msdk.foundation.controller.c.m().b());
    }

    public static String concatIntBetween(int value, String prefix, String suffix) {
        // The int lands between the two strings despite being the first parameter, e.g. (5, "[",
        // "]") gives "[5]"; a null prefix makes the StringBuilder constructor throw
        // NullPointerException.
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String withPrefix(StringBuilder sb, String prefix) {
        // The builder is appended through its toString, so its contents follow the prefix
        // unchanged, e.g. "Missing required properties:" plus " name" gives "Missing required
        // properties: name".
        return new StringBuilder(prefix).append((Object) sb).toString();
    }

    public static void logDebug(StringBuilder sb, String tag, int value) {
        sb.append(value);
        Log.d(tag, sb.toString());
    }

    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static boolean isRom(String name) {
        return name.equals(RomUtils.RomInfo.nameOf(RomUtils.getRomInfo()));
    }
}
