/*
 * Plain serializable holder for a user's avatar, nickname and Google id.
 */
package com.melmelor.lereader.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
    public String avatar;
    public String nickname;
    public String google_id;
}
