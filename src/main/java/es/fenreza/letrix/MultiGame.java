/*
 * Runs one side of a two-player networked word game. Letter pieces fall into columns on a physics
 * scene, and the player taps them to build words. The intent extra picks the role: the server
 * starts a MultiGameConnection and waits, while the client asks for an IP and connects with a
 * ClientConnector. startGame loads the shared letter sequence, registers the timers and update
 * handler, starts a once-a-second clock and calls startLevel, which sets gravity and speed from
 * level. Scores and the final result travel to the other device through sendMove and
 * sendFinalScore. columnCounts is shared by spawnPiece and removePiece, both synchronized on the
 * activity.
 */
package es.fenreza.letrix;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import es.fenreza.letrix.common.BooleanStack;
import es.fenreza.letrix.common.GameParent;
import es.fenreza.letrix.common.LetterSprite;
import es.fenreza.letrix.common.SpritePool;
import es.fenreza.letrix.common.Tile;
import es.fenreza.letrix.core.GameSettings;
import es.fenreza.letrix.core.TileFactory;
import es.fenreza.letrix.core.WordChecker;
import es.fenreza.letrix.multiplayer.MultiGameConnection;
import es.fenreza.letrix.multiplayer.message.PlayerActionMessage;
import es.fenreza.letrix.multiplayer.message.KeepAliveMessage;
import es.fenreza.letrix.multiplayer.message.PositionMessage;
import es.fenreza.letrixfr.R;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

import org.anddev.andengine.opengl.c.d.b;

public class MultiGame extends GameParent implements org.anddev.andengine.d.c.d
{
    /**
     * Static, so every instance shares it; onCreate sets it back to 0.
     */
    static int sessionCount=0;

    private final int minPlayers=1;
	private final int maxPlayers=2;
    private final int initialLevel=1;
    private final long timeoutMillis=5000;
    private final int columnCount=7;
    private final int maxPerColumn=6;
    /**
     * Equals columnCount times maxPerColumn: 7 × 6 = 42.
     */
    final int maxPieces=42;
    private final int maxLevel=Integer.MAX_VALUE;
    
    
	org.anddev.andengine.a.b.a_2 explosionSound;
	org.anddev.andengine.a.b.a_2 pulseOkSound;
	org.anddev.andengine.a.b.a_2 pulseErrorSound;
	org.anddev.andengine.a.b.a_2 gameOverSound;
	org.anddev.andengine.a.b.a_2 tickSound;
	org.anddev.andengine.a.b.a_2 newStoneSound;
		
    private org.anddev.andengine.a.b.a_2 selectSound;
    org.anddev.andengine.a.b.a_2 deselectSound;
    org.anddev.andengine.a.b.a_2 menuSound;
    
    private Typeface fontTypeface;
    
    private b plusRegion;
    private b clearRegion;
    private b tickRegion;


	org.anddev.andengine.d.f.a_2 wordText;
	org.anddev.andengine.d.f.a_2 levelText;
	org.anddev.andengine.d.f.a_2 readyText;
    private org.anddev.andengine.d.f.a_2 player1ScoreText;
    private org.anddev.andengine.d.f.a_2 player2ScoreText;

    private org.anddev.andengine.opengl.b.a_2 blackFont;
    private org.anddev.andengine.opengl.b.a_2 redFont;
    private org.anddev.andengine.opengl.b.a_2 smallFont;


	private org.anddev.andengine.opengl.c.a.a.a_2 gameTextureA;
	private org.anddev.andengine.opengl.c.a.a.a_2 gameTextureB;
	
	private org.anddev.andengine.opengl.c.a.a.a_2 introTexture;
    private b introRegion;

    private org.anddev.andengine.opengl.c.a.a.a_2 blackFontTexture;
    private org.anddev.andengine.opengl.c.a.a.a_2 redFontTexture;
    private org.anddev.andengine.opengl.c.a.a.a_2 smallFontTexture;
	
	private org.anddev.andengine.opengl.c.d.c explosionRegion;
	
	org.anddev.andengine.c.b.a_2 updateHandler;

    private org.anddev.andengine.c.a.a_2 camera;
	
	Handler uiHandler = new DismissDialogHandler(this);
	
    /**
     * Starting value that startLevel lowers as the level rises; ballSpeed holds the value actually
     * handed to dropTimer.
     */
    private final float baseSpeed =4.5f;
	float ballSpeed=4.5f;
    /**
     * Set in d() to 65 less than the value spawnLine.D_() returns; spawnPiece gives every new
     * piece this height.
     */
    private float spawnY;
    /**
     * Gravity for the scene: 1.6 at level 1, recomputed by startLevel each level and capped at 26.
     */
    private float gravityY = 1.6f;
    private int difficulty = GameSettings.defaultDifficulty;
	String longestWord="";
	boolean wordFound=false;
	String serverAddress="";
	Boolean isServer=false;
    int score =0;
    /**
     * Next randomSequence entry for a lettered spawn; blank spawns leave it unchanged.
     */
    private Integer randomIndex=0;
    int opponentScore=0;
    int level = 1;
    int spawnCount=0;
    
    
	WordChecker wordChecker;
	SpritePool pieceFactory;
	
	MultiGameConnection serverThread;
	ClientConnector clientConnector;
	ProgressDialog waitingDialog;
	
	String localIp="";
	
