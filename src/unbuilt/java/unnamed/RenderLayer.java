/*
 * Keeps one paint layer in step with a native node. Z1 reads masked values at fixed offsets from
 * the node's address and turns them into corner, sub-unit, shader-uniform, blur, alpha, transform,
 * shadow and clip settings on a lazily created RenderNode. Bounds arrive through v3 and are pushed
 * to the node, the shadow node and the three sub-layers, while updateOutline rebuilds clip
 * geometry from the cached corner state. Child paint units sit in an ordered list whose insert and
 * remove calls set owners and pass invalidation up the owner chain. Blur buffers held in BlurState
 * are freed by releaseBlurResources, which close also calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;

import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitLayer;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.android.libraries.multiplatform.elements.paintunit.ShaderUniformReader;

import java.util.ArrayList;
import java.util.Objects;

public final class RenderLayer implements PaintUnitLayer {
    
    /**
     * Set through T3 and read by both invalidation paths; volatile, so a write made on one thread
     * is seen by reads on another.
     */
    public volatile PaintUnitOwner owner;
    /**
     * Created by getRenderNode and never set back to null; it stays null until a transform, blur,
     * shadow or clip needs it, so several paths test it before use.
     */
    public RenderNode renderNode;
    /**
     * Null until the first insert, and d sets it back to null; q assumes it is non-null.
     */
    public ArrayList<PaintUnit> units;
    /**
     * Reset and refilled by updateOutline rather than reallocated; it is in parent coordinates
     * starting at left and top, unlike the Outline, which starts at zero.
     */
    public Path clipPath;

    /**
     * Set from the native node only when it selects a shape instead of a radius, and in that case
     * cornerRadius is 0.
     */
    public CornerShape cornerShape;
    public UniformLayer uniformLayer;
    public RectPaintUnit childLayer;
    public NoOpPaintUnit secondaryLayer;
    /**
     * clipEnabled mirrors the clip value at offset 18. outlineIsPath is true after a path or
     * rounded outline, which forces a compositing layer in needsCompositingLayer.
     */
    public boolean clipEnabled, outlineIsPath;
    public Outline outline;
    /**
     * Layer bounds in the parent's coordinates, as last passed to v3.
     */
    public int left, top, right, bottom;
    /**
     * Forwarded to the uniform layer by g and again when that layer is created.
     */
    public boolean dimmed;
    /**
     * With useAxisRadii it is a fraction of width and height, otherwise an absolute radius; for
     * example, 0.5 on a 200 by 100 layer gives radii 100 and 50.
     */
    public float cornerRadius;
    public boolean useAxisRadii;
    
    // Blur state tracking
    public BlurState blurState;
    
    /**
     * Shadow state, including the separate effect RenderNode that tracks the main node's
     * transformed bounds.
     */
    public EffectState effectState;

    @Override
    public void T3(PaintUnitOwner owner) {
        this.owner = owner;
    }

    @Override
    public PaintUnitOwner V0() {
        return owner;
    }

    /**
     * Applies one snapshot of the native node in a fixed order: corner state first so the uniform
     * layer and outline see it, then sub-units, shader uniforms, blur, alpha and transform,
     * shadow, and clip last. Most steps compare against cached values before touching the
     * RenderNode.
     */
    @Override
    public void Z1(NativeNode cb) {
        // Parse corner shape and corner radius
        CornerShape newCornerShape = null;
        float newCornerRadius = 0;
        boolean newUseAxisRadii = false;
        
        // A CornerShape is used only when the offset-11 test with mask 32 passes and offset 20
        // reads zero; in every other case the radius comes from offset 44 and the axis flag from
        // offset 19.
        if ((UnsafeMemory.a(cb.address + 11L) & 32) != 0) {
            if ((UnsafeMemory.a(cb.address + 20L) & 0xFF) == 0) {
                newCornerShape = CornerShape.fromNativeNode(cb);
            } else {
                newCornerRadius = UnsafeMemory.b(cb.address + 44L);
                newUseAxisRadii = (UnsafeMemory.a(cb.address + 19L) & 0xFF) != 0;
            }
        } else {
            newCornerRadius = UnsafeMemory.b(cb.address + 44L);
            newUseAxisRadii = (UnsafeMemory.a(cb.address + 19L) & 0xFF) != 0;
        }
        
        // Objects.equals treats two null shapes as equal, so while plain radii are in use only a
        // radius or axis change counts; two non-null shapes depend on CornerShape.equals.
        boolean cornerChanged = (this.cornerRadius != newCornerRadius)
                || (this.useAxisRadii != newUseAxisRadii)
                || !Objects.equals(this.cornerShape, newCornerShape);
        
        if (cornerChanged) {
            this.cornerRadius = newCornerRadius;
            this.useAxisRadii = newUseAxisRadii;
            this.cornerShape = newCornerShape;
            
            // Propagate the corner settings to the uniform layer before rebuilding the outline
            UniformLayer layer = uniformLayer;
            if (layer != null) {
                if (layer.cornerRadius != newCornerRadius) {
                    layer.cornerRadius = newCornerRadius;
                    layer.updateShape();
                }
                if (layer.useAxisRadii != useAxisRadii) {
                    layer.useAxisRadii = useAxisRadii;
                    layer.updateShape();
                }
                layer.cornerShape = cornerShape;
                layer.updateShape();
            }
            
            // updateOutline returns at once while clipping is off; the clip step at the end of
            // this method rebuilds the outline when clipping turns on.
            updateOutline();
        }
        
        // Child RectPaintUnit
        if ((UnsafeMemory.a(cb.address + 8L) & 1) != 0) {
            
            // Created once while the mask-1 value at offset 8 is set, with this layer as owner and
            // the current bounds; clearing the value drops it, so a later set builds a fresh one.
            RectPaintUnit child = childLayer;
            if (child == null) {
                child = new RectPaintUnit();
                this.childLayer = child;
                child.owner = this;
                child.v3(left, top, right, bottom);
            }
            // Read but not used here
            UnsafeMemory.c(cb.address + 28L);
            childLayer = child;
        } else {
            childLayer = null; 
        }
        
        // Secondary paint unit
        if ((UnsafeMemory.a(cb.address + 8L) & 8) != 0 && (UnsafeMemory.a(cb.address + 8L) & 2) != 0) {
            
            // Needs both mask 8 and mask 2 at offset 8, and unlike the child unit it is given no
            // owner here.
            NoOpPaintUnit sec = secondaryLayer;
            if (sec == null) {
                sec = new NoOpPaintUnit();
                secondaryLayer = sec;
                sec.v3(left, top, right, bottom);
            }
            // Read but not used here
            UnsafeMemory.b(cb.address + 40L);
            UnsafeMemory.c(cb.address + 32L);
            secondaryLayer = sec;
        } else {
            secondaryLayer = null;
        }
        
        // Handle shader uniforms
        boolean hasShaderUniform = false;
        // Stays 0 unless a filter entry reports kind 3 or 4; later entries overwrite earlier ones,
        // so the last blur entry wins.
        float blurRadius = 0;
        boolean invertedBlur = false;
        
        // Requires both the mask-4 value at offset 13 and a positive count at offset 152;
        // otherwise no reader is created and the uniform layer is cleared below.
        if ((UnsafeMemory.a(cb.address + 13L) & 4) != 0 && UnsafeMemory.c(cb.address + 152L) > 0) {
            
            // First pass: extract the blur filter and check for shaders
            int uniformCount = UnsafeMemory.c(cb.address + 152L);
            for (int i = 0; i < uniformCount; i++) {
                ShaderUniformReader reader = new ShaderUniformReader(i);
                try {
                    // Filter entries only feed the blur values; any other nonzero kind marks that
                    // a uniform layer is needed.
                    if (reader.e()) {
                        if (reader.b() == 3) {  // blur filter
                            blurRadius = reader.d(0);
                            invertedBlur = false;
                        } else if (reader.b() == 4) {  // inverted blur filter
                            blurRadius = reader.d(0);
                            invertedBlur = true;
                        }
                    } else if (reader.b() != 0) {
                        hasShaderUniform = true;
                    }
                } finally {
                    // Each reader is released in finally, so an exception from a read still frees
                    // it.
                    reader.a();
                }
            }
            
            if (hasShaderUniform) {
                UniformLayer layer = uniformLayer;
                // A new layer takes the current dimmed flag and bounds and this layer as owner, so
                // it starts in step without waiting for g or v3.
                if (layer == null) {
                    layer = new UniformLayer();
                    layer.shaderUniforms = new ArrayList<>();
                    layer.g(dimmed);
                    layer.v3(left, top, right, bottom);
                    layer.owner = this;
                    uniformLayer = layer;
                }
                
                // Reuse ShaderUniformState/ShaderParams objects for stable draw order
                ArrayList<Object> uniforms = layer.shaderUniforms;
                int count = (UnsafeMemory.a(cb.address + 13L) & 4) != 0 ? UnsafeMemory.c(cb.address + 152L) : 0;
                // index counts entries stored so far. Slot index is reused only if it already
                // holds the type the entry needs, otherwise replaced or appended. Example: kinds
                // 1, 2, 1 against a list of two ShaderUniformState objects reuse slot 0, replace
                // slot 1 with a new ShaderParams and append slot 2.
                int index = 0;
                for (int i = 0; i < count; i++) {
                    ShaderUniformReader reader = new ShaderUniformReader(i);
                    try {
                        // Filter entries were handled in the first pass, and kinds other than 1
                        // and 2 are not stored, so neither advances index.
                        if (reader.e()) continue;
                        int shaderId = reader.b();
                        if (shaderId == 1) {
                            ShaderUniformState state;
                            if (index < uniforms.size() && uniforms.get(index)instanceof ShaderUniformState) {
                                state = (ShaderUniformState)uniforms.get(index);
                            } else {
                                // A new object reads its values before insertion; the continue
                                // still runs the finally block, so the reader is released.
                                state = new ShaderUniformState();
                                state.readUniforms(reader);
                                if (index < uniforms.size()) uniforms.set(index, state); else uniforms.add(state);
                                index++;
                                continue;
                            }
                            state.readUniforms(reader);
                            index++;
                        } else if (shaderId == 2) {
                            ShaderParams params;
                            if (index < uniforms.size() && uniforms.get(index)instanceof ShaderParams) {
                                params = (ShaderParams)uniforms.get(index);
                            } else {
                                params = new ShaderParams();
                                params.readUniforms(reader);
                                if (index < uniforms.size()) uniforms.set(index, params); else uniforms.add(params);
                                index++;
                                continue;
                            }
                            params.readUniforms(reader);
                            index++;
                        }
                    } finally {
                        reader.a();
                    }
                }
                // Remove excess
                while (uniforms.size() > index) uniforms.remove(uniforms.size() - 1);
                
                // When only unstored kinds were found, the list ends empty and the layer is
                // dropped below.
                if (!uniforms.isEmpty()) {
                    // Apply the same corner settings as this layer
                    if ((UnsafeMemory.a(cb.address + 11L) & 32) != 0 && (UnsafeMemory.a(cb.address + 20L) & 0xFF) == 0) {
                        layer.cornerRadius = 0;
                        layer.useAxisRadii = false;
                        layer.cornerShape = CornerShape.fromNativeNode(cb);
                    } else {
                        layer.cornerRadius = UnsafeMemory.b(cb.address + 44L);
                        layer.useAxisRadii = (UnsafeMemory.a(cb.address + 19L) & 0xFF) != 0;
                        layer.cornerShape = null;
                    }
                    layer.refresh();
                    hasShaderUniform = true;
                } else {
                    hasShaderUniform = false;
                }
            }
        }
        
        // Any path that did not end with a non-empty uniform list clears the layer here, including
        // a clear flag at offset 13 or a zero count.
        if (!hasShaderUniform) {
            uniformLayer = null;
        }
        
        // Handle the blur filter
        BlurState bs = blurState;
        // Radii at or below 0.01 count as no blur. A new BlurState starts inactive, so the first
        // blur always passes the change test that follows.
        if (blurRadius > 0.01f) {
            if (bs == null) {
                bs = new BlurState();
                bs.active = false;
                bs.inverted = false;
                bs.radius = 0;
                bs.blurGeneration = 0;
                blurState = bs;
            }
            // Resources are released only when the inverted flag flips, not on a radius change. On
            // API 31 and later a normal blur sets a RenderEffect on the node and an inverted blur
            // clears it; below that only the state fields change.
            if (!bs.active || bs.radius != blurRadius || bs.inverted != invertedBlur) {
                // Release cached blur resources when the blur mode changes
                if (bs.inverted != invertedBlur) {
                    releaseBlurResources();
                }
                bs.radius = blurRadius;
                bs.inverted = invertedBlur;
                bs.active = true;
                RenderNode node = getRenderNode();
                if (!invertedBlur && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    AndroidApi31Helper.setRenderEffect(node, AndroidApi31Helper.createBlurEffect(blurRadius, blurRadius));
                } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    RenderEffectUtils.clearRenderEffect(node);
                }
            }
        } else {
            // Runs on each update without blur, so the effect is cleared and, whenever a BlurState
            // exists, releaseBlurResources increments blurGeneration even if nothing was held.
            if (bs != null && bs.active) {
                bs.active = false;
                bs.inverted = false;
                bs.radius = 0;
            }
            // Clear existing RenderEffect when blur is removed
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S && renderNode != null) {
                RenderEffectUtils.clearRenderEffect(renderNode);
            }
            releaseBlurResources();
        }
        
        // Alpha
        float cAlpha;
        // Alpha defaults to fully opaque when the mask-4 value at offset 8 is clear.
        if ((UnsafeMemory.a(cb.address + 8L) & 4) != 0) {
            cAlpha = UnsafeMemory.b(cb.address + 36L);
        } else {
            cAlpha = 1.0f;
        }
        
        // The first child is looked up but not otherwise used
        if ((UnsafeMemory.a(cb.address + 25L) & 0xFF) != 0) {
            if (units != null && units.size() == 1) {
                units.get(0);
            }
        }
        if (units != null && !units.isEmpty()) {
            units.get(0);
        }
        
        float scaleX = 1.0f, scaleY = 1.0f, translationX = 0.0f, translationY = 0.0f;
        // Scale falls back to 1 unless its own mask at offset 11 is set, while rotation and
        // translation are read unconditionally.
        if ((UnsafeMemory.a(cb.address + 11L) & 8) != 0) {
            scaleX = UnsafeMemory.b(cb.address + 112L);
        }
        if ((UnsafeMemory.a(cb.address + 11L) & 16) != 0) {
            scaleY = UnsafeMemory.b(cb.address + 116L);
        }
        float rotationZ = UnsafeMemory.b(cb.address + 48L);
        translationX = UnsafeMemory.b(cb.address + 52L);
        translationY = UnsafeMemory.b(cb.address + 56L);
        
        // Check if transform properties need RenderNode
        if (cAlpha < 1.0f || scaleX != 1.0f || scaleY != 1.0f || 
            rotationZ != 0.0f || translationX != 0.0f || translationY != 0.0f) {
            // A node is created only for a non-identity value; once it exists, later identity
            // values are still written to it, which undoes earlier changes.
            getRenderNode(); // Creates RenderNode if needed
        }
        
        // Apply transform state to RenderNode (if it exists)
        if (renderNode != null) {
            // Each setter returns whether its value changed; all six run before any test, so every
            // property is written.
            boolean alphaChanged = renderNode.setAlpha(cAlpha);
            boolean scaleXChanged = renderNode.setScaleX(scaleX);
            boolean scaleYChanged = renderNode.setScaleY(scaleY);
            boolean rotationZChanged = renderNode.setRotationZ(rotationZ);
            boolean translationXChanged = renderNode.setTranslationX(translationX);
            boolean translationYChanged = renderNode.setTranslationY(translationY);
            
            // Update compositing layer flag when rotation changes
            if (rotationZChanged && clipEnabled) {
                // Rotation affects compositing only while clipping: an angle that is not a
                // multiple of 90 makes needsCompositingLayer return true.
                renderNode.setUseCompositingLayer(needsCompositingLayer(), null);
            }
            
            // Reposition the effect node and invalidate when RenderNode properties change
            boolean anyChanged = alphaChanged || scaleXChanged || scaleYChanged 
                    || rotationZChanged || translationXChanged || translationYChanged;
            if (anyChanged) {
                if (effectState != null && effectState.effectNode != null) {
                    // The shadow node is separate from the main node, so its bounds are recomputed
                    // from the new transform before the owner chain is invalidated.
                    updateEffectPosition();
                }
                invalidateOwner();
            }
        }
        
        // Shadow effect (blur, tint and offset)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            if ((UnsafeMemory.a(cb.address + 9L) & 32) != 0) {
                float radius = UnsafeMemory.b(cb.address + 80L);
                float dx = UnsafeMemory.b(cb.address + 88L);
                float dy = UnsafeMemory.b(cb.address + 92L);
                int color = UnsafeMemory.c(cb.address + 84L);
                
                // Only rebuild RenderEffect when values actually changed
                EffectState ss = effectState;
                if (ss == null) {
                    ss = new EffectState();
                    effectState = ss;
                }
                // applied is false for a fresh state, so the first shadow always builds the
                // effect.
                if (!ss.applied || radius != ss.blurRadius || dx != ss.offsetX || dy != ss.offsetY || color != ss.color) {
                    ss.blurRadius = radius;
                    ss.offsetX = dx;
                    ss.offsetY = dy;
                    ss.color = color;
                    
                    // Ensure main RenderNode exists
                    getRenderNode();
                    
                    // Create effect wrapper RenderNode only
                    EffectState es = effectState;
                    if (es == null) { es = new EffectState(); effectState = es; }
                    RenderNode effectNode = es.effectNode;
                    if (effectNode == null) {
                        // The shadow node does not clip to its bounds, and it is positioned at
                        // once so it covers the main node's transformed area.
                        effectNode = new RenderNode("PaintUnitLayer");
                        effectNode.setClipToBounds(false);
                        es.effectNode = effectNode;
                        updateEffectPosition();
                    }
                    
                    // SRC_IN with a solid color gives each drawn pixel the shadow color while
                    // keeping its alpha; the tinted effect is the input of the blur, and the
                    // result is shifted by dx and dy.
                    RenderEffect tinted = RenderEffect.createColorFilterEffect(
                            new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                    RenderEffect blurEffect = AndroidApi31Helper.createChainedBlurEffect(radius, radius, tinted);
                    RenderEffectUtils.setRenderEffect(effectNode, RenderEffect.createOffsetEffect(dx, dy, blurEffect));
                    ss.applied = true;
                }
            } else {
                // Clearing the flag discards the shadow node's display list and drops it, so the
                // next shadow creates a new node; effectState itself is kept.
                EffectState ss = effectState;
                if (ss != null && ss.applied) {
                    // Discard effect node
                    if (ss.effectNode != null) {
                        ss.effectNode.discardDisplayList();
                    }
                    ss.effectNode = null;
                    ss.applied = false;
                }
            }
        }
        
        // Clip to outline
        boolean cClip = (UnsafeMemory.a(cb.address + 18L) & 0xFF) != 0;
        if (clipEnabled != cClip) {
            clipEnabled = cClip;
            if (cClip) {
                updateOutline();
            } else {
                outlineIsPath = false;
                RenderNode rn = renderNode;
                if (rn != null) {
                    rn.setClipToOutline(false);
                    rn.setUseCompositingLayer(false, null);
                    // Re-apply blur render effect if active
                    BlurState rbs = blurState;
                    if (rbs != null && rbs.active && !rbs.inverted && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                        AndroidApi31Helper.setRenderEffect(rn, AndroidApi31Helper.createBlurEffect(rbs.radius, rbs.radius));
                    }
                }
            }
        }
    }

    /**
     * Inserts at a position and shifts later units; index must be within 0 to size, or ArrayList
     * throws. The unit gets this layer as owner, and the change is passed up.
     */
    @Override
    public void a(PaintUnit unit, int index) {
        if (units == null) {
            units = new ArrayList<PaintUnit>();
        }
        units.add(index, unit);
        unit.T3(this);
        invalidate();
    }

    /**
     * Frees only blur resources; render nodes, sub-layers and units are left as they are.
     */
    @Override
    public void close() {
        releaseBlurResources();
    }

    /**
     * Empties the list, then drops it so that the next insert allocates a new one.
     */
    @Override
    public void d() {
        if (units != null) {
            units.clear();
        }
        units = null;
        invalidate();
    }

    /**
     * Appends at the end, with the same ownership and invalidation as the indexed insert.
     */
    @Override
    public void e(PaintUnit unit) {
        if (units == null) {
            units = new ArrayList<PaintUnit>();
        }
        units.add(unit);
        unit.T3(this);
        invalidate();
    }

    /**
     * Removes the unit and clears its owner when the global flag value at offset 112 reads 0 or
     * when the unit still points at this layer; with the flag set, a unit already owned elsewhere
     * keeps its owner.
     */
    @Override
    public void n(int index) {
        if (units != null) {
            PaintUnit unit = units.remove(index);
            if (UnsafeMemory.a(FlagServices.a().G + 112L) == 0 || unit.V0() == this) {
                unit.T3(null);
            }
        }
        invalidate();
    }

    /**
     * Removes without touching the unit's owner, and invalidates even when there is no list.
     */
    @Override
    public void f(int index) {
        if (units != null) {
            units.remove(index);
        }
        invalidate();
    }

    /**
     * Only a real change is stored and forwarded; a uniform layer created later receives the value
     * from dimmed.
     */
    @Override
    public void g(boolean visible) {
        if (dimmed != visible) {
            dimmed = visible;
            if (uniformLayer != null) {
                uniformLayer.g(visible);
            }
        }
    }

    /**
     * A PaintUnitLayer owner is asked to invalidate itself, which repeats up the chain; any other
     * owner gets j, and with no owner nothing happens.
     */
    @Override
    public void invalidate() {
        PaintUnitOwner o = owner;
        if (o instanceof PaintUnitLayer) {
            ((PaintUnitLayer)o).invalidate();
        } else if (o != null) {
            o.j();
        }
    }

    /**
     * Lets sub-units that have this layer as owner send their requests up the same chain.
     */
    @Override
    public void j() {
        invalidate();
    }

    /**
     * Clipping to bounds is off, so content outside the bounds still draws; the position set here
     * uses the current bounds, and later moves arrive through v3.
     */
    public RenderNode getRenderNode() {
        if (renderNode == null) {
            renderNode = new RenderNode("PaintUnitLayer");
            renderNode.setClipToBounds(false);
            renderNode.setPosition(left, top, right, bottom);
        }
        return renderNode;
    }

    /**
     * Unlike invalidate, it recurses only through RenderLayer owners and calls j on the first
     * owner of any other type.
     */
    public void invalidateOwner() {
        PaintUnitOwner o = owner;
        if (o instanceof RenderLayer) {
            ((RenderLayer)o).invalidateOwner();
        } else if (o != null) {
            o.j();
        }
    }

    /**
     * Path outlines and rotations off the 90-degree grid need a layer: 45 % 90 is 45, so true,
     * while 180 % 90 is 0. Otherwise a nonzero global flag value at offset 85 turns the layer off.
     */
    public boolean needsCompositingLayer() {
        if (outlineIsPath) return true;
        if (renderNode != null) {
            float rot = renderNode.getRotationZ();
            if (rot % 90.0f != 0.0f) return true;
        }
        if ((UnsafeMemory.a(FlagServices.a().G + 85L) & 0xFF) != 0) return false;
        return true;
    }

    /**
     * Builds the same shape twice: clipPath in parent coordinates and the Outline in node
     * coordinates from 0,0. The order matters, because needsCompositingLayer reads the
     * outlineIsPath value set above it. Does nothing while clipping is off.
     */
    public void updateOutline() {
        if (!clipEnabled) return;
        
        // Check if we have a custom path shape
        boolean hasPath = cornerShape != null && cornerShape.isPathShape();
        
        // Check if rounded corners
        boolean hasRoundedCorners = (cornerShape != null && cornerShape.hasRoundedCorners()) || cornerRadius > 0;
        
        // Update clipPath
        if (clipPath == null) {
            clipPath = new Path();
        } else {
            clipPath.reset();
        }
        
        if (hasPath) {
            // Custom path shape
            final Path p = (Path) pathPool.get();
            p.reset();
            cornerShape.toPath(new RectF(left, top, right, bottom), p);
            clipPath.set(p);
            outlineIsPath = true;
        } else if (hasRoundedCorners) {
            CornerShape shape = cornerShape;
            if (shape != null && shape.hasRoundedCorners()) {
                float[] radii = (float[]) floatArrayPool.get();
                cornerShape.computeRadii(right - left, bottom - top, radii);
                if (radii != null) {
                    clipPath.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW);
                    outlineIsPath = true;
                } else {
                    clipPath.addRect(left, top, right, bottom, Path.Direction.CW);
                    outlineIsPath = false;
                }
            } else if (useAxisRadii) {
                // Axis radii scale with the size; for example, 0.1 on a 300 by 200 layer gives
                // radii 30 and 20.
                clipPath.addRoundRect(left, top, right, bottom, cornerRadius * (right - left), cornerRadius * (bottom - top), Path.Direction.CW);
                outlineIsPath = true;
            } else {
                clipPath.addRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, Path.Direction.CW);
                outlineIsPath = true;
            }
        } else {
            clipPath.addRect(left, top, right, bottom, Path.Direction.CW);
            outlineIsPath = false;
        }
        
        // Update RenderNode outline
        Outline o = outline;
        if (o == null) {
            o = new Outline();
            outline = o;
        }
        
        if (hasPath) {
            Path p = (Path) pathPool.get();
            p.reset();
            cornerShape.toPath(new RectF(0, 0, right - left, bottom - top), p);
            // Outline.setPath exists from API 30; older releases accept only convex paths through
            // setConvexPath.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                o.setPath(p);
            } else {
                o.setConvexPath(p);
            }
        } else if (hasRoundedCorners) {
            CornerShape shape = cornerShape;
            if (shape != null && shape.hasRoundedCorners()) {
                float[] radii = (float[]) floatArrayPool.get();
                cornerShape.computeRadii(right - left, bottom - top, radii);
                if (radii != null) {
                    Path p = new Path();
                    p.addRoundRect(0, 0, right - left, bottom - top, radii, Path.Direction.CW);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        o.setPath(p);
                    } else {
                        o.setConvexPath(p);
                    }
                } else {
                    outline.setRect(0, 0, right - left, bottom - top);
                }
            } else if (useAxisRadii) {
                float rx = cornerRadius * (right - left);
                float ry = cornerRadius * (bottom - top);
                Path p = new Path();
                p.addRoundRect(0, 0, right - left, bottom - top, rx, ry, Path.Direction.CW);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    o.setPath(p);
                } else {
                    o.setConvexPath(p);
                }
            } else {
                outline.setRoundRect(0, 0, right - left, bottom - top, cornerRadius);
            }
        } else {
            o.setRect(0, 0, right - left, bottom - top);
        }
        
        RenderNode node = getRenderNode();
        node.setOutline(o);
        node.setUseCompositingLayer(needsCompositingLayer(), null);
        node.setClipToOutline(true);
        
        // Re-apply the blur effect if active
        BlurState bs = blurState;
        if (bs != null && bs.active && !bs.inverted && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            RenderEffectUtils.setRenderEffect(node, AndroidApi31Helper.createBlurEffect(bs.radius, bs.radius));
        }
    }

    /**
     * Updates the effect wrapper RenderNode position so its bounds (relative to parent)
     * match the transformed bounds of the main RenderNode.
     */
    public void updateEffectPosition() {
        EffectState es = effectState;
        if (es == null || es.effectNode == null) return;
        
        // Thread-local buffers
        Matrix matrix = (Matrix) matrixPool.get();
        RectF rect = (RectF) rectPool.get();
        
        // Get the transform matrix from the main RenderNode
        renderNode.getMatrix(matrix);
        
        // Compute the transformed bounds (accounts for scale, rotation, translation)
        rect.set(0, 0, right - left, bottom - top);
        // Example: a 100 by 50 layer at 10,20 with translationX 5 maps 0,0,100,50 to 5,0,105,50,
        // offset to 15,20,115,70; floor and ceil round outward so the node covers every partial
        // pixel.
        matrix.mapRect(rect);
        
        // Offset by the node's base position (left, top)
        rect.offset(left, top);
        
        // Position the effect node to cover the transformed bounds
        es.effectNode.setPosition(
            (int)Math.floor(rect.left), 
            (int)Math.floor(rect.top),
            (int)Math.ceil(rect.right), 
            (int)Math.ceil(rect.bottom));
    }

    /**
     * Does nothing for equal bounds. Sub-layers receive the same bounds. The outline is rebuilt on
     * a width or height change or while no node exists; a move from 0,0,100,100 to 10,10,110,110
     * keeps the size, so only positions change.
     */
    @Override
    public void v3(int newLeft, int newTop, int newRight, int newBottom) {
        if (newLeft != left || newTop != top || newRight != right || newBottom != bottom) {
            // Track if actual size changed (not just position)
            boolean sizeChanged = ((newRight - newLeft) != (right - left)) || ((newBottom - newTop) != (bottom - top));
            
            left = newLeft;
            top = newTop;
            right = newRight;
            bottom = newBottom;
            
            RenderNode node = renderNode;
            if (node != null) {
                node.setPosition(newLeft, newTop, newRight, newBottom);
                // Update effect wrapper position so it tracks the main RenderNode's transform
                EffectState es2 = effectState;
                if (es2 != null && es2.effectNode != null) {
                    updateEffectPosition();
                }
            }
            
            // Propagate bounds to child layers
            RectPaintUnit child = childLayer;
            if (child != null) {
                child.v3(newLeft, newTop, newRight, newBottom);
            }
            
            NoOpPaintUnit sec = secondaryLayer;
            if (sec != null) {
                sec.v3(newLeft, newTop, newRight, newBottom);
            }
            
            UniformLayer uLayer = uniformLayer;
            if (uLayer != null) {
                uLayer.v3(newLeft, newTop, newRight, newBottom);
            }
            
            // Only recompute outline when dimensions actually changed (not just position)
            if (sizeChanged || renderNode == null) {
                updateOutline();
            }
        }
    }

    /**
     * Returns by position; units must be non-null and index in range.
     */
    @Override
    public PaintUnit q(int index) {
        return units.get(index);
    }

    /**
     * Each held resource is freed and nulled so a repeat call skips it; blurGeneration increments
     * on every call that finds a state, even when nothing was held.
     */
    public void releaseBlurResources() {
        BlurState bs = blurState;
        if (bs == null) return;
        
        if (bs.hwBitmap != null) {
            bs.hwBitmap.recycle();
            bs.hwBitmap = null;
        }
        if (bs.hardwareBuffer != null) {
            bs.hardwareBuffer.close();
            bs.hardwareBuffer = null;
        }
        if (bs.image != null) {
            bs.image.close();
            bs.image = null;
        }
        if (bs.imageReader != null) {
            bs.imageReader.close();
            bs.imageReader = null;
        }
        bs.blurGeneration++;
    }

    /**
     * Per-thread scratch objects fetched in updateOutline and updateEffectPosition and cast where
     * used: Path, float array, Matrix and RectF.
     */
    public static final ThreadLocal pathPool = new PoolThreadLocal((byte) 0);
    public static final ThreadLocal floatArrayPool = new PoolThreadLocal((byte) 1);
    public static final ThreadLocal matrixPool = new PoolThreadLocal((byte) 2);
    public static final ThreadLocal rectPool = new PoolThreadLocal((byte) 3);
}
