/*
 * Section header row for a multi-type list, carrying a title, module id, arrow flag, a
 * comma-separated list of positions and an optional discount countdown. The discount constructor
 * seeds time with the seconds left until discountEndTimestamp. setTime stores a value and splits
 * it into the day, hour, minute and second fields of timers for data-bound views.
 */
package com.melmelor.lereader.bean;

import androidx.databinding.ObservableLong;

import com.melmelor.lereader.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class SectionTitleBean implements MultiItemEntity {

    private String title;
    private int moduleId;
    private boolean hideArrow;
    /**
     * Starts empty, so getPositionValue returns an empty list until positions are set.
     */
    private String positions = "";
    private int discount;

    private long discountEndTimestamp;

    public TimersBean timers = new TimersBean();

    public SectionTitleBean() {
    }

    public SectionTitleBean(String title, boolean hideArrow) {
        this.title = title;
        this.hideArrow = hideArrow;
    }

    public SectionTitleBean(String title, int moduleId) {
        this.title = title;
        this.moduleId = moduleId;
    }

    public SectionTitleBean(String title, int moduleId, boolean hideArrow) {
        this.title = title;
        this.moduleId = moduleId;
        this.hideArrow = hideArrow;
    }

    public SectionTitleBean(String title, int moduleId, boolean hideArrow, int discount, long discountEndTimestamp) {
        this.title = title;
        this.moduleId = moduleId;
        this.hideArrow = hideArrow;
        this.discount = discount;
        this.discountEndTimestamp = discountEndTimestamp;
        // Reads discountEndTimestamp as epoch seconds: an end 1000 seconds from now gives time
        // 1000, and an end already past gives a negative value. timers is not refreshed here, only
        // by setTime.
        time.set(discountEndTimestamp - (System.currentTimeMillis() / 1000));
    }

    @Override
    public int getItemType() {
        return 9;
    }

    public String getTitle() {
        return title;
    }

    public int getModuleId() {
        return moduleId;
    }

    public boolean isHideArrow() {
        return hideArrow;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public void setHideArrow(boolean hideArrow) {
        this.hideArrow = hideArrow;
    }

    public void setPositions(String positions) {
        this.positions = positions;
    }

    public String getPositions() {
        return positions;
    }

    /**
     * Splits positions on commas and parses each piece, so "3,5,7" gives [3, 5, 7]. An empty
     * string gives an empty list, and a blank or non-numeric piece such as " 5" throws
     * NumberFormatException.
     */
    public List<Integer> getPositionValue() {
        List<Integer> l1 = new ArrayList<>();
        if (!StringUtils.isEmpty(positions)) {
            String[] split = positions.split(",");
            for (String s : split) {
                l1.add(Integer.parseInt(s));
            }
        }
        return l1;
    }

    public int getDiscount() {
        return discount;
    }

    private ObservableLong time = new ObservableLong(0);
    /**
     * Leaves timers untouched when remain is zero or negative, so the values last shown stay.
     * Otherwise it splits whole seconds into minutes and hours: 3725 gives 1 hour, 2 minutes and 5
     * seconds.
     */
    private void refreshTimer(long remain) {
        if (remain <= 0) {
            return;
        }
        int day = 0;
        int hour = 0;
        int min = 0;
        int time = (int) remain;
        int s = time;
        if (time >= 60) { // 大于等于一分钟
            min = time / 60;
            s = time % 60;
            if (min >= 60) { //大于等于一小时
                hour = min / 60;
                min = min % 60;
            }
        }
        // Days are computed only past 23 hours and hours keep the remainder, so 25 h sets day 1
        // and hour 1.
        if (hour > 23) {
            day = hour / 24;
            hour = hour % 24;
        }
        timers.day.set(day);
        timers.hour.set(hour);
        timers.minute.set(min);
        timers.second.set(s);
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public ObservableLong getTime() {
        return time;
    }

    /**
     * Writes one value to both discountEndTimestamp and time, then rebuilds timers from it, and
     * refreshTimer reads that value as remaining seconds.
     */
    public void setTime(long time) {
        this.discountEndTimestamp=time;
        this.time.set(time);
        refreshTimer(time);
    }
}
