/*
 * Receives a result through a, casts it to s0, and forwards it to a static r0 method along with
 * the stored s0.a_2 callback, trackIndex, startTime and endTime. Kind 0 selects l0 and any other
 * kind selects n. Both branches pass the arguments in the same order.
 */
package unnamed;

import com.applovin.impl.gc;

public final class SampleCompletionCallback implements gc.a_2 {
   public final int kind;
   public final com.applovin.impl.s0.a_2 sampleCallback;
   public final int trackIndex;
   public final long startTime;
   public final long endTime;

   public SampleCompletionCallback(com.applovin.impl.s0.a_2 sampleCallback, int trackIndex, long startTime, long endTime, int kind) {
      this.kind = kind;
      this.sampleCallback = sampleCallback;
      this.trackIndex = trackIndex;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   @Override
   public final void a(Object result) {
      switch(this.kind) {
      case 0:
         // A result that is not an s0 fails here with ClassCastException, while null passes the
         // cast and is forwarded as is.
         com.applovin.impl.s0 sample = (com.applovin.impl.s0)result;
         com.applovin.impl.s0.a_2 callback = this.sampleCallback;
         long end = this.endTime;
         com.applovin.impl.r0.l0(callback, this.trackIndex, this.startTime, end, sample);
         return;
      default:
         com.applovin.impl.s0 otherSample = (com.applovin.impl.s0)result;
         com.applovin.impl.s0.a_2 otherCallback = this.sampleCallback;
         long otherEnd = this.endTime;
         com.applovin.impl.r0.n(otherCallback, this.trackIndex, this.startTime, otherEnd, otherSample);
      }
   }
}
