/*
 * Creates the round-off screen's view binding on demand. It inflates the layout, then looks up
 * each required child by id in a fixed order and stops at the first one missing, throwing an
 * exception that names it. Only the root, the Button found first and the ImageView are passed into
 * the binding; the other children are looked up just to confirm they exist.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.norvazo.calclite.Activity.roundOffActivity;
import com.norvazo.calclite.databinding.ActivityRoundOffBinding;

import kotlin.jvm.functions.Function0;

/**
 * Lazy provider: kind 0 inflates and checks the round-off activity binding; the other kind
 * belonged to library internals.
 */
public final class ViewBindingInflater implements Function0<ActivityRoundOffBinding> {
    public final int kind;
    public final Object target;

    public ViewBindingInflater(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ActivityRoundOffBinding invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                roundOffActivity activity = (roundOffActivity) target;
                // The layout is inflated with no parent and attachToRoot set to false, so the
                // returned view is the layout root itself and the caller must attach it.
                View view = activity.getLayoutInflater().inflate(2131558436, null, false);
                // Holds the id to report. It starts as the button's id so that a missing button is
                // named, and it is changed only after the button is found.
                int missingId = 2131363035;
                Button button = (Button) ViewBindings.findChildViewById(view, 2131363035);
                if (button != null) {
                    // Each id is stored here just before its lookup, so when a lookup returns null
                    // this already holds that id. For example, if the button and the first radio
                    // button are found but the second is not, checkedId was last set to the second
                    // radio button's id, and that id is reported.
                    int checkedId = 2131363110;
                    if (((RadioButton) ViewBindings.findChildViewById(view, 2131363110)) != null) {
                        checkedId = 2131363111;
                        if (((RadioButton) ViewBindings.findChildViewById(view, 2131363111)) != null) {
                            checkedId = 2131363112;
                            if (((RadioButton) ViewBindings.findChildViewById(view, 2131363112)) != null) {
                                checkedId = 2131363113;
                                if (((RadioButton) ViewBindings.findChildViewById(view, 2131363113)) != null) {
                                    checkedId = 2131363114;
                                    if (((RadioButton) ViewBindings.findChildViewById(view, 2131363114)) != null) {
                                        checkedId = 2131363115;
                                        if (((RadioButton) ViewBindings.findChildViewById(view, 2131363115)) != null) {
                                            checkedId = 2131363116;
                                            if (((RadioButton) ViewBindings.findChildViewById(view, 2131363116)) != null) {
                                                checkedId = 2131363117;
                                                if (((RadioGroup) ViewBindings.findChildViewById(view, 2131363117)) != null) {
                                                    checkedId = 2131363397;
                                                    if (((Toolbar) ViewBindings.findChildViewById(view, 2131363397)) != null) {
                                                        checkedId = 2131363398;
                                                        if (((Button) ViewBindings.findChildViewById(view, 2131363398)) != null) {
                                                            checkedId = 2131363399;
                                                            // Kept in a local, unlike most checked views,
                                                            // because the binding needs it.
                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363399);
                                                            if (imageView != null) {
                                                                checkedId = 2131363400;
                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131363400)) != null) {
                                                                    // Reached only when every lookup succeeded. The
                                                                    // layout root must be a LinearLayout, or the cast
                                                                    // throws.
                                                                    return new ActivityRoundOffBinding((LinearLayout) view, button, imageView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Runs only when the button was found but a later lookup failed.
                    missingId = checkedId;
                }
                // getResourceName gives the full package, type and entry name of the id, and that
                // name goes into the exception message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                return null;
        }
    }
}
