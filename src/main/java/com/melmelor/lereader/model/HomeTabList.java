/*
 * A named ArrayList of HomeTabBean that adds no behaviour.
 */
package com.melmelor.lereader.model;

import com.melmelor.lereader.bean.HomeTabBean;

import java.util.ArrayList;

public final class HomeTabList extends ArrayList<HomeTabBean> {
}
