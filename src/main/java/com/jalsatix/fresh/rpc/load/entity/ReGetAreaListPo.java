/*
 * Holds one area's int id, show flag and name, and renders as its name.
 */
package com.jalsatix.fresh.rpc.load.entity;

public class ReGetAreaListPo
{
	private int Id;
	private String IsShow;
	private String Name;

	public ReGetAreaListPo()
	{
	}

	public ReGetAreaListPo(String name)
	{
		this.Name = name;
	}

	public int getId()
	{
		return Id;
	}

	public String getIsShow()
	{
		return IsShow;
	}

	public String getName()
	{
		return Name;
	}

	public void setId(int id)
	{
		Id = id;
	}

	public void setIsShow(String isShow)
	{
		IsShow = isShow;
	}

	public void setName(String name)
	{
		Name = name;
	}
	
	/**
	 * Returns the name directly, so an instance built with the no-argument constructor and never
	 * named gives null here.
	 */
	@Override
	public String toString()
	{
		return getName();
	}
}
