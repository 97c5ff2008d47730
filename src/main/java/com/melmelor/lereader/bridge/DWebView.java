/*
 * Lets a web page's script and native objects call each other inside a WebView. Native objects are
 * kept in namespaces. A call from the page reaches Bridge, which splits off the namespace, finds
 * an annotated method by reflection and returns a JSON string of code and data. Asynchronous
 * methods answer later through PageCompletion. Native code calls the page with callHandler under a
 * numbered callbackId, and InnerApi.returnValue hands the page's answer to the matching
 * OnReturnValue. pendingReturns is shared by those two sides under a lock. Every script runs on
 * the main thread.
 */
package com.melmelor.lereader.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Web view with the page's JS bridge. The page calls native methods through the "_dsbridge"
 * interface with "namespace.method" and a JSON argument {"data": arg, "_dscbstub": callback}; a
 * method taking (Object, CompletionHandler) answers later through window[callback], any other
 * answers at once. Native code calls the page's handlers with callHandler; the page answers through
 * "_dsb.returnValue".
 */
public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";

    /**
     * Maps a namespace name to its target object. "" is the default namespace for calls without a
     * dot, and init puts InnerApi under "_dsb".
     */
    private final Map<String, Object> namespaces = new HashMap<>();
    /**
     * Holds the handlers waiting for the page's answer, keyed by callbackId. Access is
     * synchronized on the map itself, because callHandler may run on any thread and returnValue
     * runs on the bridge's thread.
     */
    private final Map<Integer, OnReturnValue> pendingReturns = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    /**
     * Ids are taken only inside the pendingReturns lock, so two calls never share one. The count
     * starts at 0 and wraps past Integer.MAX_VALUE.
     */
    private int nextCallId;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Only Bridge is exposed to the page directly; every other object is reached through it by
        // namespace.
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        namespaces.put("_dsb", new InnerApi());
    }

    /**
     * Exposes the @JavascriptInterface methods of object to the page under namespace (null: none).
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            // A null namespace becomes "", so the page calls those methods without a dot. A second
            // object under the same name replaces the first, and that includes "_dsb".
            namespaces.put(namespace == null ? "" : namespace, object);
        }
    }

    public void callHandler(String method, OnReturnValue handler) {
        callHandler(method, new Object[0], handler);
    }

    public void callHandler(String method, Object[] args, OnReturnValue handler) {
        // An id is taken even when handler is null, so the page still gets a callbackId. Its
        // answer is then dropped, because returnValue finds no handler.
        final int id;
        synchronized (pendingReturns) {
            id = nextCallId++;
            if (handler != null) {
                pendingReturns.put(id, handler);
            }
        }
        JsonObject call = new JsonObject();
        call.addProperty("method", method);
        call.addProperty("callbackId", id);
        JsonArray arguments = new JsonArray();
        // args must not be null, since the loop would throw. Each element becomes a Gson JSON
        // tree.
        for (Object arg : args) {
            arguments.add(gson.toJsonTree(arg));
        }
        // The argument array is stored as a string, not as an array. For example, args {"a", 1}
        // gives data "[\"a\",1]", and the page must parse it.
        call.addProperty("data", arguments.toString());
        // Builds a script such as
        // window._handleMessageFromNative({"method":"m","callbackId":0,"data":"[]"}).
        runOnPage("window._handleMessageFromNative(" + call + ")");
    }

    /**
     * Asks the page whether it registered handlerName; the answer is a Boolean.
     */
    public void hasJavascriptMethod(String handlerName, OnReturnValue existCallback) {
        callHandler("_hasJavascriptMethod", new Object[]{handlerName}, existCallback);
    }

    private void runOnPage(final String script) {
        // WebView script calls must run on the main thread. From any other thread the script is
        // posted, so it runs later, after scripts posted earlier.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    /**
     * Builds every answer the page receives. Code 0 means success and -1 means failure; on failure
     * the error text is the data.
     */
    private String result(int code, Object data) {
        JsonObject ret = new JsonObject();
        ret.addProperty("code", code);
        ret.add("data", gson.toJsonTree(data));
        return ret.toString();
    }

    private static Method findMethod(Object target, String name, Class<?>... params) {
        try {
            Method method = target.getClass().getMethod(name, params);
            if (!method.isAnnotationPresent(JavascriptInterface.class)) {
                return null;
            }
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** The interface the page's script calls. */
    private final class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            // Splits at the last dot. "a.b.c" gives namespace "a.b" and method "c", while "c"
            // alone gives namespace "" and method "c".
            int dot = methodName.lastIndexOf('.');
            String namespace = dot < 0 ? "" : methodName.substring(0, dot);
            String name = methodName.substring(dot + 1);
            Object target = namespaces.get(namespace);
            if (target == null) {
                return result(-1, "Js bridge namespace not found: " + namespace);
            }
            Object arg = null;
            String callback = null;
            try {
                // A null argument string is read as an empty object, so arg and callback stay
                // null.
                JSONObject args = new JSONObject(argStr == null ? "{}" : argStr);
                arg = args.opt("data");
                // Without _dscbstub the callback stays null, and PageCompletion then sends
                // nothing.
                callback = args.optString("_dscbstub", null);
            } catch (Exception e) {
                return result(-1, "Js bridge argument is not JSON: " + argStr);
            }
            try {
                // The asynchronous form is tried first, so a target that has both forms of a name
                // always runs this one. The page gets code 0 at once and the value later.
                Method async = findMethod(target, name, Object.class, CompletionHandler.class);
                if (async != null) {
                    async.invoke(target, arg, new PageCompletion(callback));
                    return result(0, null);
                }
                Method sync = findMethod(target, name, Object.class);
                if (sync != null) {
                    // The synchronous method's return value goes straight back to the page as
                    // data.
                    return result(0, sync.invoke(target, arg));
                }
                return result(-1, "Js bridge method not found: " + methodName);
            } catch (Exception e) {
                // Method.invoke wraps an exception thrown by the native method, so getCause
                // reports that method's own exception.
                return result(-1, "Js bridge call failed: " + e.getCause());
            }
        }
    }

    /** Sends the result of an asynchronous native method back to the page's callback. */
    private final class PageCompletion implements CompletionHandler<Object> {
        private final String callback;

        PageCompletion(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        /**
         * A progress send leaves window[callback] in place for further values. A final one deletes
         * it, so any later send throws inside the script's try and does nothing.
         */
        private void send(Object value, boolean done) {
            if (callback == null) {
                return;
            }
            String script = "try{window." + callback + "(" + result(0, value) + ")"
                    + (done ? ";delete window." + callback : "") + "}catch(e){}";
            runOnPage(script);
        }
    }

    /** Methods the bridge script itself calls. */
    private final class InnerApi {
        @JavascriptInterface
        public Object returnValue(Object obj) {
            // obj is the data value parsed in Bridge.call, expected to be an object holding id,
            // complete and data. Any other type fails the cast, and Bridge.call then answers -1.
            JSONObject info = (JSONObject) obj;
            int id = info.optInt("id", -1);
            // complete defaults to true, so an answer without it removes the handler. complete
            // false keeps the handler for more answers under the same id.
            boolean complete = info.optBoolean("complete", true);
            final OnReturnValue handler;
            synchronized (pendingReturns) {
                handler = complete ? pendingReturns.remove(id) : pendingReturns.get(id);
            }
            if (handler != null) {
                final Object data = info.opt("data");
                // The handler runs on the main thread, and JSONObject.NULL reaches it as Java
                // null.
                mainHandler.post(() -> handler.onValue(data == JSONObject.NULL ? null : data));
            }
            return null;
        }
    }
}
