package com.melmelor.lereader.model;

import com.melmelor.lereader.databinding.BaseViewModel;

/**
 * View model of the event web page. The page only loads a URL, so the screen reads nothing from
 * it; it exists because every BaseActivity is typed with one.
 */
public class EventViewModel extends BaseViewModel {
}
