/*
 * Receives an int state through b and logs it under the tag WicLayout. It then calls c on the
 * layout's G field only when the value read through CalldoradoApplication.s for the layout's a
 * field is nonzero.
 */
package unnamed;

import com.calldorado.CalldoradoApplication;
import com.calldorado.log.B5B;
import com.calldorado.phone.H1u;
import com.calldorado.ui.wic.xfp;

public final class WicStateListener implements H1u.B5B {
   public final xfp wicLayout;

   public WicStateListener(xfp wicLayout) {
      this.wicLayout = wicLayout;
   }

   @Override
   public final void b(int state) {
      xfp layout = this.wicLayout;
      StringBuilder message = new StringBuilder();
      // The log message is only the state number; for example, state 2 logs "2".
      message.append(state);
      B5B.e("WicLayout", message.toString());
      if (CalldoradoApplication.s(layout.a).d().c != 0) {
         layout.G.c();
      }

   }
}
