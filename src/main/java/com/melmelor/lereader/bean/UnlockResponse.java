/*
 * Holds the result of an unlock: coins spent, coins left and the ids of the chapters unlocked,
 * which Gson maps from the snake_case field names.
 */
package com.melmelor.lereader.bean;

import java.util.List;

public class UnlockResponse {
    private int consume_coin;
    private int residue_coin;
    private List<Integer> unlock_chapter_ids;

    public int getConsumeCoin() {
        return consume_coin;
    }

    public int getResidueCoin() {
        return residue_coin;
    }

    /**
     * Returns null, not an empty list, when no ids were set or parsed.
     */
    public List<Integer> getUnlockChapterIds() {
        return unlock_chapter_ids;
    }

    public void setConsumeCoin(int consume_coin) {
        this.consume_coin = consume_coin;
    }

    public void setResidueCoin(int residue_coin) {
        this.residue_coin = residue_coin;
    }

    public void setUnlockChapterIds(List<Integer> unlock_chapter_ids) {
        this.unlock_chapter_ids = unlock_chapter_ids;
    }
}