    boolean gameStarted=false;
    boolean gameOver=false;
	boolean gameWon=false;
	boolean wordAccepted=false;
	boolean opponentDone=false;
	boolean levelFinished=false;
	boolean inputLocked=false;
	
	/**
	 * startGame calls its a() before registering it with the engine, and startLevel registers it
	 * again each level.
	 */
	org.anddev.andengine.c.b.b.b spawnTimer = new org.anddev.andengine.c.b.b.b(0.25F, new MultiGameUpdateListener(this));
	/**
	 * Built with the initial ballSpeed of 4.5; startGame and startLevel pass the current ballSpeed
	 * to its b() before registering it.
	 */
	org.anddev.andengine.c.b.b.b dropTimer = new org.anddev.andengine.c.b.b.b(ballSpeed, new ResumeSceneCallback(this));
	
	/**
	 * Shared letter order: startGame fills it from a comma-separated string, so two devices given
	 * the same string draw the same values in the same order.
	 */
	int[] randomSequence =new int[120];
	/**
	 * Pieces held in each column: spawnPiece increments an entry and removePiece decrements it.
	 */
	int[] columnCounts =new int[columnCount];	
	/**
	 * onOpponentScoreChanged pushes one true value here for each letter past four in the
	 * opponent's word.
	 */
	final BooleanStack pieceSpawner =new BooleanStack();

    long secondsToLevelUp =30;
	TimerTask clockTask;
	/**
	 * Runs clockTask once a second after startGame; onDestroy and releaseResources cancel it.
	 */
	Timer gameTimer = new Timer();
	
	String currentWord="";
	/**
	 * Tiles in tap order. Entry k supplies character k of currentWord, and onLetterSelected relies
	 * on that when a tile is deselected.
	 */
	List<LetterSprite>selectedTiles=new ArrayList<LetterSprite>();
	/**
	 * Lettered pieces from spawnPiece; blank ones go to incomingPieces instead.
	 */
	List<LetterSprite>placedPieces=new ArrayList<LetterSprite>();
	List<LetterSprite>incomingPieces=new ArrayList<LetterSprite>();
	List<LetterSprite>pendingPieces=new ArrayList<LetterSprite>();
	Dialog endDialog =null;
	
    AsyncTask connectTask;
	
    org.anddev.andengine.a.a.a_2 backgroundMusic=null;

	
	/**
	 * Each teardown step sits in its own try block, so one failure (such as a null sound after a
	 * failed load) does not skip the later steps. Sounds are released only under soundEnabled, the
	 * same flag c() loads them under. Afterwards columnCounts is null, so spawnPiece must not run
	 * again.
	 */
	void releaseResources()
	{
		wordChecker=null;
		try
		{
			if(clockTask!=null) clockTask.cancel();
		}catch(Exception e){
		}catch(Throwable e){}
		try
		{
			if(gameTimer!=null)
			{
				gameTimer.cancel();
				gameTimer.purge();
			}
		}catch(Exception e){
		}catch(Throwable e){}
		try
		{
			if(GameSettings.soundEnabled)
			{
				explosionSound.d();
				gameOverSound.d();
				newStoneSound.d();
				tickSound.d();
				pulseErrorSound.d();
				pulseOkSound.d();
			}
		}catch(Exception e){}
		try
		{
			GameSettings.sharedData=null;
			placedPieces.clear();
			incomingPieces.clear();
			columnCounts=null;
			getTiles().clear();
			getPooledTiles().clear();
			pieceFactory.clear();
		}catch(Exception e){
		}catch(Throwable e){}
		try
		{
			org.anddev.andengine.opengl.a.b.a().b();
		}catch(Exception e){
		}catch(Throwable e){}
		// Only the server owns a MultiGameConnection thread; closeConnection handles the client's
		// connector.
		if(isServer)
		{
			try
			{
				if(serverThread.isAlive()) serverThread.stop();
			}catch(Exception e){
			}catch(Throwable e){}
		}
	}
	
	void connectToServer()
	{
		try
		{
			// The client labels itself with R.string.JUG2, while e() gives the server
			// R.string.JUG1.
			levelText.a(getResources().getString(R.string.JUG2));
			clientConnector=new ClientConnector(this,serverAddress,new ClientConnectionListener(this));
			clientConnector.d().start();
		}catch(Throwable e)
		{
			// Any Throwable while starting the connector is logged and shown as a message, and the
			// activity finishes with the multiplayer menu tab selected.
			org.anddev.andengine.g.a_2.a(e);
			showMessage(getResources().getString(R.string.ERROR_NO_SERVER));
			GameSettings.currentTab="TAB_MENU_MP";
			finish();
		}
	}
	
