/*
 * Static wrappers for building WindowInsets and for registering inspectable attributes with a view
 * inspector. A builder is made empty or copied from existing insets, then each inset setter
 * changes it in place, and the caller builds afterwards. Each map method registers one named
 * property with the PropertyMapper and returns the property id it assigns, and that id is needed
 * later to write the property's value.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

abstract public class WindowInsetsHelper {
    /**
     * Changes visibility without the other side effects of setVisibility.
     */
    public static void setViewTransitionVisibility(final int transitionVisibility, final View view) {
        view.setTransitionVisibility(transitionVisibility);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The copy starts with every inset type of the given object, so only the types set afterwards
     * differ from it.
     */
    public static android.view.WindowInsets.Builder newWindowInsetsBuilderFrom(final WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * This and the setters below each replace one inset type on the builder.
     */
    public static void applySystemWindowInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyStableInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setTappableInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void applySystemGestureInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applyMandatoryGestureInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    /**
     * The second argument is the attribute resource id tied to the name. Keep the returned id,
     * because the value of this property is written under it.
     */
    public static int mapSubtitle(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("subtitle", 2130969852);
    }

    public static int mapTitle(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("title", 2130970003);
    }

    public static int mapTitleMarginBottom(final PropertyMapper propertyMapper) {
        // Registered as an int property, so its value must be written as an int.
        return propertyMapper.mapInt("titleMarginBottom", 2130970008);
    }

    public static int mapPopupTheme(final PropertyMapper propertyMapper) {
        // mapResourceId marks the value as a resource reference rather than a plain int.
        return propertyMapper.mapResourceId("popupTheme", 2130969662);
    }

    public static int mapNavigationContentDescription(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("navigationContentDescription", 2130969596);
    }

    public static int mapNavigationIcon(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("navigationIcon", 2130969597);
    }

    public static int mapCollapseContentDescription(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("collapseContentDescription", 2130968867);
    }

    public static int mapMenu(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("menu", 2130969504);
    }

}
