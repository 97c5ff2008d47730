package com.melmelor.lereader.bean;

/**
 * A hot search tag.
 */
public class HotSearchBean {
    public int id;
    public String name;
}
