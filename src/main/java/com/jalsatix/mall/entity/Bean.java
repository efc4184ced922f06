package com.jalsatix.mall.entity;

/**
 * Row item with a name, shown by SuperAdpter.
 */
public class Bean {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
