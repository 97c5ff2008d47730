/*
 * Implements many unrelated callback interfaces in one final class whose constructor-set kind
 * picks the branch in apply, c and create; the other methods act the same for every kind. apply
 * reads SQLite databases, statements and cursors or forwards ad objects, and parse builds a
 * ThreadInfo from JSON with its frames parsed by FrameParser. c either hands three report handlers
 * to n_2.a or enables ParamRuleFilter from its loaded rules. The static helpers at the end build
 * strings, trim text or read a JSON array without keeping state.
 */
package app.support;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import actions.ItemClickAction;

import app.analytics.ParamRuleFilter;
import app.dispatch.EventStore;

import com.applovin.impl.h3_2;
import com.applovin.impl.j3_2;
import com.applovin.impl.q2_2;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.v4_2;
import com.facebook.internal.n_2;
import com.facebook.k_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.melmelor.lereader.ui.adapter.DiscoverAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.mbridge.msdk.foundation.tools.t0_2;

import common.NoValue;

import components.ComponentFactory;
import components.LazyValue;
import components.LoadMoreAction2;

import format.NumberFormatter;

import platform.ContextInfo;

import io.reactivex.rxjava3.functions.Predicate;

import report.ThreadInfo;

import safety.ErrorGuard;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FrameHandler implements ReportJsonTransform.ObjectParser, ComponentFactory, EventStore.SqlFunction, Predicate, Interpolator, Function, com.facebook.internal.n_2.a_2, h3_2.a_2, Continuation, ContextInfo.Extractor, GridSpanSizeLookup, ActivityResultCallback, SuccessContinuation {
    public final int kind;

    public FrameHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public String extract(Context context) {
        // Features are checked in a fixed order, tv, watch, automotive, then embedded, so a device
        // reporting several gets the first match; embedded is tested only from SDK 26 up, and a
        // device with none yields an empty string.
        int sdkInt = Build.VERSION.SDK_INT;
        boolean hasSystemFeature = context.getPackageManager().hasSystemFeature("android.hardware.type.television");
        return hasSystemFeature ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (sdkInt < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
    }

    @Override
    public Task then(Object obj) {
        return Tasks.forResult(null);
    }

    @Override
    public Object then(Task task) {
        return -1;
    }

    @Override
    public Object a(Object obj) {
        return j3_2.b((Long) obj);
    }

    @Override
    public Object apply(Object obj) {
        // The object's type must match the kind or the cast throws ClassCastException: 11 expects
        // a SupportSQLiteDatabase, 12 a SupportSQLiteStatement, 2 a Cursor, and 16 and every other
        // kind a v4_2.
        switch (this.kind) {
            case 11:
                return Long.valueOf(((SupportSQLiteDatabase) obj).getMaximumSize());
            case 12:
                return Long.valueOf(((SupportSQLiteStatement) obj).simpleQueryForLong());
            case 2:
                // True when the cursor holds at least one row; the cursor is neither moved nor
                // closed here.
                return ((Cursor) obj).getCount() > 0;
            case 16:
                return q2_2.y((v4_2) obj);
            default:
                return com.applovin.impl.sdk.ad.b_2.D((v4_2) obj);
        }
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String name = null;
        // Bit 1 marks that "importance" was read
        byte setFlags = 0;
        int importance = 0;
        List frames = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            switch (nextName) {
                case "frames":
                    // Each array element is parsed by a FrameParser of kind 0 through
                    // ReportJsonTransform.parseArray.
                    frames = ReportJsonTransform.parseArray(jsonReader, new FrameParser(0));
                    if (frames == null) {
                        throw new NullPointerException("Null frames");
                    }
                    break;
                case "name":
                    name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    break;
                case "importance":
                    importance = jsonReader.nextInt();
                    setFlags |= 1;
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // All three fields are required; setFlags == 1 holds exactly when importance was seen,
        // since no other bit is ever set.
        if (setFlags == 1 && name != null && frames != null) {
            return new ThreadInfo(name, importance, frames);
        }
        // Each missing field is listed with a leading space, e.g. with name and importance absent
        // the message is "Missing required properties: name importance".
        StringBuilder sb = new StringBuilder();
        if (name == null) {
            sb.append(" name");
        }
        if ((setFlags & 1) == 0) {
            sb.append(" importance");
        }
        if (frames == null) {
            sb.append(" frames");
        }
        throw new IllegalStateException(ConfigHandler.withPrefix(sb, "Missing required properties:"));
    }

    @Override
    public void c(boolean enabled) {
        switch (this.kind) {
            case 13:
                com.facebook.c sdk = com.facebook.c.a;
                // Only when enabled is true and k_2.c() returns true are three handlers passed to
                // n_2.a, one each paired with CrashReport, ErrorReport and AnrReport; otherwise
                // nothing is registered.
                if (enabled && k_2.c()) {
                    n_2.b_2 crashReport = n_2.b_2.CrashReport;
                    n_2.a(new NumberFormatter(23), crashReport);
                    n_2.b_2 errorReport = n_2.b_2.ErrorReport;
                    n_2.a(new ItemClickAction(20), errorReport);
                    n_2.b_2 anrReport = n_2.b_2.AnrReport;
                    n_2.a(new MarkGuideListener(22), anrReport);
                    return;
                }
                return;
            default:
                // Loading is skipped when disabled or when ErrorGuard has blocked ParamRuleFilter;
                // a failure while loading goes to ErrorGuard.handle and the enabled flag keeps its
                // previous value.
                if (enabled) {
                    ParamRuleFilter filter = ParamRuleFilter.INSTANCE;
                    if (!ErrorGuard.isBlocked(ParamRuleFilter.class)) {
                        try {
                            ParamRuleFilter.INSTANCE.load();
                            // The filter ends up enabled when either rule list is non-empty and
                            // disabled when both are empty, e.g. empty first rules with two second
                            // rules still enables it.
                            boolean isEmpty = ParamRuleFilter.firstRules.isEmpty();
                            boolean hasRules = false;
                            if (isEmpty) {
                                if (!ParamRuleFilter.secondRules.isEmpty()) {
                                    hasRules = true;
                                }
                            } else {
                                hasRules = true;
                            }
                            ParamRuleFilter.enabled = hasRules;
                            return;
                        } catch (Throwable error) {
                            ErrorGuard.handle(error, ParamRuleFilter.class);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public Object create(LoadMoreAction2 loadMoreAction2) {
        // Kind 1 uses TransportRegistrar.b and kind 3 FirebaseInstallationsRegistrar.a; every
        // other kind returns NoValue.INSTANCE without using the argument.
        switch (this.kind) {
            case 1:
                return TransportRegistrar.b(loadMoreAction2);
            case 3:
                return FirebaseInstallationsRegistrar.a(loadMoreAction2);
            default:
                LazyValue<ScheduledExecutorService> executor = ExecutorsRegistrar.a;
                return NoValue.INSTANCE;
        }
    }

    @Override
    public float getInterpolation(float fraction) {
        return Transition.getInterpolator(2, null).getInterpolation(fraction);
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        int noIndex = DiscoverAdapter.TopBookAdapter.NO_TYPE;
        // Every item takes one span regardless of view type or position.
        return 1;
    }

    @Override
    public boolean test(Object obj) {
        // True for any value up to and including 3, negatives too; the argument must be a non-null
        // Long or the cast and unboxing throw.
        return ((Long) obj).longValue() <= 3;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        // Logs only for result code -1; any other result code is ignored.
        if (activityResult.getResultCode() == -1) {
            Log.d("YourFragment", "VipActivity result OK");
        }
    }

    public static int scaledSize(float value) {
        com.mbridge.msdk.foundation.controller.c controller = com.mbridge.msdk.foundation.controller.c.m();
        return t0_2.a(controller.d(), value);
    }

    public static String cutEnds(int fromEnd, int fromStart, String text) {
        // Removes fromStart characters from the front and fromEnd from the back, e.g. (1, 2,
        // "abcdef") gives "cde"; when the two together exceed the length, substring throws
        // StringIndexOutOfBoundsException.
        return text.substring(fromStart, text.length() - fromEnd);
    }

    public static String concatWithCapacity(int capacity, String first, String second, String third) {
        // The capacity only sizes the initial buffer, so longer text still fits; a negative
        // capacity throws NegativeArraySizeException.
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static String appendWithChar(StringBuilder sb, String text, char suffix) {
        // Appends to the caller's builder and returns its whole contents, including anything it
        // held before.
        sb.append(text);
        sb.append(suffix);
        return sb.toString();
    }

    public static String describeFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static JSONArray arrayOrEmpty(String key, JSONObject jsonObject) {
        // A fresh empty JSONArray is passed as the fallback to JsonUtils.getJSONArray, so each
        // call supplies its own default instance.
        return JsonUtils.getJSONArray(jsonObject, key, new JSONArray());
    }

    public static StringBuilder builderOf3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
