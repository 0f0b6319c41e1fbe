/*
 * Static helpers for an InspectionCompanion. Each map method registers one named attribute with
 * the PropertyMapper and returns the int id the mapper assigns, and that id is later used to write
 * the property's value. mapProperties has to run before readProperties, and the exception built
 * here is the one that signals it did not. The android.view.inspector types and
 * setForceDarkAllowed exist only from API level 29, so callers must check the level first.
 */
package unnamed;

import android.view.View;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class ViewAttributeMapper {

    public static int mapAutoSizeMaxTextSize(PropertyMapper mapper) {
        return mapper.mapInt("autoSizeMaxTextSize", 2130968696);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper mapper) {
        return mapper.mapInt("autoSizeMinTextSize", 2130968697);
    }

    public static int mapAutoSizeStepGranularity(PropertyMapper mapper) {
        return mapper.mapInt("autoSizeStepGranularity", 2130968699);
    }

    public static int mapAutoSizeTextType(PropertyMapper mapper,
                                          IntFunction enumMapping) {
        // enumMapping turns each stored int into the enum name the inspector shows.
        return mapper.mapIntEnum("autoSizeTextType", 2130968700, enumMapping);
    }

    public static int mapBackgroundTint(PropertyMapper mapper) {
        // Tints and tint modes are objects rather than plain ints, so mapObject is used instead of
        // mapInt.
        return mapper.mapObject("backgroundTint", 2130968712);
    }

    public static int mapBackgroundTintMode(PropertyMapper mapper) {
        return mapper.mapObject("backgroundTintMode", 2130968713);
    }

    public static int mapButtonTint(PropertyMapper mapper) {
        return mapper.mapObject("buttonTint", 2130968785);
    }

    public static int mapDrawableTint(PropertyMapper mapper) {
        return mapper.mapObject("drawableTint", 2130969053);
    }

    public static int mapDrawableTintMode(PropertyMapper mapper) {
        return mapper.mapObject("drawableTintMode", 2130969054);
    }

    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
