/*
 * Keeps the delivery time strings for today, tomorrow and the day after, each as its own list;
 * nothing here parses or sorts them.
 */
package com.jalsatix.fresh.rpc.load.entity;

import java.util.List;

public class ReShoppingCartCheckTimeListItemPo {

    /** 后天的配送时间 */
    private List<String> aftertomorrow;
    /** 今天的配送时间 */
    private List<String> today;
    /** 明天的配送时间 */
    private List<String> tomorrow;

    /**
     * Each getter returns the stored list itself, or null if that day's list was never set.
     */
    public List<String> getAftertomorrow() {
        return aftertomorrow;
    }

    public List<String> getToday() {
        return today;
    }

    public List<String> getTomorrow() {
        return tomorrow;
    }

    public void setAftertomorrow(List<String> aftertomorrow) {
        this.aftertomorrow = aftertomorrow;
    }

    public void setToday(List<String> today) {
        this.today = today;
    }

    public void setTomorrow(List<String> tomorrow) {
        this.tomorrow = tomorrow;
    }
}
