/*
 * Filters directory listings by name prefix: variant 0 accepts names starting with "aqs.", and
 * every other variant accepts names starting with ".ae".
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final int variant;

    public PrefixFilenameFilter(int i) {
        this.variant = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        switch (this.variant) {
            case 0:
                return name.startsWith("aqs.");
            default:
                return name.startsWith(".ae");
        }
    }
}
