/*
 * Marker implementation for DetailFragment that only keeps a reference to its PlaceholderHolder
 * and adds no behaviour.
 */
package com.melmelor.lereader.ui.fragment;

public final class DetailEmptyCallback implements DetailFragment.Marker {
    public final DetailFragment.PlaceholderHolder holder;

    public DetailEmptyCallback(DetailFragment.PlaceholderHolder holder) {
        this.holder = holder;
    }
}
