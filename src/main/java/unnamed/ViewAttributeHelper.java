/*
 * Collects static one-call wrappers: PropertyMapper registrations for tint and tint-mode
 * attributes, opening an image asset through a ContentResolver, blend-mode helpers, RenderNode
 * placement, CoordinatorLayout attribute saving, and service binding with an Executor. Each passes
 * its arguments through and holds no state.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

public abstract class ViewAttributeHelper {
   public static int mapCheckMarkTintMode(PropertyMapper mapper) {
      // mapObject registers the attribute name with its resource ID and returns the property ID
      // used later to write the value for inspection.
      return mapper.mapObject("checkMarkTintMode", 2130968811);
   }

   public static int mapTint(PropertyMapper mapper) {
      return mapper.mapObject("tint", 2130970000);
   }

   public static int mapTintMode(PropertyMapper mapper) {
      return mapper.mapObject("tintMode", 2130970001);
   }

   public static int mapButtonTintMode(PropertyMapper mapper) {
      return mapper.mapObject("buttonTintMode", 2130968786);
   }

   public static AssetFileDescriptor openImageAssetFile(ContentResolver resolver, Uri uri, Bundle options) throws FileNotFoundException {
      // Accepts any image MIME type from the provider. The null CancellationSignal means the open
      // cannot be cancelled, and FileNotFoundException is thrown when no matching asset exists.
      return resolver.openTypedAssetFile(uri, "image/*", options, null);
   }

   public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode mode) {
      return new BlendModeColorFilter(color, mode);
   }

   public static void noOp() {
   }

   public static void drawColorWithMode(Canvas canvas, BlendMode blendMode) {
      // Color 0 is fully transparent black, so the result depends on the mode. With
      // BlendMode.CLEAR, for example, the whole canvas is wiped.
      canvas.drawColor(0, blendMode);
   }

   public static void setNodePosition(RenderNode node, int width, int height) {
      // Places the node at the origin. For example, width 100 and height 40 give left 0, top 0,
      // right 100 and bottom 40.
      node.setPosition(0, 0, width, height);
   }

   public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray) {
      // Saves attribute data for view inspection, using the given default style attribute and 0
      // for the default style resource.
      layout.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, 2130968969, 0);
   }

   public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection conn, int flags, Executor executor) {
      // The platform method takes flags before the executor and the connection, which is a
      // different order from this wrapper's parameters. Connection callbacks run on the given
      // executor, and the method returns false if binding fails.
      return context.bindService(intent, flags, executor, conn);
   }

   public static int mapCheckMarkTint(PropertyMapper propertyMapper) {
      return propertyMapper.mapObject("checkMarkTint", 2130968810);
   }
}
