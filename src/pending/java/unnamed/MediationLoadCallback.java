/*
 * Carries a load's context until the result arrives: the service, the ad unit and its id, the
 * placement time, the zj value, the format and the yj.a_2 listener. When a reports back, it passes
 * all of this together with the success flag and both results to the static
 * MediationServiceImpl.c.
 */
package unnamed;

import com.applovin.impl.fi;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.yj;
import com.applovin.impl.zj;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class MediationLoadCallback implements fi.b {
   public final MediationServiceImpl service;
   public final long placementTime;
   public final com.applovin.impl.mediation.g adUnit;
   public final String adUnitId;
   public final zj params;
   public final MaxAdFormat format;
   public final yj.a_2 listener;

   public MediationLoadCallback(MediationServiceImpl service, com.applovin.impl.mediation.g adUnit, String adUnitId, long placementTime, zj params, MaxAdFormat format, yj.a_2 listener) {
      this.service = service;
      this.placementTime = placementTime;
      this.adUnit = adUnit;
      this.adUnitId = adUnitId;
      this.params = params;
      this.format = format;
      this.listener = listener;
   }

   @Override
   public final void a(boolean success, Object first, Object second) {
      // The two untyped results are cast to String and MaxError in that order. Null passes the
      // casts, but any other type fails here with ClassCastException.
      String text = (String)first;
      MaxError error = (MaxError)second;
      MediationServiceImpl.c(this.service, this.placementTime, this.adUnit, this.adUnitId, this.params, this.format, this.listener, success, text, error);
   }
}
