/*
 * Plain record of one rule entry with text, site, language and timestamps.
 */
package com.melmelor.lereader.bean;

public class RulesBean {

    public int id;
    public int site;
    public int language;
    public String desc;
    public String updated_at;
    public String created_at;

}
