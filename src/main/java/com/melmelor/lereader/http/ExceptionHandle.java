/*
 * Turns any error from a network call into one ResponseThrowable with a numeric code, a
 * user-facing message read from string resources and, for ApiException, a data payload.
 * handleException tests the error's type in a fixed order and the first match wins. HTTP errors
 * keep their status code and ApiException keeps its own code; the other known types get ERROR
 * values 1001, 1002, 1005 or 1006, and anything unmatched gets 1000. Each result has two texts,
 * getMessage() and the public message field, and only for HTTP errors do they differ.
 */
package com.melmelor.lereader.http;

import com.google.gson.JsonParseException;
import com.melmelor.lereader.R;
import com.melmelor.lereader.util.Utils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.HttpException;

public class ExceptionHandle {

    private static final int UNAUTHORIZED = 401;// 账号未授权
    private static final int FORBIDDEN = 403;// 禁止访问
    private static final int NOT_FOUND = 404;// 找不到接口
    private static final int REQUEST_TIMEOUT = 408;// 请求超时
    private static final int INTERNAL_SERVER_ERROR = 500;// 服务器内部错误，无法完成请求
    private static final int BAD_GATEWAY = 502;// 错误网关
    private static final int SERVICE_UNAVAILABLE = 503;// 服务当前无法处理请求
    private static final int GATEWAY_TIMEOUT = 504;// 网关超时


    /**
     * Every branch reads its text from resources through Utils.getApp() at call time, so the app
     * object must already be set and the text follows the current locale.
     */
    public static ResponseThrowable handleException(Throwable e ,String url) {
        ResponseThrowable ex;
        e.printStackTrace();
        // A DNS failure gets the same code and text as the ConnectException branch below, so
        // callers can't tell the two apart by code.
        if (e instanceof java.net.UnknownHostException){
            ex = new ResponseThrowable(e, ERROR.NETWORD_ERROR, Utils.getApp().getResources().getString(R.string.try_catch_message));
            ex.message = Utils.getApp().getResources().getString(R.string.try_catch_message);
            return ex;
        }
        if (e instanceof HttpException) {
            HttpException httpError = (HttpException) e;
            StringBuilder builder = new StringBuilder();
            builder.append(String.format(Utils.getApp().getString(R.string.error_result_desc)+"\n"+Utils.getApp().getString(R.string.error_result_url)+":%s\n"+Utils.getApp().getString(R.string.error_result_code)+":%s", httpError.response().raw().request().url(),httpError.code()));
            String result = builder.toString();
            // The code is httpError.code() itself, so it can collide with the ERROR values only if it
            // equals one of them.
            ex = new ResponseThrowable(e,httpError.code(),  result);
            // The field gets the generic HTTP text, while getMessage() keeps the detailed text
            // with URL and status.
            ex.message = Utils.getApp().getString(R.string.error_http_err);
            return ex;
        } else if (e instanceof ApiException) {
            // The ApiException itself becomes the cause, and its code, message and data pass
            // through unchanged; data is set only here and stays null on every other path.
            ApiException resultException = (ApiException) e;
            String result = resultException.getMessage();
            ex = new ResponseThrowable(resultException, resultException.getCode(), result);
            ex.message = result;
            ex.data = resultException.data;
            return ex;
        } else if (e instanceof JsonParseException) {
            // Gson parse failure, code 1001.
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR, Utils.getApp().getString(R.string.error_result_parase));
            ex.message = Utils.getApp().getString(R.string.error_result_parase);
            return ex;
        } else if (e instanceof java.net.ConnectException) {
            ex = new ResponseThrowable(e, ERROR.NETWORD_ERROR, Utils.getApp().getResources().getString(R.string.try_catch_message));
            ex.message = Utils.getApp().getResources().getString(R.string.try_catch_message);
            return ex;
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            // Certificate or handshake failure, code 1005.
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR, Utils.getApp().getString(R.string.error_ssl_err));
            ex.message =  Utils.getApp().getString(R.string.error_ssl_err);
            return ex;
        } else if (e instanceof ConnectTimeoutException) {
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR, Utils.getApp().getString(R.string.error_net_time_out));
            ex.message =  Utils.getApp().getString(R.string.error_net_time_out);
            return ex;
        } else if (e instanceof TimeoutException) {
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR, Utils.getApp().getString(R.string.error_net_time_out));
            ex.message =  Utils.getApp().getString(R.string.error_net_time_out);
            return ex;
        }else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR, Utils.getApp().getString(R.string.error_net_time_out));
            ex.message =  Utils.getApp().getString(R.string.error_net_time_out);
            return ex;
        } else {
            // Any type not listed above, including other IOExceptions and runtime errors, ends
            // here with code 1000.
            ex = new ResponseThrowable(e, ERROR.UNKNOWN, Utils.getApp().getString(R.string.error_unknown_system_err));
            ex.message =  Utils.getApp().getString(R.string.error_unknown_system_err);
            return ex;
        }
    }


    /**
     * 约定异常
     */
    public class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;
    }

    /**
     * code is an HTTP status, an ApiException code or an ERROR value. The public message field is
     * separate from getMessage() and only holds text once the caller assigns it.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;
        public Object data;

        /**
         * Leaves the message field null; getMessage() then comes from the cause, since
         * Exception(Throwable) uses cause.toString().
         */
        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }

        /**
         * Sets only getMessage(); handleException assigns the message field right after each use.
         */
        public ResponseThrowable(Throwable throwable, int code, String message) {
            super(message, throwable);
            this.code = code;
        }
    }
}
