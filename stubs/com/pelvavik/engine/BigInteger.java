// Stand-in for the maker's engine library (com.pelvavik.engine): a mixed-radix accumulator over java.math.BigInteger.
// PushValue makes n = n * radix + value and ExtractValue takes n mod radix off again, last in first
// out. The byte form is little-endian two's complement of minimal length.
package com.pelvavik.engine;

public class BigInteger {
	private java.math.BigInteger n = java.math.BigInteger.ZERO;

	public BigInteger() {
	}

	public BigInteger(byte[] bytes) {
		n = new java.math.BigInteger(reversed(bytes));
	}

	public int ExtractValue(int radix) {
		java.math.BigInteger[] qr = n.divideAndRemainder(java.math.BigInteger.valueOf(radix));
		n = qr[0];
		return qr[1].intValue();
	}

	public void PushValue(int value, int radix) {
		n = n.multiply(java.math.BigInteger.valueOf(radix)).add(java.math.BigInteger.valueOf(value));
	}

	public byte[] ToByteArray() {
		return reversed(n.toByteArray());
	}

	private static byte[] reversed(byte[] b) {
		byte[] r = new byte[b.length];
		for (int i = 0; i < b.length; i++) r[i] = b[b.length - 1 - i];
		return r;
	}
}
