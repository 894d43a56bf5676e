/*
 * Holds sixteen distinct color resource identifiers as decimal int literals, all between
 * 2131099713 and 2131099857. As compile-time constants, their values are copied into calling
 * classes when those classes compile.
 */
package app.res;

/**
 * Color resource identifiers.
 */
public final class ColorIds {

	public static final int colorId01 = 2131099795;
	public static final int colorId02 = 2131099798;
	public static final int colorId03 = 2131099797;
	public static final int colorId04 = 2131099741;
	public static final int colorId05 = 2131099745;
	public static final int colorId06 = 2131099830;
	public static final int colorId07 = 2131099854;
	public static final int colorId08 = 2131099853;
	public static final int colorId09 = 2131099746;
	public static final int colorId10 = 2131099799;
	public static final int colorId11 = 2131099747;
	public static final int colorId12 = 2131099796;
	public static final int colorId13 = 2131099748;
	/**
	 * colorId14 holds the lowest value, 2131099713, although it comes fourteenth in the numbering.
	 */
	public static final int colorId14 = 2131099713;
	public static final int colorId15 = 2131099804;
	public static final int colorId16 = 2131099857;
}
