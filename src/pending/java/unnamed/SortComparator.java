/*
 * Comparator with two orderings chosen at construction: variant 0 orders File objects by
 * modification time, and any other variant defers to SessionReportingCoordinator.c for Crashlytics
 * custom attributes.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int variant;

    public SortComparator(int i) {
        this.variant = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        switch (this.variant) {
            case 0:
                // Newest file first
                File file = (File) obj;
                // Swapping the arguments reverses the order: a file modified at 1000 compared with
                // one at 2000 yields Long.compare(2000, 1000) = 1, so it sorts later.
                return Long.compare(((File) other).lastModified(), file.lastModified());
            default:
                return SessionReportingCoordinator.c((CrashlyticsReport.CustomAttribute) obj, (CrashlyticsReport.CustomAttribute) other);
        }
    }
}
