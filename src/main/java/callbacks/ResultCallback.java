/*
 * Single-method callback that hands a non-null Result to whoever implements it.
 */
package callbacks;

import androidx.annotation.NonNull;

import results.Result;

public interface ResultCallback {

    void onResult(@NonNull Result result);
}
