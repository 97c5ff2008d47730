/*
 * Callback through which a bridge method returns a result or progress data.
 */
package com.melmelor.lereader.bridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
