package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.norvazo.calclite.Activity.CalculatorActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Shows an indefinite snackbar with a RESTART action once an install state reports status 11; all
 * other statuses are ignored.
 */
public final class UpdateDownloadedListener implements InstallStateUpdatedListener {

    public final CalculatorActivity activity;

    public UpdateDownloadedListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object state) {
        final InstallState installState = (InstallState) state;
        CalculatorActivity.Companion companion = CalculatorActivity.Companion;
        if (installState.c() == 11) {
            final CalculatorActivity activity = this.activity;
            View view = activity.findViewById(2131362818);
            int[] buttonStyleAttrs = Snackbar.B;
            ViewGroup parentGroup = null;
            // Walk up to a CoordinatorLayout or the content FrameLayout to host the snackbar
            do {
                if (view instanceof CoordinatorLayout) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        parentGroup = (ViewGroup) view;
                        break;
                    }
                    parentGroup = (ViewGroup) view;
                }
                if (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                }
            } while (view != null);
            // The walk ends with no host only when neither a CoordinatorLayout nor any FrameLayout
            // lies on the path to the root.
            if (parentGroup == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Context context = parentGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Both styled attributes must resolve before the first layout is chosen; if either is
            // missing (-1), the other layout is inflated.
            TypedArray array = context.obtainStyledAttributes(Snackbar.B);
            int buttonStyleId = array.getResourceId(0, -1);
            int textStyleId = array.getResourceId(1, -1);
            // The TypedArray is recycled as soon as both ids are read, because it is not used
            // after that.
            array.recycle();
            SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(buttonStyleId != -1
                    && textStyleId != -1 ? 2131558699 : 2131558585, parentGroup, false);
            Snackbar snackbar = new Snackbar(context, parentGroup, layout, layout);
            ViewGroup snackbarView = snackbar.i;
            ((SnackbarContentLayout) snackbarView.getChildAt(0)).getMessageView().setText("An update has just been downloaded.");
            // -2 keeps the snackbar on screen until it is dismissed or the action is pressed.
            snackbar.k = -2;
            ActivityTask restartTask = new ActivityTask(activity, 11);
            Button actionView = ((SnackbarContentLayout) snackbarView.getChildAt(0)).getActionView();
            // The literal is never empty, so the else branch never runs; it would hide the action
            // and clear its listener.
            if (!TextUtils.isEmpty("RESTART")) {
                snackbar.A = true;
                actionView.setVisibility(0);
                actionView.setText("RESTART");
                actionView.setOnClickListener(new com.calldorado.ui.aftercall.weather.a_2(12, snackbar, restartTask));
            } else {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                snackbar.A = false;
            }
            int color = ContextCompat.getColor(activity, 2131099750);
            ((SnackbarContentLayout) snackbarView.getChildAt(0)).getActionView().setTextColor(color);
            // Shows the snackbar only after the text, duration, action and colour are all set, so
            // it never appears half configured.
            snackbar.h();
        }
    }
}
