// Stand-in for the crash-report SDK's crash report (com.tencent.bugly.proguard.y): the fields the
// app reads.
package com.tencent.bugly.proguard;

import java.util.Map;

public class y {
    public String a;
    public String b;
    public long c;
    public int d;
    public v e;
    public u f;
    public byte g;
    public int h;
    public long i;
    public Map<String, String> l;
    public String m;
    public int p;
}
