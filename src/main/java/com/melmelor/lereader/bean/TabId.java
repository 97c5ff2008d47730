package com.melmelor.lereader.bean;

/**
 * Tab types of the discover screen that open a screen of their own.
 */
public enum TabId {
    RankingsId(2),
    GenresId(3),
    VipId(4);

    private final int type;

    TabId(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
