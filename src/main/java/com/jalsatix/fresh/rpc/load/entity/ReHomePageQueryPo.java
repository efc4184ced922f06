/*
 * Describes one home-page entry as a Serializable bean: ids, an image and link, position numbers,
 * timestamps and several type-dependent strings. Getters and setters pass values straight through
 * with no checks, so the type-specific rules in the field comments are not enforced here and any
 * combination of fields can be set.
 */
package com.jalsatix.fresh.rpc.load.entity;

import java.io.Serializable;

public class ReHomePageQueryPo implements Serializable
{
	private String activityCode;/**type = 3时，不为空，点击后跳转的URL页面将带到路径上**/
	private String categoryId;
	/**
	 * childPosition and parentPosition are ints that default to 0, so an unset position cannot be
	 * told apart from position 0.
	 */
	private int childPosition;//字母
	/**
	 * createTime and modifyTime are plain longs left at 0 until set; this class applies no unit
	 * and no ordering between them.
	 */
	private long createTime;
	private String deptodId;
	/**
	 * Held as a String, so the flag values must be compared as text such as "1", not as numbers.
	 */
	private String ext;//"是否在新窗口打开：1不打开，2打开"
	private String id;
	private String imageUrl;
	private String linkUrl;//type=4，商品域名，type=6，URL域名
	private long modifyTime;
	private String name;//type = 2时存在，地址搜索词的显示名称
	private int parentPosition;//数字
	private String productId;/**产品ID**/
	/**
	 * Although the listed display codes are digits, the value is a String, so callers compare it
	 * as text.
	 */
	private String showType;//type = 0时：display= 1: 显示所有显示与家楼层/display= 2: 只显示我自己/display= 3: 仅仅显示父楼层/display= 4: 显示我和上一层的分类/display= 5: 显示所有分类图片/display= 6: 显示自己和他的子分类
	private String skipCategory;/**type = 0时，显示类型分类模板（schemaId）或显示某个分类（productCategoryId）**/
	/**
	 * An int status that defaults to 0; its values are not defined in this class.
	 */
	private int status;
	private String storeId;

	public String getActivityCode()
	{
		return activityCode;
	}

	public String getCategoryId()
	{
		return categoryId;
	}

	public int getChildPosition()
	{
		return childPosition;
	}

	public long getCreateTime()
	{
		return createTime;
	}

	public String getDeptodId()
	{
		return deptodId;
	}

	public String getExt()
	{
		return ext;
	}

	public String getId()
	{
		return id;
	}

	public String getImageUrl()
	{
		return imageUrl;
	}

	public String getLinkUrl()
	{
		return linkUrl;
	}

	public long getModifyTime()
	{
		return modifyTime;
	}

	public String getName()
	{
		return name;
	}

	public int getParentPosition()
	{
		return parentPosition;
	}

	public String getProductId()
	{
		return productId;
	}

	public String getShowType()
	{
		return showType;
	}

	public String getSkipCategory()
	{
		return skipCategory;
	}

	public int getStatus()
	{
		return status;
	}

	public String getStoreId()
	{
		return storeId;
	}

	public void setActivityCode(String activityCode)
	{
		this.activityCode = activityCode;
	}

	public void setCategoryId(String categoryId)
	{
		this.categoryId = categoryId;
	}

	public void setChildPosition(int childPosition)
	{
		this.childPosition = childPosition;
	}

	public void setCreateTime(long createTime)
	{
		this.createTime = createTime;
	}

	public void setDeptodId(String deptodId)
	{
		this.deptodId = deptodId;
	}

	public void setExt(String ext)
	{
		this.ext = ext;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
	}

	public void setLinkUrl(String linkUrl)
	{
		this.linkUrl = linkUrl;
	}

	public void setModifyTime(long modifyTime)
	{
		this.modifyTime = modifyTime;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setParentPosition(int parentPosition)
	{
		this.parentPosition = parentPosition;
	}

	public void setProductId(String productId)
	{
		this.productId = productId;
	}

	public void setShowType(String showType)
	{
		this.showType = showType;
	}

	public void setSkipCategory(String skipCategory)
	{
		this.skipCategory = skipCategory;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public void setStoreId(String storeId)
	{
		this.storeId = storeId;
	}

}
