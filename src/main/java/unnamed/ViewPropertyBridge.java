/*
 * Two groups of static helpers: single-call setters that configure a RenderNode used as a graphics
 * layer, and registrations of layout attributes (weight sum, gravity, orientation, baseline and
 * divider settings) with a view inspector PropertyMapper. Each method forwards to one framework
 * call, so the caller decides the order. The mapping methods return the integer property id the
 * mapper assigns, and that id must be kept to write the value later through a PropertyReader.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class ViewPropertyBridge {

    /**
     * Each call builds a new node whose debug name is "graphicsLayer"; nothing here caches it.
     */
    public static RenderNode createGraphicsLayer() {
        return new RenderNode("graphicsLayer");
    }

    public static void applyRotationZ(RenderNode node, float value) {
        node.setRotationZ(value);
    }

    public static void applyRotationY(RenderNode node, float value) {
        node.setRotationY(value);
    }

    public static void applyRotationX(RenderNode node, float value) {
        node.setRotationX(value);
    }

    public static void applyCameraDistance(RenderNode node, float value) {
        node.setCameraDistance(value);
    }

    public static void applyPivotY(RenderNode node, float value) {
        node.setPivotY(value);
    }

    public static void applyPivotX(RenderNode node, float value) {
        node.setPivotX(value);
    }

    public static void applyElevation(RenderNode node, float value) {
        node.setElevation(value);
    }

    public static void applyAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    /**
     * Clears any explicit pivot, so the node falls back to a pivot computed from its bounds.
     */
    public static void applyResetPivot(RenderNode node) {
        node.resetPivot();
    }

    public static void applyOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void applyTranslationX(RenderNode node, float value) {
        node.setTranslationX(value);
    }

    /**
     * Bounds are given as edges, not as a size: (10, 20, 110, 70) yields a node 100 wide and 50
     * high whose top-left corner is at (10, 20).
     */
    public static void applyPosition(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    /**
     * Passing false lets drawing extend past the node's bounds instead of being clipped to them.
     */
    public static void disableClipToBounds(RenderNode node) {
        node.setClipToBounds(false);
    }

    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }

    public static int mapWeightSum(PropertyMapper mapper) {
        return mapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int mapGravity(PropertyMapper mapper) {
        return mapper.mapGravity("gravity", android.R.attr.gravity);
    }

    /**
     * The mapping function turns each stored integer orientation value into the name the inspector
     * shows.
     */
    public static int mapOrientation(PropertyMapper mapper, IntFunction mapping) {
        return mapper.mapIntEnum("orientation", android.R.attr.orientation, mapping);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper mapper) {
        return mapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapBaselineAligned(PropertyMapper mapper) {
        return mapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    /**
     * This method and the next pass literal attribute ids rather than android.R constants like the
     * methods above.
     */
    public static int mapDivider(PropertyMapper mapper) {
        return mapper.mapObject("divider", 2130969032);
    }

    public static int mapDividerPadding(PropertyMapper mapper) {
        return mapper.mapInt("dividerPadding", 2130969040);
    }

}