	void showMessage(String message)
	{
        // Running ShowToastMessage through runOnUiThread lets callers on threads other than the UI
        // thread use this method.
        this.runOnUiThread(new ShowToastMessage(this,message));
	
	}

	
    /**
     * Adds one piece to a random column that is not full: blank when blank is true, otherwise with
     * the next randomSequence value. Lettered pieces join placedPieces; blank ones get letter
     * index -1 and join incomingPieces. When every column already holds maxPerColumn pieces, it
     * only sets gameOver. It is synchronized like removePiece, so the two never change
     * columnCounts at the same time.
     */
    synchronized void spawnPiece(boolean blank)
    {
        boolean allColumnsFull = false;
        int j = 0;
        // Scans for any column below maxPerColumn pieces; if all are full the game is over and
        // nothing spawns.
        while (true)
        {
            if (j >= columnCount)
            {
                allColumnsFull = true;
                break;
            }
            if (columnCounts[j] < maxPerColumn)
            {
                break;
            }
            j++;
        }
        if (allColumnsFull)
        {
            gameOver = true;
        } else
        if (!gameOver)
        {
            // pick a random column that still has room
            int i;
            // This loop ends because the scan above found a column below maxPerColumn. d() presets
            // columns 0 and 6 to full, so i lands in 1..5.
            do
            {
                i = (int)(Math.random() * columnCount);
            } while (columnCounts[i] == maxPerColumn);
            columnCounts[i]++;
            // j is the 1-based column. It is passed to obtainLetter and also picks the x position
            // below.
            j = i + 1;
            if (GameSettings.soundEnabled)
            {
                newStoneSound.e();
            }
            // Columns sit 68 apart, offset by 37. Example: i = 2 gives j = 3 and x = 137. A j of 1
            // or 7 would give 0, but those columns are preset full.
            float f;
            if (j == 2)
            {
                f = 32 + 37;
            } else
            if (j == 3)
            {
                f = 100 + 37;
            } else
            if (j == 4)
            {
                f = 168 + 37;
            } else
            if (j == 5)
            {
                f = 236 + 37;
            } else
            if (j == 6)
            {
                f = 304 + 37;
            } else
            {
                f = 0.0F;
            }
            // Counts spawns within the current level; startLevel resets it to 0.
            spawnCount++;
            i = -1;
            if (!blank)
            {
                // letters come from the sequence shared by both players
                synchronized (randomIndex)
                {
                    i = randomSequence[randomIndex];
                    randomIndex = randomIndex + 1;
                    // The index wraps back to the start of the shared sequence after its last entry.
                    if (randomIndex == randomSequence.length)
                    {
                        randomIndex = 0;
                    }
                }
            }
            try
            {
                LetterSprite cursorSprite = pieceFactory.obtainLetter(f, spawnY, j, i);
                engine.d().c(1).b(cursorSprite);
                engine.d().a((org.anddev.andengine.d.c.e) cursorSprite);
                // The body is requested as BodyDef.BodyType.DynamicBody with
                // GameSettings.GameScene.fixtureDef. Since c() sets GameScene to this activity,
                // that is the fixture onCreate builds.
                scene.a(new org.anddev.andengine.e.b.a.b(cursorSprite, org.anddev.andengine.e.b.a.d.a(scene, cursorSprite, BodyDef.BodyType.DynamicBody, GameSettings.GameScene.fixtureDef)));
                if (!blank)
                {
                    synchronized (placedPieces)
                    {
                        placedPieces.add(cursorSprite);
                    }
                } else
                {
                    synchronized (incomingPieces)
                    {
                        incomingPieces.add(cursorSprite);
                    }
                }
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            catch (Throwable throwable)
            {
                throwable.printStackTrace();
            }
        }
    }
    
	/**
	 * Starts play from the sequence string both sides share. Up to 120 comma-separated integers
	 * fill randomSequence: with "3,0,17" only the first three entries change, extra tokens past
	 * 120 are ignored, and a token that is not an integer makes Integer.valueOf throw. It uses
	 * updateHandler, backgroundMusic and the texts, so c() and d() must have run first.
	 */
	void startGame(String sequence)
	{
		if(isServer)
		{
			for(int i=0;i<100;i++)
			{
				System.out.print("i "+i);
			}
		}
		StringTokenizer tokenizer=new StringTokenizer(sequence,",");
		int i=0;
		while(i<randomSequence.length && tokenizer.hasMoreElements())
		{
			String token=(String)tokenizer.nextElement();
			randomSequence[i]=Integer.valueOf(token);
			i++;
		}
		if(GameSettings.musicEnabled)
		{
			try
			{
				backgroundMusic.f();
			}catch(Exception e){}
		}
		dropTimer.b(ballSpeed);
		spawnTimer.a();
		engine.a(spawnTimer);
		engine.a(dropTimer);
		engine.a(updateHandler);
		this.runOnUiThread(new ShowReadyTextRunnable(this));
		gameStarted=true;
		try
		{
			// The null check stops a second call from scheduling a second clock; onCreate resets
			// clockTask to null.
			if(clockTask==null)
			{
				clockTask=new LevelUpTimerTask(this);
				gameTimer.scheduleAtFixedRate(clockTask,1000L,1000L);
			}
		}catch(Exception e){}
		// startLevel recomputes ballSpeed from level, so the value c() chose is replaced: level 1
		// gives 4.5 on either difficulty.
		startLevel();
	}
    
	/**
	 * Takes a piece out of play and hands the sprite to pieceFactory.recycleLetter. Unless the
	 * game is over, it leaves a Tile built from explosionRegion at the piece's position: a new one
	 * when the pool is empty, otherwise a recycled one. Errors are printed and swallowed, so a
	 * failure partway skips the remaining steps.
	 */
	final synchronized void removePiece(LetterSprite piece)
	{
		try
        { 
        float x =piece.C_();
        float y =piece.D_();
        if(!gameOver)
        {
    		if(getPooledTiles().isEmpty())
            {
    			new Tile(x,y,explosionRegion,engine);
            }else{
    			Tile.recycleTile(x,y);
            }
         }
        // If getValue() returns the j that spawnPiece passed, this undoes that spawn's increment;
        // a piece in column index 3 has value 4.
        columnCounts[piece.getValue()-1]--;
        scene.a(scene.a().a(piece).a());
        scene.b(scene.a().a(piece));
        engine.d().b((org.anddev.andengine.d.c.e) piece);
        engine.d().c(1).c(piece);
        pieceFactory.recycleLetter(piece);
        }catch(Exception e){e.printStackTrace();
		}catch(Throwable e){e.printStackTrace();
		}
	}

    /**
     * Busy-waits on the calling thread until System.currentTimeMillis shows at least 80 ms have
     * passed; it never sleeps, so the thread stays busy the whole time.
     */
    public static void delay()
    {
        byte delayMillis = 80;
        long start = System.currentTimeMillis();
        do
        {
            if (System.currentTimeMillis() - start >= delayMillis)
            {
                return;
            }
        } while (true);
    }
     
	/**
	 * Rewrites both labels as the JUG1 or JUG2 string followed by the score. The leading side's
	 * label gets the triple (0, 0, 255) and the other gets (255, 0, 0). A tie counts as player 1
	 * leading: score 10 against opponentScore 10 takes the first branch.
	 */
	final void updateScoreLabels()
	{
		if(opponentScore<=score)
		{
            this.player1ScoreText.a(0.0F, 0.0F, 255F);
            this.player1ScoreText.a(getResources().getString(R.string.JUG1)+score);
	        this.player2ScoreText.a(255F, 0.0F, 0.0F);
	        this.player2ScoreText.a(getResources().getString(R.string.JUG2)+opponentScore);

		} else{
            this.player1ScoreText.a(255F, 0.0F, 0.0F);
            this.player1ScoreText.a(getResources().getString(R.string.JUG1)+score);
	        this.player2ScoreText.a(0.0F, 0.0F, 255F);
	        this.player2ScoreText.a(getResources().getString(R.string.JUG2)+opponentScore);
		}
	}
	
	/**
	 * Applies the per-level gravity and ballSpeed and registers the timers and handler again.
	 * Every current Tile gets b(false) before both tile lists are cleared.
	 */
	final void startLevel()
	{	

       if(GameSettings.soundEnabled) tickSound.e();
       engine.b(dropTimer);
       engine.b(updateHandler);
       
       for(Tile tile: getTiles())
       {
          tile.b(false);
       }
       
        getPooledTiles().clear();
        getTiles().clear();

        // Only the server can end the game this way, and only once level reaches maxLevel.
        if(level >=maxLevel && isServer)
        {
          gameOver=true;
          gameWon=true;
        }
        
	    if (this.difficulty == 1)
	    {
	      // On difficulty 1, level 3 gives 1.6 + 1.2 × 2 = 4.0; on other difficulties it gives 1.6
	      // + 1.0 × 2 = 3.6.
	      this.gravityY = (1.6F + (1.2F * (this.level - 1)));
	    } else {
	      this.gravityY = (1.6F + (1.0F * (this.level - 1)));
	    }
    
	    // The cap applies from level 22 on difficulty 1 (26.8 before capping) and from level 26
	    // otherwise (26.6).
	    if (26.0F < this.gravityY) {
	      this.gravityY = 26.0F;
	    }
        
        scene.a(new Vector2(0.0F, this.gravityY));
	
         
        if (this.difficulty == 1) {
  	      // Falls by 0.25 per level on difficulty 1 and by 0.15 otherwise, so level 5 gives 3.5 or
  	      // 3.9.
  	      this.ballSpeed = (baseSpeed - 0.25F * (this.level - 1));
  	    } else { 
  	      this.ballSpeed = (baseSpeed - 0.15F * (this.level - 1));
  	    } 
  	    
  	    // Difficulty 1 reaches this floor at level 15 (1.0 before it); other difficulties reach it
  	    // at level 24 (1.05).
  	    if (this.ballSpeed < 1.1F) {
  	      this.ballSpeed = 1.1F;
  	    }
  	    dropTimer.b(ballSpeed);
  	    dropTimer.a();
  	

 
        engine.a(dropTimer);
        engine.a(spawnTimer);
        engine.a(this.updateHandler);
        
		spawnCount=0;
	}
	
	/**
	 * Ends this side's game. It picks the end sound, copies longestWord and score into
	 * GameSettings, calls engine.j() and engine.c(), then shows the promo dialog when gameWon or
	 * the result dialog otherwise, both on the UI thread. It is reached from sendFinalScore on
	 * this device or from onOpponentGameEnd.
	 */
	final void endGame()
	{

          levelFinished=true;
          if(GameSettings.soundEnabled)
          {
            // tickSound plays on a win or when the opponent finished first; gameOverSound plays
            // only for a loss with opponentDone false.
            if(gameWon)
            {
              tickSound.e();
            }else if(opponentDone)
              {
               tickSound.e();
              }
             else{
               gameOverSound.e();
            }
          }

          GameSettings.longestWord=longestWord;
          GameSettings.finalScore=score;
          engine.j();
          engine.c();

          if(gameWon)
          {
           this.runOnUiThread(new ShowPromoDialog(this));

          }else
          {
          this.runOnUiThread(new ShowResultDialog(this));          
        }
    }

	
    /**
     * Pauses the music if it is playing, then shows a dimmed, blurred dialog that cannot be
     * cancelled, so the user must press a button. Continue appears only while the game is not
     * over; Exit always appears. The title reads GAME_OVER or GAME_PAUSED by the same gameOver
     * flag.
     */
    private void showPauseDialog()
    {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        if (GameSettings.musicEnabled)
        {
            try
            {
                if (backgroundMusic != null && backgroundMusic.e())
                {
                    backgroundMusic.h();
                }
            }
            catch (Exception exception) { }
        }
        builder.setCancelable(false);
        if (!gameOver)
        {
            builder.setPositiveButton(getResources().getText(R.string.CONTINUE), new EndGameDialogClick(this));
        }
        builder.setNegativeButton(getResources().getText(R.string.EXIT_GAME), new ExitDialogListener(this));
        android.app.AlertDialog alertdialog = builder.create();
        WindowManager.LayoutParams layoutparams = alertdialog.getWindow().getAttributes();
        layoutparams.dimAmount = 0.8F;
        alertdialog.getWindow().setAttributes(layoutparams);
        alertdialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        TextView textview = new TextView(this);
        textview.setTextColor(Color.YELLOW);
        textview.setGravity(Gravity.CENTER_HORIZONTAL);
        textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32F);
        int i;
        if (gameOver)
        {
            i = R.string.GAME_OVER;
        } else
        {
            i = R.string.GAME_PAUSED;
        }
        textview.setText(getResources().getText(i));
        textview.setTypeface(fontTypeface);
        alertdialog.setCustomTitle(textview);
        alertdialog.setIcon(R.drawable.icon);
        alertdialog.show();
    }
	
