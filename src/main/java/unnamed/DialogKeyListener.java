package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.KUB;
import com.calldorado.configs.Mc1;
import com.calldorado.log.B5B;
import com.calldorado.permissions.PermissionCheckActivity;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.util.CampaignUtil;
import com.norvazo.calclite.Activity.CalculatorActivity;
import com.norvazo.calclite.Activity.HomeActivity;

import java.util.ArrayList;

/**
 * Key handler for three dialogs chosen by actionType; activity must be the matching activity type.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int actionType;
    public final AppCompatActivity activity;

    public DialogKeyListener(AppCompatActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.actionType) {
            case 0:
                PermissionCheckActivity permissionCheckActivity = (PermissionCheckActivity) appCompatActivity;
                // Key code 4 is the back key.
                if (keyCode != 4) {
                    int ignored = PermissionCheckActivity.D;
                    permissionCheckActivity.getClass();
                } else if (!permissionCheckActivity.A) {
                    permissionCheckActivity.A = true;
                    permissionCheckActivity.r = true;
                    ArrayList arrayList = new ArrayList();
                    // Keeps only indexes of non-null, non-empty permissions; l is read at the same
                    // index, so it must be at least as long as k.
                    for (int index = 0; index < permissionCheckActivity.k.length; index++) {
                        String permission = permissionCheckActivity.k[index];
                        if (permission != null && !permission.isEmpty()) {
                            arrayList.add(Integer.valueOf(index));
                        }
                    }
                    String[] permissions = new String[arrayList.size()];
                    int[] results = new int[arrayList.size()];
                    if (arrayList.size() > 0) {
                        for (int position = 0; position < arrayList.size(); position++) {
                            permissions[position] = permissionCheckActivity.k[((Integer) arrayList.get(position)).intValue()];
                            results[position] = permissionCheckActivity.l[((Integer) arrayList.get(position)).intValue()];
                        }
                    }
                    // Stores that the overlay permission was denied, both in memory and in config.
                    KUB kub = CalldoradoApplication.s(permissionCheckActivity).b.e();
                    kub.j_2 = true;
                    kub.d("cfgWicPermissionDeniedBefore", Boolean.TRUE, true, false);
                    CalldoradoApplication.s(permissionCheckActivity).b.e().g(false);
                    // With w set, the dialog is dismissed and l() runs; otherwise the activity
                    // finishes.
                    if (permissionCheckActivity.w) {
                        permissionCheckActivity.i.dismiss();
                        permissionCheckActivity.l();
                    } else {
                        B5B.e("PermissionCheckActivity", "sending callback4");
                        permissionCheckActivity.finish();
                    }
                    StatsReceiver.p(permissionCheckActivity, "overlay_permission_deny", null);
                    if (!CampaignUtil.d(permissionCheckActivity)) {
                        StatsReceiver.p(permissionCheckActivity, "overlay_permission_deny_campaign", null);
                    }
                    Mc1 mc1 = CalldoradoApplication.s(permissionCheckActivity).b.g();
                    mc1.l = false;
                    mc1.d("isFirstTimeOverlayDialog", Boolean.FALSE, true, false);
                }
                return true;
            case 1:
                CalculatorActivity calculatorActivity = (CalculatorActivity) appCompatActivity;
                CalculatorActivity.Companion companion = CalculatorActivity.Companion;
                calculatorActivity.getExitDialog().dismiss();
                // Exits the process; the throw only satisfies the compiler and runs if exit
                // returns.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            // Any type other than 0 or 1 is treated as the home activity's exit sheet.
            default:
                HomeActivity homeActivity = (HomeActivity) appCompatActivity;
                int ignoredCode = HomeActivity.defaultCode;
                homeActivity.getBottomSheetDialog().dismiss();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
