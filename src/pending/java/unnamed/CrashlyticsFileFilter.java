/*
 * File name filter whose decision is made by CrashlyticsReportPersistence. Kind 0 delegates to a
 * and any other kind to b, each given the directory and the entry name. Listings keep only the
 * entries it accepts.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashlyticsFileFilter implements FilenameFilter {
    public final int kind;

    public CrashlyticsFileFilter(int kind) {
        this.kind = kind;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return CrashlyticsReportPersistence.a(file, str);
            default:
                return CrashlyticsReportPersistence.b(file, str);
        }
    }
}
