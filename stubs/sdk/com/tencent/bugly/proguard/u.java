// Stand-in for a part of the crash-report SDK's report (com.tencent.bugly.proguard.u): the fields
// the app reads.
package com.tencent.bugly.proguard;

public class u {
    public String b;
    public long d;
}
