/*
 * Sprite built on a region of type c, so that setFrame can pass a frame number on to it.
 */
package es.fenreza.letrix.common;

public class FrameSprite extends BaseSprite {

    public FrameSprite(final float pX, final float pY, final org.anddev.andengine.opengl.c.d.c pTextureRegion) {
            super(pX, pY, pTextureRegion);
    }
    
    /**
     * The cast works only while any region given through setTextureRegion is also of type c;
     * otherwise it throws ClassCastException.
     */
    public final void setFrame(final int frame){
            ((org.anddev.andengine.opengl.c.d.c) super.getTextureRegion()).a(frame);
    }
}
