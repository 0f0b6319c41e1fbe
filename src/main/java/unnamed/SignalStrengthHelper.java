/*
 * Returns only the LTE entries from a SignalStrength's list of per-cell signal strength readings.
 */
package unnamed;

import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;

import java.util.List;

public abstract class SignalStrengthHelper {
   public static List getLteSignalStrengths(SignalStrength signalStrength) {
      return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
   }
}
