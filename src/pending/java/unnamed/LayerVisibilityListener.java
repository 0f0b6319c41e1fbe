/*
 * Keyframe listener that sets the layer's x flag to whether r.l() equals exactly 1.0f, and calls
 * invalidateSelf on layer.o only when that flag changes; a value of 0.99f, for example, reads as
 * false.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener {

    public LayerVisibilityListener(BaseLayer layer) {
        this.layer = layer;
    }

    @Override
    public final void onValueChanged() {
        BaseLayer layer = this.layer;
        boolean visible = layer.r.l() == 1.0f;
        if (visible != layer.x) {
            layer.x = visible;
            layer.o.invalidateSelf();
        }
    }

    public final BaseLayer layer;
}