	void setGameOver()
	{
		gameOver=true;
	}
	
	/**
	 * Reports the final score and longest word to the other device, then ends the game here. The
	 * server's report also carries gameWon; the client's PlayerActionMessage carries only the
	 * score and word. An IOException is only printed, so endGame still runs.
	 */
	void sendFinalScore()
	{
		opponentDone=false;
		int finalScore=score;
		String name=longestWord;
		if(isServer)
		{
			serverThread.sendReport(finalScore,name,gameWon);
		}else
		{
			try
			{
				clientConnector.a(new PlayerActionMessage(finalScore,name));
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
		}
		opponentDone=false;
		endGame();
	}
	
    @Override
    public final void a()
    {
        super.a();
        
    }
	
	/**
	 * Resets level, clockTask and sessionCount for a new session. Only a TIPO_MG extra equal to
	 * "SERVER" makes this device the server; without extras isServer keeps its false default. The
	 * fixtureDef built here is the one spawnPiece gives to new pieces.
	 */
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		level =initialLevel;
        clockTask = null;
        sessionCount=0;
        Bundle bundle = getIntent().getExtras();
		if (bundle != null)
		{
			String s = bundle.getString("TIPO_MG");
			if (s.equals("SERVER"))
			{
			  isServer =true;
			} else
			{
				isServer =false;
			}               
		}
		
	    this.fixtureDef = org.anddev.andengine.e.b.a.d.a(0.0F, 0.15F, 1000.0F);
		
	}
	
