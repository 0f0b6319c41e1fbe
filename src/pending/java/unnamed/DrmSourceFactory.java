/*
 * Turns a DRM scheme UUID into a y7 by delegating directly to l9.d.
 */
package unnamed;

import com.applovin.impl.l9;

import java.util.UUID;

public final class DrmSourceFactory
    implements com.applovin.impl.y7.c
{

    @Override
    public final com.applovin.impl.y7 a(UUID uuid)
    {
        return l9.d(uuid);
    }

}
