package com.melmelor.lereader.bean;

/**
 * A genre of the genres screen.
 */
public class BookTypeBean {
    public int id;
    public String name;
    public String cover;
}
