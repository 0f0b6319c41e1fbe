package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Shows that the loan schedule PDF is saved (kind 8, the app's one kind); it expects its four slots
 * to hold particular types, and a mismatch fails with a ClassCastException only when run.
 */
public final class PdfSavedRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * kind comes last, after the four slots.
    */
   public PdfSavedRunnable(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void run() {
      // Any kind other than 8 matches no case, so nothing is shown.
      switch(this.kind) {
      case 8:
         // The slots must be layout, button, button, text view in that order. Swapping two slots
         // fails in these casts.
         LinearLayout savedLayout = (LinearLayout)this.first;
         MaterialButton firstButton = (MaterialButton)this.second;
         MaterialButton secondButton = (MaterialButton)this.third;
         TextView statusText = (TextView)this.fourth;
         // Zero is View.VISIBLE, so the saved-file layout is shown and both buttons become usable
         // again.
         savedLayout.setVisibility(0);
         firstButton.setEnabled(true);
         secondButton.setEnabled(true);
         statusText.setText("Pdf Save Successfully.");
         return;
      }
   }
}
