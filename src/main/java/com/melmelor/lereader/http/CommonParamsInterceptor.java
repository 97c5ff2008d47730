/*
 * Adds shared fields to each outgoing OkHttp request and offers two helpers that turn a parameter
 * map into a sorted string. intercept gathers token, market_name and app_type in a sorted map and
 * writes them as headers the request lacks, plus a version header. For qualifying POSTs it also
 * rebuilds the body as a form carrying the same fields, then passes the rebuilt copy on.
 */
package com.melmelor.lereader.http;

import androidx.annotation.NonNull;

import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.util.AppUtils;
import com.melmelor.lereader.util.StringUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Adds the fields every API call carries: the login token (when there is one), market_name and
 * app_type, as headers and, for form posts, as form fields; and a version header where the call
 * names none.
 */
public class CommonParamsInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> common = new TreeMap<>();
        String token = User.getApiToken();
        // An empty or absent token is left out, so such calls carry neither a token header nor a
        // token form field.
        if (!StringUtils.isEmpty(token)) common.put("token", token);
        common.put("market_name", "android");
        common.put("app_type", "43");

        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> entry : common.entrySet()) {
            // A header the caller already set wins; a request carrying its own app_type keeps that
            // value.
            if (request.header(entry.getKey()) == null) builder.header(entry.getKey(), entry.getValue());
        }
        if (request.header("version") == null) builder.header("version", AppUtils.getAppVersionName());

        RequestBody body = request.body();
        // Only POSTs whose body is absent, a form, or of length 0 are rewritten. A body with
        // content, or one reporting unknown length (-1), keeps its body and gets headers only. The
        // null test comes first, so contentLength is never called on null.
        if ("POST".equals(request.method()) && (body == null || body instanceof FormBody || body.contentLength() == 0)) {
            FormBody.Builder form = new FormBody.Builder();
            Set<String> names = new HashSet<>();
            if (body instanceof FormBody) {
                FormBody old = (FormBody) body;
                for (int i = 0; i < old.size(); i++) {
                    // addEncoded copies each pair already encoded so it is not encoded twice.
                    // names records decoded names to compare with the plain keys in common.
                    form.addEncoded(old.encodedName(i), old.encodedValue(i));
                    names.add(old.name(i));
                }
            }
            for (Map.Entry<String, String> entry : common.entrySet()) {
                // A field already in the form wins: a form with token=abc keeps it and gains only
                // market_name and app_type.
                if (!names.contains(entry.getKey())) form.add(entry.getKey(), entry.getValue());
            }
            builder.post(form.build());
        }
        return chain.proceed(builder.build());
    }

    /**
     * Signature of a parameter set: MD5 (hex) of its "key=value" pairs sorted by key and joined
     * with "&"; a "sign" entry is left out.
     */
    public static String generateApiSecret(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        // Copying into a TreeMap sorts by key: {b=2, sign=x, a=1} gives the text a=1&b=2 before
        // hashing.
        for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(params).entrySet()) {
            if ("sign".equals(entry.getKey())) continue;
            if (text.length() > 0) text.append('&');
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // Masking with 0xff and %02x give two lowercase hex digits per byte, 32 characters in
            // all.
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The parameters as a URL-encoded query string, sorted by key.
     */
    public static String generateSign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(params).entrySet()) {
            if (text.length() > 0) text.append('&');
            try {
                // Keys and values are URL-encoded, so {q=a b} yields q=a+b. A null value becomes
                // the text null through String.valueOf.
                text.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return text.toString();
    }
}
