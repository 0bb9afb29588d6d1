package es.fenreza.letrix;

import com.google.android.gms.ads.AdListener;

 final class GameAdListener extends AdListener 
{
	 final Game2 game;

	 private GameAdListener(Game2 activity)
	 {
		 this.game = activity;
	 }

	 // Entry point used from outside for the private constructor
	 GameAdListener(Game2 activity, byte ignored)
	 {
		 // The byte argument is ignored; it only tells this constructor apart from the private
		 // one.
		 this(activity);
	 }

	@Override
	public final void a() {
		// adLoaded becomes true only here; a failed load and b() both clear it.
		this.game.adLoaded = true;
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		this.game.adLoaded = false;
	}

	@Override
	public final void c() {
	}

	@Override
	public final void b() {
		this.game.adLoaded = false;
		Game2.onAdDismissed(this.game);
	}

	@Override
	public final void d() {
	}
}
