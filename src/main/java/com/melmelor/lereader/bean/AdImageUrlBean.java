package com.melmelor.lereader.bean;

/**
 * Data of an ad image answer; an empty one stands for a missing data field.
 */
public class AdImageUrlBean {
}
