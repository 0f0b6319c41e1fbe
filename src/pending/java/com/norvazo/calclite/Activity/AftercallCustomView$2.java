package com.norvazo.calclite.Activity;

import com.google.android.gms.ads.VideoController;

/**
 * Overrides no callbacks, so every video lifecycle event gets the default empty handling.
 */
class AftercallCustomView$2 extends VideoController.VideoLifecycleCallbacks
    {
        public AftercallCustomView$2() {
        }
    }
