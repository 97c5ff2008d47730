package support;

import com.melmelor.lereader.http.ApiException;
import com.melmelor.lereader.http.DataResult;

import io.reactivex.rxjava3.functions.Function;

/**
 * Unwraps a login or token envelope: code 1 gives its data; any other code fails with the server's
 * code and message.
 */
public final class ResultMapper implements Function<DataResult<String>, String> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(DataResult<String> result) {
        if (result.getCode() == 1) {
            return result.getData();
        }
        throw new ApiException(result.getCode(), result.getMsg());
    }
}
