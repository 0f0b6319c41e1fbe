// Stand-in for the User Messaging Platform (com.google.android.ump, not served). No consent form is
// required here: consent updates succeed, ads may be requested and no form is shown.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
