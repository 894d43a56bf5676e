/*
 * Holds twenty-four int constants named as string resource IDs, so other code can refer to them by
 * name instead of by literal value.
 */
package app.crashreport;

public final class ResourceIds {
    /**
     * The values are all distinct and together fill the contiguous range 0x7f1200ff to 0x7f120116,
     * but the numbering of the names does not follow numeric order; for example, stringResId21
     * holds the lowest value and stringResId17 the highest, so select by name rather than by
     * position.
     */
    public static final int stringResId01 = 0x7f120105;
    public static final int stringResId02 = 0x7f120113;
    public static final int stringResId03 = 0x7f120108;
    public static final int stringResId04 = 0x7f120107;
    public static final int stringResId05 = 0x7f120112;
    public static final int stringResId06 = 0x7f120100;
    public static final int stringResId07 = 0x7f12010f;
    public static final int stringResId08 = 0x7f120101;
    public static final int stringResId09 = 0x7f120110;
    public static final int stringResId10 = 0x7f12010b;
    public static final int stringResId11 = 0x7f12010d;
    public static final int stringResId12 = 0x7f12010c;
    public static final int stringResId13 = 0x7f120102;
    public static final int stringResId14 = 0x7f120111;
    public static final int stringResId15 = 0x7f120109;
    public static final int stringResId16 = 0x7f120103;
    public static final int stringResId17 = 0x7f120116;
    public static final int stringResId18 = 0x7f120106;
    public static final int stringResId19 = 0x7f120114;
    public static final int stringResId20 = 0x7f120104;
    public static final int stringResId21 = 0x7f1200ff;
    public static final int stringResId22 = 0x7f12010a;
    public static final int stringResId23 = 0x7f12010e;
    public static final int stringResId24 = 0x7f120115;
}
