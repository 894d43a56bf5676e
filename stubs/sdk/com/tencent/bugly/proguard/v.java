// Stand-in for a part of the crash-report SDK's report (com.tencent.bugly.proguard.v): the fields
// the app reads.
package com.tencent.bugly.proguard;

public class v {
    public int c;
    public String d;
    public String i;
}
