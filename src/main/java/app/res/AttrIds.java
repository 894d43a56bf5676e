/*
 * Holds sixty-one int constants for attribute resources, each written as a hex literal whose upper
 * 16 bits are 0x7f04 and whose low 16 bits range from 0x0034 to 0x0438. The class has no methods
 * or state; other code reads the fields directly. Each field is a static final int with a constant
 * initializer, so the compiler copies its value into every class that uses it, and a changed value
 * here reaches those classes only after they are recompiled.
 */
package app.res;

/**
 * Attribute resource identifiers.
 */
public final class AttrIds {

	/**
	 * Numbering does not follow value order: attrId01 is 0x7f04007f, but attrId19 holds the
	 * smaller 0x7f04003c and attrId55 the smallest, 0x7f040034. Code must not assume the values
	 * rise with the suffix.
	 */
	public static final int attrId01 = 0x7f04007f;
	public static final int attrId02 = 0x7f040166;
	public static final int attrId03 = 0x7f040293;
	public static final int attrId04 = 0x7f0400c2;
	public static final int attrId05 = 0x7f04037c;
	public static final int attrId06 = 0x7f040291;
	public static final int attrId07 = 0x7f0400b3;
	public static final int attrId08 = 0x7f040295;
	public static final int attrId09 = 0x7f0402b5;
	public static final int attrId10 = 0x7f040394;
	public static final int attrId11 = 0x7f0402bb;
	public static final int attrId12 = 0x7f0403eb;
	public static final int attrId13 = 0x7f040283;
	public static final int attrId14 = 0x7f040393;
	public static final int attrId15 = 0x7f040164;
	public static final int attrId16 = 0x7f0402ca;
	/**
	 * attrId17, 0x7f040438, is the largest value in the set. All 61 values are positive and fit in
	 * an int, since 0x7f04 is below 0x7fff.
	 */
	public static final int attrId17 = 0x7f040438;
	public static final int attrId18 = 0x7f040290;
	public static final int attrId19 = 0x7f04003c;
	public static final int attrId20 = 0x7f040298;
	public static final int attrId21 = 0x7f0400e7;
	public static final int attrId22 = 0x7f0403af;
	public static final int attrId23 = 0x7f040051;
	public static final int attrId24 = 0x7f040286;
	public static final int attrId25 = 0x7f0401ec;
	public static final int attrId26 = 0x7f0400ea;
	public static final int attrId27 = 0x7f0403c8;
	public static final int attrId28 = 0x7f0402ba;
	public static final int attrId29 = 0x7f0400dd;
	public static final int attrId30 = 0x7f0400e1;
	public static final int attrId31 = 0x7f040338;
	public static final int attrId32 = 0x7f0403dc;
	public static final int attrId33 = 0x7f0400de;
	public static final int attrId34 = 0x7f04007c;
	public static final int attrId35 = 0x7f040257;
	public static final int attrId36 = 0x7f0402ce;
	/**
	 * No two constants here share a value, so each can serve as its own case label in a single
	 * switch. Adding a duplicate value to such a switch would be a compile error.
	 */
	public static final int attrId37 = 0x7f0403ee;
	public static final int attrId38 = 0x7f040284;
	public static final int attrId39 = 0x7f0400ed;
	public static final int attrId40 = 0x7f0402cb;
	public static final int attrId41 = 0x7f040391;
	public static final int attrId42 = 0x7f0400c5;
	public static final int attrId43 = 0x7f0402bd;
	public static final int attrId44 = 0x7f04007d;
	public static final int attrId45 = 0x7f040297;
	public static final int attrId46 = 0x7f040184;
	public static final int attrId47 = 0x7f0400a6;
	public static final int attrId48 = 0x7f040296;
	public static final int attrId49 = 0x7f0402b1;
	public static final int attrId50 = 0x7f0402b4;
	public static final int attrId51 = 0x7f040167;
	public static final int attrId52 = 0x7f040395;
	public static final int attrId53 = 0x7f04007e;
	public static final int attrId54 = 0x7f040392;
	public static final int attrId55 = 0x7f040034;
	public static final int attrId56 = 0x7f0400d8;
	public static final int attrId57 = 0x7f0402b6;
	public static final int attrId58 = 0x7f040195;
	public static final int attrId59 = 0x7f0400e6;
	public static final int attrId60 = 0x7f040422;
	public static final int attrId61 = 0x7f040168;
}
