package com.melmelor.lereader.bean;

import java.util.List;

/**
 * A page of items wrapped in an object: {"list": [...]}.
 */
public class DataList<T> {
    public List<T> list;
}
