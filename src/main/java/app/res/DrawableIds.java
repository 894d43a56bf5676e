/*
 * Holds twelve distinct int constants whose upper 16 bits are all 0x7f02, matching the type the
 * class comment names. The low 16 bits run unsorted from 0x0005 (drawableId11) to 0x0021
 * (drawableId12).
 */
package app.res;

/**
 * Resource identifiers of type 0x02.
 */
public final class DrawableIds {

	public static final int drawableId01 = 0x7f020019;
	public static final int drawableId02 = 0x7f02001c;
	public static final int drawableId03 = 0x7f02001b;
	public static final int drawableId04 = 0x7f020006;
	public static final int drawableId05 = 0x7f020011;
	public static final int drawableId06 = 0x7f020012;
	public static final int drawableId07 = 0x7f020020;
	public static final int drawableId08 = 0x7f020013;
	public static final int drawableId09 = 0x7f02001a;
	public static final int drawableId10 = 0x7f020014;
	public static final int drawableId11 = 0x7f020005;
	public static final int drawableId12 = 0x7f020021;
}
