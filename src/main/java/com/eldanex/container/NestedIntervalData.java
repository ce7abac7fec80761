/*
 * Holds four BigInteger values, a level and a BigDecimal upper bound as a serializable bean, with
 * each field null or zero until its setter is called.
 */
package com.eldanex.container;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

/**
 * Bean implementation of a NestedIntervalData entity.
 * 
 * 
 */
public class NestedIntervalData implements Serializable{
	private BigInteger a11;
	private BigInteger a21;
	private BigInteger a12;
	private BigInteger a22;
	private BigDecimal upperBound;
	private long level;

	
	public NestedIntervalData() {
		
	}
	public BigInteger getA11() {
		return this.a11;
	}
	public void setA11(BigInteger a11) {
		this.a11 = a11;
	}
	public BigInteger getA21() {
		return this.a21;
	}
	public void setA21(BigInteger a21) {
		this.a21 = a21;
	}
	public BigInteger getA12() {
		return this.a12;
	}
	public void setA12(BigInteger a12) {
		this.a12 = a12;
	}
	public BigInteger getA22() {
		return this.a22;
	}
	public void setA22(BigInteger a22) {
		this.a22 = a22;
	}
	public long getLevel() {
		return this.level;
	}
	public void setLevel(long level) {
		this.level = level;
	}
	public BigDecimal getUpperBound() {
		return upperBound;
	}
	public void setUpperBound(BigDecimal upperBound) {
		this.upperBound = upperBound;
	}

	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof NestedIntervalData))
			return false;

		NestedIntervalData data = (NestedIntervalData) obj;

		// Only the four BigInteger values decide equality, matching hashCode below; level and
		// upperBound are ignored, so two objects that differ only in level are equal.
		// BigInteger.equals compares numeric value, and a null value on this side throws
		// NullPointerException.
		return this.getA11().equals(data.getA11()) && this.getA12().equals(data.getA12())
				&& this.getA21().equals(data.getA21()) && this.getA22().equals(data.getA22());
	}

	@Override
	public int hashCode() {
		return Objects.hash(a11, a12, a21, a22);
	}
}
