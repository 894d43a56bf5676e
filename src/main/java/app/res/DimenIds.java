/*
 * Holds seventy-eight distinct dimension resource identifiers as decimal int literals. They lie in
 * two bands: 2131165297 to 2131165343, and 2131165788 to 2131166009. The class has no methods or
 * state, and callers read the fields directly. Each field is a static final int with a constant
 * initializer, so its value is inlined into every class that uses it, and changing a value here
 * has no effect on those classes until they are recompiled.
 */
package app.res;

/**
 * Dimension resource identifiers.
 */
public final class DimenIds {

	/**
	 * Suffix order is unrelated to value order: dimenId01 is 2131165990, while dimenId02 drops to
	 * 2131165307. Any code that ranges over these constants must not treat the suffix as a sort
	 * key.
	 */
	public static final int dimenId01 = 2131165990;
	public static final int dimenId02 = 2131165307;
	public static final int dimenId03 = 2131165790;
	public static final int dimenId04 = 2131165817;
	public static final int dimenId05 = 2131165316;
	public static final int dimenId06 = 2131165887;
	public static final int dimenId07 = 2131165811;
	public static final int dimenId08 = 2131165312;
	public static final int dimenId09 = 2131165818;
	public static final int dimenId10 = 2131165833;
	public static final int dimenId11 = 2131165962;
	public static final int dimenId12 = 2131165989;
	public static final int dimenId13 = 2131165891;
	public static final int dimenId14 = 2131165867;
	public static final int dimenId15 = 2131165972;
	public static final int dimenId16 = 2131165947;
	public static final int dimenId17 = 2131165807;
	public static final int dimenId18 = 2131165890;
	public static final int dimenId19 = 2131165789;
	public static final int dimenId20 = 2131166001;
	public static final int dimenId21 = 2131165873;
	public static final int dimenId22 = 2131165987;
	public static final int dimenId23 = 2131165960;
	public static final int dimenId24 = 2131165991;
	public static final int dimenId25 = 2131165810;
	public static final int dimenId26 = 2131165998;
	public static final int dimenId27 = 2131166004;
	/**
	 * dimenId28 (2131165298) and dimenId33 (2131165299) sit directly above dimenId71, the minimum,
	 * at the bottom of the lower band.
	 */
	public static final int dimenId28 = 2131165298;
	public static final int dimenId29 = 2131165983;
	public static final int dimenId30 = 2131165827;
	public static final int dimenId31 = 2131165342;
	public static final int dimenId32 = 2131165914;
	public static final int dimenId33 = 2131165299;
	public static final int dimenId34 = 2131165809;
	public static final int dimenId35 = 2131165805;
	public static final int dimenId36 = 2131165343;
	public static final int dimenId37 = 2131165916;
	public static final int dimenId38 = 2131165866;
	public static final int dimenId39 = 2131165327;
	public static final int dimenId40 = 2131166003;
	public static final int dimenId41 = 2131165993;
	public static final int dimenId42 = 2131165337;
	public static final int dimenId43 = 2131165886;
	/**
	 * dimenId44, 2131166009, is the maximum. Subtracting the minimum, dimenId71's 2131165297,
	 * gives a span of 712 across all seventy-eight values.
	 */
	public static final int dimenId44 = 2131166009;
	public static final int dimenId45 = 2131165935;
	public static final int dimenId46 = 2131165336;
	public static final int dimenId47 = 2131165302;
	public static final int dimenId48 = 2131165978;
	public static final int dimenId49 = 2131165806;
	public static final int dimenId50 = 2131165875;
	public static final int dimenId51 = 2131165948;
	public static final int dimenId52 = 2131165808;
	public static final int dimenId53 = 2131165788;
	public static final int dimenId54 = 2131165874;
	public static final int dimenId55 = 2131165888;
	public static final int dimenId56 = 2131165317;
	public static final int dimenId57 = 2131165869;
	public static final int dimenId58 = 2131166002;
	public static final int dimenId59 = 2131165981;
	public static final int dimenId60 = 2131165304;
	public static final int dimenId61 = 2131165826;
	/**
	 * Entries in the 2131165802 to 2131165809 run are spread across many suffixes, here dimenId62.
	 * Adjacent values do not imply adjacent field names.
	 */
	public static final int dimenId62 = 2131165803;
	public static final int dimenId63 = 2131165308;
	public static final int dimenId64 = 2131165825;
	public static final int dimenId65 = 2131165828;
	public static final int dimenId66 = 2131165832;
	public static final int dimenId67 = 2131165795;
	public static final int dimenId68 = 2131165913;
	public static final int dimenId69 = 2131165305;
	public static final int dimenId70 = 2131165889;
	/**
	 * dimenId71 holds the smallest value in the class, 2131165297, even though it is one of the
	 * last fields declared.
	 */
	public static final int dimenId71 = 2131165297;
	public static final int dimenId72 = 2131165322;
	public static final int dimenId73 = 2131165967;
	public static final int dimenId74 = 2131165834;
	public static final int dimenId75 = 2131165804;
	public static final int dimenId76 = 2131165340;
	public static final int dimenId77 = 2131165949;
	public static final int dimenId78 = 2131165802;
}
