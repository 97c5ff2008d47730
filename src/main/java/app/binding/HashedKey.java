/*
 * Holds an unboxed int key, a fixed seed of 37, and a sparse array of binding parameters keyed by
 * variable id.
 */
package app.binding;

import android.util.SparseArray;

import androidx.annotation.NonNull;

public final class HashedKey {
    public final int value;
    public final int seed;
    public final SparseArray cache = new SparseArray<>();

    public HashedKey(@NonNull Integer key){
        value = key;
        seed = 37;
    }

    public HashedKey addBindingParam(int variableId, Object value) {
        // The first non-null value per id is kept; later calls are ignored. Returns this for
        // chaining.
        if (cache.get(variableId) == null) {
            cache.put(variableId, value);
        }
        return this;
    }
}