	@Override
	public final org.anddev.andengine.c.a_2 b()
	{
		// Builds portrait engine options around the camera made here. i() is called only when
		// sound is enabled and k() only when music is enabled, the same flags c() uses for loading
		// sounds and music.
		camera =new org.anddev.andengine.c.a.a_2();
		org.anddev.andengine.c.c.a_2 engineoptions = new org.anddev.andengine.c.c.a_2(org.anddev.andengine.c.c.b.PORTRAIT, new org.anddev.andengine.c.c.a.c(), camera);
         engineoptions.a().a();
        if(GameSettings.soundEnabled) 
        {
              engineoptions.i();
        }
        if(GameSettings.musicEnabled) 
        {
               engineoptions.k();
        }
        return new org.anddev.andengine.c.a_2(engineoptions);
      
	}
		
	/**
	 * Sends one word's score and length to the other device: the server through
	 * serverThread.sendWordScore, the client as a PositionMessage whose IOException is only
	 * printed.
	 */
	public final void sendMove(int score,int wordLength)
	{
		if(isServer)
		{
			serverThread.sendWordScore(score, wordLength);	} 
		else
		{
			try 
			{
				clientConnector.a(new PositionMessage(score,wordLength));
	        } 
			catch (IOException e) 
			{
				e.printStackTrace();
	        }
	    }		
	} 

