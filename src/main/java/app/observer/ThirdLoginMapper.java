/*
 * Maps a third-party login response to the next request. It saves the JSON token to the cache,
 * logs a login event labelled by loginType, and returns the getUserInfo request.
 */
package app.observer;

import io.reactivex.rxjava3.functions.Function;
import com.google.gson.JsonObject;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.LogEventUtil;

public final class ThirdLoginMapper implements Function {
    public final int loginType;

    public ThirdLoginMapper(int loginType) {
        this.loginType = loginType;
    }

    @Override
    public final Object apply(Object obj) {
        User.saveDiskCacheWithToken(GsonUtils.fromJson((String) obj, JsonObject.class).get("token").getAsString());
        // Only loginType 1 gets the first label; every other value, 0 included, gets the second.
        if (this.loginType == 1) {
            LogEventUtil.eventLogThirdLogin("google");
        } else {
            LogEventUtil.eventLogThirdLogin("facebook");
        }
        return RetrofitService.getInstance().getUserInfo();
    }
}
