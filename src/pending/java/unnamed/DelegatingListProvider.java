/*
 * Implements ld by forwarding the name and both flags unchanged to md.b, letting its md.c
 * exception propagate.
 */
package unnamed;

import com.applovin.impl.ld;
import com.applovin.impl.md;

import java.util.List;

public final class DelegatingListProvider implements ld {
    @Override // com.applovin.impl.ld
    public final List a(String name, boolean firstFlag, boolean secondFlag) throws md.c {
        return md.b(name, firstFlag, secondFlag);
    }
}