	/**
	 * Loads resources before the scene is built. Sounds load only with soundEnabled and music only
	 * with musicEnabled, then the letter, button, explosion, font and intro textures follow. An
	 * IOException while loading sounds is swallowed, so every sound from the failing file onward
	 * stays null. updateHandler is created last, so startGame must come after this.
	 */
	@Override
	public final void c()
	{

         if (this.difficulty == 1){
          	  this.ballSpeed = 3.75F;
          } else {
          	  this.ballSpeed = baseSpeed;
          }
          pieceFactory = new SpritePool();
          fontTypeface = Typeface.createFromAsset(this.getAssets(), "font/another.ttf");
          
         
          try
          {
          	wordChecker = WordChecker.getInstance(this);
          } catch (Exception e)
          {
          	e.printStackTrace();
          }
     	 
          // From here GameSettings.GameScene is this activity, which spawnPiece reads for the
          // piece fixture.
          GameSettings.GameScene=this;	
          GameSettings.finalScore=0;
          
          if(GameSettings.soundEnabled)
          {
              org.anddev.andengine.a.b.b.a("snd/");
              try {
              	explosionSound=org.anddev.andengine.a.b.b.a(this.engine.f(),this,"explosion.ogg");
              	gameOverSound=org.anddev.andengine.a.b.b.a(this.engine.f(),this,"gameover.ogg");
              	tickSound=org.anddev.andengine.a.b.b.a(this.engine.f(),this,"tick.ogg");
              	pulseOkSound=org.anddev.andengine.a.b.b.a(this.engine.f(),this,"pulseok.ogg");
              	pulseErrorSound=org.anddev.andengine.a.b.b.a(this.engine.f(),this,"pulseerror.ogg");
              	newStoneSound=org.anddev.andengine.a.b.b.a(this.engine.f(),this,"newstone.ogg");
              	selectSound=org.anddev.andengine.a.b.b.a(this.engine.f(),this,"selecc.ogg");
              	deselectSound=org.anddev.andengine.a.b.b.a(this.engine.f(),this,"deselecc.ogg");
              	menuSound=org.anddev.andengine.a.b.b.a(this.engine.f(),this,"menu_btn.ogg");
              
              } catch (IOException e) {

              } 
           }
          
          if (GameSettings.musicEnabled)
          {
              org.anddev.andengine.a.a.b.a("snd/");
              try {
              	  backgroundMusic =org.anddev.andengine.a.a.b.a(this.engine.g(),this,"bg.mp3");
              	  backgroundMusic.i();
              } 
              catch (Exception e) {

              }
          }

          org.anddev.andengine.opengl.c.a.a.b.a("gfx/");
          
          this.gameTextureA =new org.anddev.andengine.opengl.c.a.a.a_2(128, 1024, org.anddev.andengine.opengl.c.f.f);
          this.gameTextureB =new org.anddev.andengine.opengl.c.a.a.a_2(128, 1024, org.anddev.andengine.opengl.c.f.f);
       
          // Letter textures fill both 128×1024 textures, while the plus, clear, tick and
          // multiplier textures all go into gameTextureB.
          TileFactory.loadLetterTextures(this,gameTextureA,gameTextureB);
	      plusRegion=TileFactory.loadPlusTexture(this,gameTextureB);
	      clearRegion=TileFactory.loadClearTexture(this,gameTextureB);
	      tickRegion=TileFactory.loadTickTexture(this,gameTextureB);
	      TileFactory.loadMultiplierTexture(this,gameTextureB);
		      
	      org.anddev.andengine.opengl.c.a.a.a_2 explosionTexture =new org.anddev.andengine.opengl.c.a.a.a_2(256, 64, org.anddev.andengine.opengl.c.f.f);
	      explosionRegion =org.anddev.andengine.opengl.c.a.a.b.a(explosionTexture,this, "explosion1.png", 0, 4);
		  engine.h().a(explosionTexture);
	      
	      org.anddev.andengine.opengl.b.b.a("font/");
	     
          blackFontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
          redFontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
          smallFontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
          
          // All three fonts come from another.ttf with 50F, 47F and 32F and colours black, red and
          // black, each with its own 256×256 texture.
          blackFont = org.anddev.andengine.opengl.b.b.a(this.blackFontTexture, this, "another.ttf", 50F, Color.BLACK);
          redFont = org.anddev.andengine.opengl.b.b.a(this.redFontTexture, this, "another.ttf", 47F, Color.RED);
          smallFont = org.anddev.andengine.opengl.b.b.a(this.smallFontTexture, this, "another.ttf", 32F, Color.BLACK);

          engine.h().a(blackFontTexture);
          engine.h().a(redFontTexture);
          engine.h().a(smallFontTexture);
          
          engine.i().a(blackFont);
          engine.i().a(redFont);
          engine.i().a(smallFont);
          
          
          introTexture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 1024, org.anddev.andengine.opengl.c.f.i);
          introRegion= org.anddev.andengine.opengl.c.a.a.b.a(introTexture, this, "intro_noflag.png",0);
          engine.h().a(introTexture);

          engine.h().a(this.gameTextureA);
          engine.h().a(this.gameTextureB);
          
