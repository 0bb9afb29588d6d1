/*
 * Abstract base for the game's sprites: each one gets a fixed size at the given position and keeps
 * a texture region. After the superclass work in b, the GL context is passed to that region. Both
 * GL overrides are final, so subclasses can only change behaviour through the region they hold.
 */
package es.fenreza.letrix.common;

import javax.microedition.khronos.opengles.GL10;

public abstract class BaseSprite extends org.anddev.andengine.d.b.a_2 {

	protected org.anddev.andengine.opengl.c.d.a_2 textureRegion;
	
    public BaseSprite(float pX, float pY, org.anddev.andengine.opengl.c.d.a_2 textureRegion){
            // The size is always 65 by 65, whatever the region's own size.
            super(pX, pY, 65.0F, 65.0F);
            this.textureRegion = textureRegion;
            // This flag is read through the region's f().f() chain only here, so calling
            // setTextureRegion later does not decide again whether r() runs.
            if(this.textureRegion.f().f().n) {
            	this.r();
            }
    }

    @Override
    protected final void a(final GL10 gl){
            super.a(gl);
            org.anddev.andengine.opengl.d.b.g(gl);
            org.anddev.andengine.opengl.d.b.c(gl);
    }

    @Override
    protected final void b(final GL10 gl){
            super.b(gl);
            this.textureRegion.a(gl);
    }

	/**
	 * @param textureRegion the textureRegion to set
	 */
	public final void setTextureRegion(org.anddev.andengine.opengl.c.d.a_2 textureRegion) {
		this.textureRegion = textureRegion;
	}
    
    public org.anddev.andengine.opengl.c.d.a_2 getTextureRegion() {
        return this.textureRegion;
    }

}
