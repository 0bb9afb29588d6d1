/*
 * Callback whose a() pushes false onto game.pieceSpawner, the same call the pause button makes.
 */
package es.fenreza.letrix;

final class ResumeSceneCallback implements org.anddev.andengine.c.b.b.a_2
{
	final MultiGame game;
	
	ResumeSceneCallback(MultiGame activity)
	{
		this.game=activity;
	}

	public void a() 
	{
		this.game.pieceSpawner.push(false);
	}
}