         updateHandler= new GameUpdateCallback(this);      

        
    }
	
  @Override
  public final org.anddev.andengine.d.c.b d()
  {
      // Builds the scene around the intro image: this.scene with gravityY as its Vector2, a static
      // ground, the spawn line that sets spawnY, five texts and three buttons.
      org.anddev.andengine.d.c.b gameScene = new org.anddev.andengine.d.c.b((byte) 0);
      gameScene.a(this);
	  gameScene.a(new org.anddev.andengine.d.c.a.e(new org.anddev.andengine.d.e.d(introRegion)));

      FixtureDef fixturedef = org.anddev.andengine.e.b.a.d.a(100F, 0.0F, 100F);
      this.scene =new org.anddev.andengine.e.b.a.a_2(28, new Vector2(0.0F, gravityY));
      
      org.anddev.andengine.d.d.c groundShape=new org.anddev.andengine.d.b.b(500F);
      groundShape.a(100F, 100F, 100F);
      groundShape.b(true);
      
      org.anddev.andengine.d.d.c spawnLine=new org.anddev.andengine.d.b.b(110F);
      // spawnY is fixed only here, so spawnPiece relies on d() having run.
      this.spawnY=spawnLine.D_()-65f;

      spawnLine.a(255F,0F,0F);
      spawnLine.b(true);

      this.levelText =new org.anddev.andengine.d.f.a_2(30F,25F, this.redFont,getResources().getString(R.string.LEVEL)+" "+level, 10);
      this.wordText =new org.anddev.andengine.d.f.a_2(240F, 587F,blackFont," ", 30);
      this.readyText =new org.anddev.andengine.d.f.a_2(200F, this.redFont,getResources().getString(R.string.READY));
      // player1ScoreText sits at y 55 and player2ScoreText at y 5; updateScoreLabels fills both
      // right away.
      this.player1ScoreText =new org.anddev.andengine.d.f.a_2(230F,55F,this.smallFont, "0", 20);
      this.player2ScoreText =new org.anddev.andengine.d.f.a_2(230F,5F, this.smallFont, "0", 20);
      
      gameScene.c(2).b(wordText);
      gameScene.c(2).b(levelText);
      gameScene.c(2).b(readyText);
      gameScene.c(2).b(player1ScoreText);
      gameScene.c(2).b(player2ScoreText);
      
      updateScoreLabels();
      SubmitWordButtonListener submitWordButton = new SubmitWordButtonListener(this,tickRegion);
      gameScene.c(1).b(submitWordButton);
      PauseButtonListener plusButton = new PauseButtonListener(this,plusRegion);
      gameScene.c(1).b(plusButton);
      ClearWordButtonListener clearWordButton = new ClearWordButtonListener(this,clearRegion);
      gameScene.c(1).b(clearWordButton);
      
      gameScene.a((org.anddev.andengine.d.c.e) clearWordButton);
      gameScene.a((org.anddev.andengine.d.c.e) plusButton);
      gameScene.a((org.anddev.andengine.d.c.e) submitWordButton);
      readyText.b(false);
   
      // The ground gets the 100F, 0F, 100F fixture built above, not the one the falling pieces
      // use.
      org.anddev.andengine.e.b.a.d.a(scene,groundShape, BodyDef.BodyType.StaticBody,fixturedef);

      gameScene.E_().b(groundShape);//Aqui se coloca el Shape
      gameScene.E_().b(spawnLine);

      gameScene.a(this.scene);
	  
      // Marking the outer two columns full keeps spawnPiece's random choice to the five middle
      // columns, indices 1 to 5.
      columnCounts[0] = maxPerColumn;
      columnCounts[6] = maxPerColumn;

      return gameScene;
  }
  
  

  


  
  public final void onOpponentScoreChanged(int score,int wordLength) 
        {
            // A length of 7 pushes 3 values; a length of 4 or less pushes none.
            opponentScore=score;
            updateScoreLabels();
            // the opponent's long words send extra pieces to this player
            if(wordLength>4)
            {
	          	 for(int i=0;i<(wordLength-4);i++)
	          	 {
	                 pieceSpawner.push(true);
	          	 }
            }
        }
  
  /**
   * Handles the other side finishing. Its final score is shown, won becomes this side's gameWon,
   * and opponentDone makes endGame play tickSound whether or not this side won.
   */
  public final void onOpponentGameEnd(int score,boolean won)
  {
          opponentScore=score;
          updateScoreLabels();
          gameWon=won;
          opponentDone=true;
          endGame();
  }
  
  @Override
  public final void e() 
        {
		
            // The server starts its MultiGameConnection thread, labels itself JUG1 and opens
            // dialog 2 to wait; the client opens dialog 1 to enter the server IP.
            if(isServer)
			{
              serverThread =new MultiGameConnection(new ServerConnectionListener(this));
			  serverThread.setGame(this);
              serverThread.start();
              levelText.a(getResources().getString(R.string.JUG1));
              this.showDialog(2);
            }else {
                  this.showDialog(1);
             }
        }
  
        /**
         * Dialog 1 asks for the server address in an EditText that IpAddressInputClick reads;
         * CloseMultiplayerClick handles Cancel. Dialog 2 shows the waiting ProgressDialog by
         * itself and returns null. Only when an UnknownHostException is thrown does it return an
         * error dialog whose OK exits multiplayer.
         */
        protected Dialog onCreateDialog(int id) {
            Dialog dialog = null;

            switch(id) {
                case 1:
                    EditText input = new EditText(this);
                    dialog = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_info).setTitle(getResources().getString(R.string.INSERT_IP_VALUE)).setCancelable(false).setView(input).setPositiveButton(getResources().getString(R.string.CONNECT), new IpAddressInputClick(this,input)).setNegativeButton(getResources().getString(R.string.CANCEL), 
                      new CloseMultiplayerClick(this)).create();
                    break;
                case 2:
                    try {
                    	WifiManager wm = (WifiManager) getSystemService(WIFI_SERVICE);
                    	// WifiManager gives the address as an int; the two a() calls turn it into
                    	// localIp, which the waiting text shows under WAITING_CLIENT_AT.
                    	localIp =org.anddev.andengine.e.a.a.e.a_2.a(org.anddev.andengine.e.a.a.e.a_2.a(wm.getConnectionInfo().getIpAddress()));
                    	waitingDialog =ProgressDialog.show(this, getResources().getString(R.string.WAITING_TITLE),getResources().getString(R.string.WAITING_CLIENT_AT)+"\n"+localIp,true,true,new ExitOnCancelListener(this));
                    } catch(UnknownHostException e) {
                        dialog = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle("Error IP ...").setCancelable(false).setMessage(getResources().getString(R.string.ERROR_IP)).setPositiveButton(android.R.string.ok, new ExitMultiplayerClick(this)).create();
                    }
                    break;
                default:
                    dialog = super.onCreateDialog(id);
            }

            return dialog;
        }  
        
         @Override
         public final void onLetterSelected(LetterSprite cursorSprite)
         {

        	 // Taps do nothing while inputLocked or gameOver is set. A blank tile (' ') only plays
        	 // the error sound and is never added to the word.
        	 if(!inputLocked && !gameOver)
             {
                if(cursorSprite.getLetter()==' ') 
                {
                   if(GameSettings.soundEnabled) pulseErrorSound.e();
                }
                else if(cursorSprite.isSelected())
                {
                    if(GameSettings.soundEnabled) deselectSound.e();
                    cursorSprite.setSelected(false);
                    cursorSprite.setFrame(0);
                    // Removes this tile's letter from the typed word: the tiles stand in the
                    // order typed. '#' marks the slot, so any '#' already in the word would also
                    // be removed.
                    int currentIndex=selectedTiles.indexOf(cursorSprite);
                  
                    // Example: tiles t0 to t3 typed as "CASA". Tapping t2 gives index 2, then
                    // "CA#A", then "CAA", and t2 leaves selectedTiles.
                    char[] tempCharArray=currentWord.toCharArray();
                    tempCharArray[currentIndex]='#';
                    currentWord=new String(tempCharArray);
                    currentWord=currentWord.replace("#", "");
                    wordText.a(currentWord);
                    // Centres the word on a 480-wide screen: if wordText.f() returns 100, x = 240
                    // - 50 = 190.
                    float newX=(480/2F)-(wordText.f()/2F);
                    wordText.a_(newX,590);
                    selectedTiles.remove(cursorSprite);
                 }
                 else
                 {
                    if(GameSettings.soundEnabled) selectSound.e();
                    cursorSprite.setSelected(true);
                    cursorSprite.setFrame(1);
                    // The letter and its tile are appended together, which keeps position k of
                    // currentWord matched to entry k of selectedTiles.
                    currentWord+=cursorSprite.getLetter();
                    selectedTiles.add(cursorSprite);
                    wordText.a(currentWord);
                    float newX=(480/2F)-(wordText.f()/2F);
                    wordText.a_(newX,590);
                 } 
             }
         }
        
        public final void resumeEngine()
        {


           // engine.b() runs only when engine.a() is false, the same test onKeyDown uses, so
           // calling this again changes nothing.
           if(!engine.a())
           {
                engine.b();
           }
        }  

     
        @Override
        protected final int g() {
            return R.layout.gamelayout;
        }

        @Override
        protected final int h() {
            return R.id.gamelayout_rendersurfaceview;
        }
        	
        /**
         * Menu and Back are consumed on key down and toggle the engine. When engine.a() is true,
         * engine.c() runs and the pause dialog opens; otherwise engine.b() runs. Key up and all
         * other keys go to the default handling.
         */
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK ) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if(engine.a()) {
                        
                        engine.c();
                        showPauseDialog();
                    } else {
                        engine.b();
                    }
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        
        protected void onDestroy()
        {
        	// Cancels the clock timer and closes this side's connection before the activity goes
        	// away.
        	gameTimer.cancel();
        	closeConnection();
            super.onDestroy();
        }

        /**
         * Closes this side's connection: the server tells its client the game is closed first.
         */
        void closeConnection()
        {
        	// Only the server has serverThread. An IOException on the final message is ignored, so
        	// serverThread.e() still runs.
        	if(serverThread!=null)
			{
				try 
				{
					serverThread.a(new KeepAliveMessage());
				}
	            catch (IOException e) {}
				serverThread.e();
					
			}
        	try
        	{
                if(clientConnector!=null) clientConnector.d().b();
            }catch(Exception e){}
        }
        
        public final void showShortWordToast()
	    {
            // Each of these three methods posts its Runnable with runOnUiThread, so it can be
            // called from threads other than the UI thread.
            runOnUiThread(new ShowWordTooSmallToastMp(this));
	    }
        
        public final void showWordNotFound()
        {
            runOnUiThread(new ShowWordNotFoundToastMp(this));
        }
        
        public final void sendStartInfo()
        {
            runOnUiThread(new StartMultiplayerRunnable(this));
        }
        
        protected void onPause() {
            super.onPause();
            // Calls engine.c() and pauses the music only if it is playing, ignoring errors when
            // the engine or music is not ready.
            try{engine.c();}catch(Exception e){}
            if(GameSettings.musicEnabled)
            {
            	try
            	{
                    if(backgroundMusic!=null) if(backgroundMusic.e()) backgroundMusic.h();
                } catch(Exception e){}
            }
            
        }

        protected void onResume() {
            super.onResume();
        }
    	protected void onStart() {
    		 super.onStart();
    		 com.google.analytics.tracking.android.p.a((Context)this).a(this);
    	}
    	
    	protected void onStop() {
    		 super.onStop();
    	}
    

    protected void onRestart() {
        super.onRestart();
        // Returning to the activity shows the pause dialog unless the game is over, so the user
        // picks Continue or Exit before play goes on.
        if(!gameOver) showPauseDialog();
    }
}
