/*
 * Wraps single platform calls on RenderNode, PropertyMapper, NotificationManager and WebView as
 * static methods, each passing its arguments through unchanged. The mapper methods register an
 * attribute name with a fixed resource ID and return the property ID the mapper assigns, which is
 * later used to write that attribute's value during view inspection.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;
import android.webkit.WebView;

import java.util.function.IntFunction;

public abstract class RenderNodeHelper {
   public static boolean enableOverlapRenderingChecked(RenderNode node) {
      // setHasOverlappingRendering returns whether the value actually changed. This variant passes
      // that result on, while enableOverlapRendering drops it.
      return node.setHasOverlappingRendering(true);
   }

   public static int mapMeasureWithLargestChild(PropertyMapper mapper) {
      // The returned ID is the handle used later to write this boolean attribute's value.
      return mapper.mapBoolean("measureWithLargestChild", 2130969503);
   }

   public static int mapShowDividers(PropertyMapper mapper, IntFunction mapping) {
      return mapper.mapIntFlag("showDividers", 2130969777, mapping);
   }

   public static RenderNode createComposeRenderNode() {
      // The name "Compose" only labels the node for debugging and does not affect drawing.
      return new RenderNode("Compose");
   }

   public static void setNotificationDelegateGms(NotificationManager notificationManager) {
      {
         // Lets the named package post notifications on this app's behalf.
         // clearNotificationDelegate passes null to remove that delegate again.
         notificationManager.setNotificationDelegate("com.google.android.gms");
      }
   }

   public static void enableOverlapRendering(RenderNode node) {
      node.setHasOverlappingRendering(true);
   }

   public static void offsetNodeTopBottom(RenderNode node, int dy) {
      // Moves top and bottom by the same dy, so the height stays the same. For example, top 10 and
      // bottom 50 with dy 5 become 15 and 55.
      node.offsetTopAndBottom(dy);
   }

   public static void clearWebViewRenderProcessClient(WebView view) {
      // Passing null removes any render process client set earlier.
      view.setWebViewRenderProcessClient(null);
   }

   public static int mapIconPadding(PropertyMapper propertyMapper) {
      return propertyMapper.mapInt("iconPadding", 2130969234);
   }

   public static void clearNotificationDelegate(NotificationManager notificationManager) {
      {
         notificationManager.setNotificationDelegate(null);
      }
   }

   public static void disableOverlapRendering(RenderNode node) {
      node.setHasOverlappingRendering(false);
   }

   public static void offsetNodeLeftRight(RenderNode node, int dx) {
      node.offsetLeftAndRight(dx);
   }
}
