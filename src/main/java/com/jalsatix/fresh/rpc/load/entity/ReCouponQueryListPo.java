/*
 * Carries one coupon entry as a mutable bean of identifiers, codes, amounts, type codes and
 * validity bounds. Getters return fields unchanged and setters overwrite them with no validation,
 * so an instance reflects exactly what the last caller set. It implements Serializable, and its
 * String and primitive fields can be written out as they are.
 */
package com.jalsatix.fresh.rpc.load.entity;

import java.io.Serializable;

public class ReCouponQueryListPo implements Serializable
{
	private String atchNumber;
	private String availPlatTypeName;
	private String benefitItemId;
	private String benefitItemName;
	private int benefitType;
	/**
	 * code and codeEncrypt are independent Strings; no encryption or decoding happens here, so
	 * setting one never updates the other.
	 */
	private String code;
	private String codeEncrypt;
	/**
	 * Stored and returned exactly as given, with no masking or hashing in this class.
	 */
	private String couponPassword;
	private String description;
	/**
	 * discountAmount and preAmount are unrelated doubles here; no check ties the discount to the
	 * precondition amount or keeps either one non-negative.
	 */
	private double discountAmount;
	private String id;
	/**
	 * maxCount and number are plain ints defaulting to 0, and nothing relates one to the other.
	 */
	private int maxCount;
	private String name;
	private int number;
	private double preAmount;
	/**
	 * preConditionType, rangeUse, status, type and benefitType are int codes that default to 0;
	 * their meanings are not defined in this class, and an unset field cannot be told apart from
	 * an explicit 0.
	 */
	private int preConditionType;
	private int rangeUse;
	private int status;
	private int type;
	/**
	 * validStart and validEnd are unparsed Strings, so no format check and no start-before-end
	 * ordering is applied.
	 */
	private String validEnd;
	private String validStart;

	public String getAtchNumber()
	{
		return atchNumber;
	}

	public String getAvailPlatTypeName()
	{
		return availPlatTypeName;
	}

	public String getBenefitItemId()
	{
		return benefitItemId;
	}

	public String getBenefitItemName()
	{
		return benefitItemName;
	}

	public int getBenefitType()
	{
		return benefitType;
	}

	public String getCode()
	{
		return code;
	}

	public String getCodeEncrypt()
	{
		return codeEncrypt;
	}

	public String getCouponPassword()
	{
		return couponPassword;
	}

	public String getDescription()
	{
		return description;
	}

	public double getDiscountAmount()
	{
		return discountAmount;
	}

	public String getId()
	{
		return id;
	}

	public int getMaxCount()
	{
		return maxCount;
	}

	public String getName()
	{
		return name;
	}

	public int getNumber()
	{
		return number;
	}

	public double getPreAmount()
	{
		return preAmount;
	}

	public int getPreConditionType()
	{
		return preConditionType;
	}

	public int getRangeUse()
	{
		return rangeUse;
	}

	public int getStatus()
	{
		return status;
	}

	public int getType()
	{
		return type;
	}

	public String getValidEnd()
	{
		return validEnd;
	}

	public String getValidStart()
	{
		return validStart;
	}

	public void setAtchNumber(String atchNumber)
	{
		this.atchNumber = atchNumber;
	}

	public void setAvailPlatTypeName(String availPlatTypeName)
	{
		this.availPlatTypeName = availPlatTypeName;
	}

	public void setBenefitItemId(String benefitItemId)
	{
		this.benefitItemId = benefitItemId;
	}

	public void setBenefitItemName(String benefitItemName)
	{
		this.benefitItemName = benefitItemName;
	}

	public void setBenefitType(int benefitType)
	{
		this.benefitType = benefitType;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public void setCodeEncrypt(String codeEncrypt)
	{
		this.codeEncrypt = codeEncrypt;
	}

	public void setCouponPassword(String couponPassword)
	{
		this.couponPassword = couponPassword;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public void setDiscountAmount(double discountAmount)
	{
		this.discountAmount = discountAmount;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setMaxCount(int maxCount)
	{
		this.maxCount = maxCount;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setNumber(int number)
	{
		this.number = number;
	}

	public void setPreAmount(double preAmount)
	{
		this.preAmount = preAmount;
	}

	public void setPreConditionType(int preConditionType)
	{
		this.preConditionType = preConditionType;
	}

	public void setRangeUse(int rangeUse)
	{
		this.rangeUse = rangeUse;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public void setValidEnd(String validEnd)
	{
		this.validEnd = validEnd;
	}

	public void setValidStart(String validStart)
	{
		this.validStart = validStart;
	}
}
