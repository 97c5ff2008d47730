/*
 * Serializable comment page holding a total count plus parent-comment and reply lists of
 * ReplyBean.
 */
package com.melmelor.lereader.bean;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {

    public int total;
    public List<ReplyBean> parent_comment;
    public List<ReplyBean> data;

}
