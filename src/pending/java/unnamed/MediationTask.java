/*
 * Defers one of three static MediationServiceImpl calls, chosen by kind, and reuses four untyped
 * slots whose meaning changes with the kind. Kind 0 reads an he, a ViewGroup, a Lifecycle and an
 * a_3 listener and calls a. Kind 1 reads an fi, adapter parameters, a zj and a g.c callback and
 * calls g. Any other kind reads a String id, adapter parameters, an fe and an a_3 listener and
 * calls e.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.fe;
import com.applovin.impl.fi;
import com.applovin.impl.he;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.zj;

public final class MediationTask implements Runnable {
   public final int kind;
   public final MediationServiceImpl service;
   public final Object adUnitId;
   public final com.applovin.impl.mediation.g adUnit;
   public final Object params;
   public final Object loader;
   public final Activity activity;
   public final Object listener;

   /**
    * Typed constructor that fixes kind at 2, so each slot holds exactly the type the default
    * branch casts it to.
    */
   public MediationTask(MediationServiceImpl service, com.applovin.impl.mediation.g adUnit, String adUnitId, MaxAdapterParametersImpl params, fe loader, Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 listener) {
      this.kind = 2;
      this.service = service;
      this.adUnit = adUnit;
      this.adUnitId = adUnitId;
      this.params = params;
      this.loader = loader;
      this.activity = activity;
      this.listener = listener;
   }

   /**
    * Each slot must hold the type that its kind's branch casts it to, or run fails with
    * ClassCastException. For example, kind 0 needs an he in adUnitId, a ViewGroup in params and a
    * Lifecycle in loader.
    */
   public MediationTask(MediationServiceImpl service, Object adUnitId, com.applovin.impl.mediation.g adUnit, Object params, Object loader, Activity activity, Object listener, int kind) {
      this.kind = kind;
      this.service = service;
      this.adUnitId = adUnitId;
      this.adUnit = adUnit;
      this.params = params;
      this.loader = loader;
      this.activity = activity;
      this.listener = listener;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         he adItem = (he)this.adUnitId;
         ViewGroup container = (ViewGroup)this.params;
         Lifecycle lifecycle = (Lifecycle)this.loader;
         com.applovin.impl.mediation.ads.a_2.a_3 displayListener = (com.applovin.impl.mediation.ads.a_2.a_3)this.listener;
         MediationServiceImpl.a(this.service, adItem, this.adUnit, container, lifecycle, this.activity, displayListener);
         return;
      case 1:
         fi task = (fi)this.adUnitId;
         MaxAdapterParametersImpl parameters = (MaxAdapterParametersImpl)this.params;
         zj config = (zj)this.loader;
         com.applovin.impl.mediation.g.c callback = (com.applovin.impl.mediation.g.c)this.listener;
         MediationServiceImpl.g(this.service, task, this.adUnit, parameters, config, this.activity, callback);
         return;
      // Any kind other than 0 and 1 ends up here, including the 2 set by the typed constructor.
      default:
         String unitId = (String)this.adUnitId;
         MaxAdapterParametersImpl adapterParameters = (MaxAdapterParametersImpl)this.params;
         fe adLoader = (fe)this.loader;
         com.applovin.impl.mediation.ads.a_2.a_3 loadListener = (com.applovin.impl.mediation.ads.a_2.a_3)this.listener;
         MediationServiceImpl.e(this.service, this.adUnit, unitId, adapterParameters, adLoader, this.activity, loadListener);
      }
   }
}
