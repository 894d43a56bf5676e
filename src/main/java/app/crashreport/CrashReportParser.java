/*
 * Copies fields of a report of type y into local variables when one is given, including members of
 * its nested e (type v) and f (type u) objects and the IMG_title entry looked up in l.
 */
package app.crashreport;

import com.tencent.bugly.proguard.u;
import com.tencent.bugly.proguard.v;
import com.tencent.bugly.proguard.y;

public class CrashReportParser {
    @SuppressWarnings("unused")
    public CrashReportParser(y report) {
        // A null report makes the constructor do nothing; a non-null report needs non-null e, f
        // and l, since each is dereferenced below.
        if (report != null) {
            String fieldM = report.m;
            String fieldA = report.a;
            String fieldB = report.b;
            long fieldC = report.c;
            int fieldD = report.d;
            byte fieldG = report.g;
            int fieldH = report.h;
            long fieldI = report.i;
            v infoE = report.e;
            int infoECode = infoE.c;
            String infoEText = infoE.d;
            String infoEExtra = infoE.i;
            u infoF = report.f;
            String infoFText = infoF.b;
            long infoFValue = infoF.d;
            String imageTitle = report.l.get("IMG_title");
            int fieldP = report.p;
        }
    }
}
