/*
 * Listens to animation updates in one of two ways chosen by kind. Kind 0 calls a() on a
 * ViewPropertyAnimatorUpdateListener held as subject. Any other kind treats subject as an
 * AppBarLayout and shapeDrawable as a MaterialShapeDrawable. It applies the animator's current
 * Float value to that drawable and to the layout's own drawable, then notifies the layout's
 * lift-on-scroll listeners.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final Object subject;
   public final Object shapeDrawable;

   public AnimatorUpdateHandler(int kind, Object subject, Object shapeDrawable) {
      this.kind = kind;
      this.subject = subject;
      this.shapeDrawable = shapeDrawable;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int currentKind = this.kind;
      Object currentSubject = this.subject;
      switch(currentKind) {
      case 0:
         ((ViewPropertyAnimatorUpdateListener)currentSubject).a();
         return;
      default:
         // The casts happen on each update, so a non-zero kind built with other types fails with
         // ClassCastException on the first frame.
         AppBarLayout appBar = (AppBarLayout)currentSubject;
         MaterialShapeDrawable drawable = (MaterialShapeDrawable)this.shapeDrawable;
         int unusedValue = AppBarLayout.B;
         appBar.getClass();
         // The animator must produce Float values. The same value is passed to k on the given
         // drawable and also on appBar.x when that is a MaterialShapeDrawable.
         float elevation = ((Float)animator.getAnimatedValue()).floatValue();
         drawable.k(elevation);
         Drawable statusBarForeground = appBar.x;
         if (statusBarForeground instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable)statusBarForeground).k(elevation);
         }

         // Every listener in appBar.t gets onUpdate once per frame, after both drawables have
         // taken the new value.
         Iterator iterator = ((ArrayList<AppBarLayout.LiftOnScrollListener>)appBar.t).iterator();

         while(iterator.hasNext()) {
            ((AppBarLayout.LiftOnScrollListener)iterator.next()).onUpdate();
         }

      }
   }
}
