/*
 * Gives both ProgressOnNextListener callbacks empty bodies; a subclass may override either.
 */
package com.melmelor.lereader.http.observer;

public class HttpListenerAdapter<T> implements ProgressOnNextListener<T> {
    @Override
    public void onSuccess(T model) {

    }

    @Override
    public void onError() {

    }
}
