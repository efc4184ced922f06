/*
 * Pairs a day label with its list of time strings; toString returns only the day, so anything
 * rendering a TimePo as text shows just that label, or null when it is unset.
 */
package com.jalsatix.fresh.entity;

import java.util.List;

public class TimePo {
	private String day;
	private List<String> timeList;
	
	public TimePo() {}
	
	public TimePo(String day, List<String> timeList) {
		super();
		this.day = day;
		this.timeList = timeList;
	}
	
	public String getDay() {
		return day;
	}
	public List<String> getTimeList() {
		return timeList;
	}
	public void setDay(String day) {
		this.day = day;
	}
	public void setTimeList(List<String> timeList) {
		this.timeList = timeList;
	}

	@Override
	public String toString() {
		return getDay();
	}
}
