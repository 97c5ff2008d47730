/*
 * Represents one entry of the welfare page. It serves both as a multi-type list row with item type
 * 3 and as the per-day model that WelfareSevenAdapter binds. Fields annotated with @SerializedName
 * hold the server data, and most are reached through plain getters and setters. speed and status
 * are public ObservableInt fields that also carry @SerializedName keys, so bound views observe
 * them directly. adsStatus, interval and isLast have no JSON key. WelfareTitle subclasses this
 * class and overrides only the item type.
 */
package com.melmelor.lereader.bean.welfare;

import androidx.databinding.ObservableInt;

import com.google.gson.annotations.SerializedName;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 福利页面数据
 */
public class WelfareItem implements MultiItemEntity {

    @SerializedName("action")
    private int action;
    @SerializedName("balance")
    private int balance;
    @SerializedName("id")
    private int id;
    @SerializedName("integral")
    private int integral;
    /**
     * Stored as an int rather than a boolean. WelfareSevenAdapter treats exactly 1 as today and
     * every other value, including the default 0, as not today.
     */
    @SerializedName("is_today")
    private int isToday;
    @SerializedName("name")
    private String name;
    @SerializedName("reach_num")
    private int reachNum;
    private String remakes;
    @SerializedName("rule")
    private String rule;
    @SerializedName("task_id")
    private int taskId;
    @SerializedName("type")
    private int type;
    @SerializedName("voucher")
    private int voucher;
    @SerializedName("watch_time")
    private int watchTime;
    @SerializedName("welfare_id")
    private int welfareId;

    /**
     * These two are public, not private like the fields above, and they have no getters or
     * setters; callers read and write them through get() and set(). WelfareSevenAdapter's convert
     * picks its colors and icons from status.get().
     */
    @SerializedName("speed")
    public ObservableInt speed = new ObservableInt();
    @SerializedName("status")
    public ObservableInt status = new ObservableInt();

    /**
     * It has no JSON key and starts at 0, the value of an ObservableInt built with the no-argument
     * constructor, as does interval below.
     */
    public ObservableInt adsStatus = new ObservableInt();

    public ObservableInt interval = new ObservableInt();
    /**
     * This is a plain boolean rather than an observable, so changing it alone does not notify
     * bound views the way speed or status do.
     */
    public boolean isLast = false;

    /**
     * 获取action
     *
     * @return action
     */
    public int getAction() {
        return this.action;
    }

    /**
     * 获取balance
     *
     * @return balance
     */
    public int getBalance() {
        return this.balance;
    }

    /**
     * 获取id
     *
     * @return id
     */
    public int getId() {
        return this.id;
    }

    /**
     * 获取integral
     *
     * @return integral
     */
    public int getIntegral() {
        return this.integral;
    }

    /**
     * 获取is_today
     *
     * @return is_today
     */
    public int getIsToday() {
        return this.isToday;
    }

    /**
     * A multi-type adapter reads this value to pick the row layout. This class returns 3,
     * WelfareTitle overrides it with 1, and WelfareAd returns 4.
     */
    @Override
    public int getItemType() {
        return 3;
    }

    /**
     * 获取name
     *
     * @return name
     */
    public String getName() {
        return this.name;
    }

    /**
     * 获取reach_num 分钟
     *
     * @return reachNum
     */
    public int getReachNum() {
        return this.reachNum;
    }

    /**
     * Converts reachNum, which the surrounding comments give in minutes, into seconds; for
     * example, 5 becomes 300. The arithmetic is in int, so reachNum above Integer.MAX_VALUE / 60
     * (35,791,394) would wrap around.
     */
    public int getReachNumSeconds() {
        return this.reachNum * 60;
    }

    /**
     * 获取remakes
     *
     * @return remakes
     */
    public String getRemakes() {
        return this.remakes;
    }

    /**
     * 获取rule
     *
     * @return rule
     */
    public String getRule() {
        return this.rule;
    }

    /**
     * 获取task_id
     *
     * @return taskId
     */
    public int getTaskId() {
        return this.taskId;
    }

    /**
     * 获取type
     *
     * @return type
     */
    public int getType() {
        return this.type;
    }

    /**
     * 获取voucher
     *
     * @return voucher
     */
    public int getVoucher() {
        return this.voucher;
    }

    /**
     * 获取watch_time
     *
     * @return watchTime
     */
    public int getWatchTime() {
        return this.watchTime;
    }

    /**
     * 获取welfare_id
     *
     * @return welfareId
     */
    public int getWelfareId() {
        return this.welfareId;
    }

    /**
     * 设置action
     *
     * @param action
     */
    public void setAction(int action) {
        this.action = action;
    }

    /**
     * 设置balance
     *
     * @param balance
     */
    public void setBalance(int balance) {
        this.balance = balance;
    }

    /**
     * 设置id
     *
     * @param id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * 设置integral
     *
     * @param integral
     */
    public void setIntegral(int integral) {
        this.integral = integral;
    }

    /**
     * 设置is_today
     *
     * @param isToday
     */
    public void setIsToday(int isToday) {
        this.isToday = isToday;
    }

    /**
     * 设置name
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 设置reach_num 分钟
     *
     * @param reachNum
     */
    public void setReachNum(int reachNum) {
        this.reachNum = reachNum;
    }

    /**
     * 设置remakes
     *
     * @param remakes
     */
    public void setRemakes(String remakes) {
        this.remakes = remakes;
    }

    /**
     * 设置rule
     *
     * @param rule
     */
    public void setRule(String rule) {
        this.rule = rule;
    }

    /**
     * 设置task_id
     *
     * @param taskId
     */
    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * 设置type
     *
     * @param type
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 设置voucher
     *
     * @param voucher
     */
    public void setVoucher(int voucher) {
        this.voucher = voucher;
    }

    /**
     * 设置watch_time
     *
     * @param watchTime
     */
    public void setWatchTime(int watchTime) {
        this.watchTime = watchTime;
    }

    /**
     * 设置welfare_id
     *
     * @param welfareId
     */
    public void setWelfareId(int welfareId) {
        this.welfareId = welfareId;
    }
}
