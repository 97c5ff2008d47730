package com.melmelor.lereader.bean;

/**
 * Answer of record_read_time: minutes read today.
 */
public class RecordBean {
    public int time;
}
