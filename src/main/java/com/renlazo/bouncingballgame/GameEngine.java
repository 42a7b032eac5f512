/*
 * Runs a side-scrolling ball game on the BaseEngine tick loop. Each tick adds one point, moves the
 * ball by a touch-driven velocity, and slides every barrier and star left by scrollSpeed. Barriers
 * and stars are parallel Vectors: setupLevel adds one barrier, copied from a random BlockLayouts
 * layout, and one star from the matching BrickLayout zone set, so index i of each list belongs
 * together. onTouch updates the pressed flag; wall or block contact sends a gameOver TouchEvent
 * through GameStateHolder, and onEvent stores it. Views read state through getBall, getBarriers,
 * getStars and getScore.
 */
package com.renlazo.bouncingballgame;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.renlazo.bouncingballgame.a.BaseEngine;
import com.renlazo.bouncingballgame.a.GameStateHolder;
import com.renlazo.bouncingballgame.a.Result;
import com.renlazo.bouncingballgame.a.b.Message;

import java.util.Random;
import java.util.Vector;

public class GameEngine extends BaseEngine
{
	/**
	 * Divisor for the percentage constants: a value p becomes screenWidth * p / 100 pixels.
	 */
	private static final int BASE_DIMEN 		= 100;
	/**
	 * Bonus added to score for each star the ball touches before it is collected.
	 */
	private static final int STAR_SCORE_VALUE	= 100;
	private static final int BALL_DIMEN			= 2;	// % of screen width
	private static final int BARRIER_GAP		= 17;	// % of screen width, horizontal offset for spawning and removing barriers
	private static final float SCROLL_SPEED		= 0.7f; // % of screen width per tick

	private BallState ball;
	private Context context;
	private float scrollSpeed;

	private int screenWidth;
	private int screenHeight;
	/**
	 * Latest pressed state from onTouch, read by updateBall on every tick.
	 */
	private boolean touching;
	/**
	 * Written only by onEvent, from the gameOver flag of a received TouchEvent.
	 */
	private boolean gameOver;
	/**
	 * Kept as a float so the per-tick point and star bonus add directly; ScoreSubmitTask casts it
	 * to int.
	 */
	private float score;
	/**
	 * Vertical speed in pixels per tick; positive moves the ball down, since screen y grows
	 * downward.
	 */
	private float velocity;
	private float gravity;
	private float lift;

	private Random random;
	/**
	 * Each element is a Vector of Block forming one barrier, kept index-aligned with stars.
	 */
	private Vector barriers;
	private Vector stars;
	private int starSize;
	/**
	 * Reused on every check as the current star's hit box instead of allocating a new Rect.
	 */
	private Rect starBounds;
	
    /**
     * starWidth is the star's side in pixels, used for its hit box and passed to the spawn zones.
     * All sizes and speeds come from the display width, so they scale with the screen.
     */
    public GameEngine(Context con, int starWidth)
    {
    	super();
   		ball = null;
   		context = null;
   		scrollSpeed = 0.0f;
   		
   		screenWidth = 0;
   		screenHeight = 0;
   		touching = false;
   		gameOver = false;
   		score = 0.0f;
   		velocity = 0.0f;
   		gravity = 0.0f;
   		lift = 0.0f;

   		random = new Random();
   		barriers = null;
   		stars = null;
   		starSize = 0;
   		starBounds = new Rect();
   		context = con;
   		
        // Reads the full display size; every size and speed below comes from widthPixels, and the
        // start height comes from heightPixels.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        starSize = starWidth;
        touching = false;
        gameOver = false;
        
		// With width 1080 the radius is 1080*2/100 = 21 px, because integer division drops the .6.
		int ballradius = (screenWidth*BALL_DIMEN)/BASE_DIMEN;
        // The ball starts a quarter of the way across and halfway down.
        int ballx = screenWidth/4;
        int bally = screenHeight/2;
		ball = new BallState(ballx, bally, ballradius);		
		
		score = 0.0f;
		velocity = 0.0f;
		// For width 1080 this gives scrollSpeed 7.56, gravity 0.54 and lift 0.81 pixels per tick.
		scrollSpeed = (screenWidth*SCROLL_SPEED)/BASE_DIMEN;
		gravity = (screenWidth*0.05f)/BASE_DIMEN;
		lift = (screenWidth*0.075f)/BASE_DIMEN;
   		    
	    // Both lists must exist before reset, which clears them and then fills the first level.
	    barriers = new Vector<Vector<Block>>();
   		stars = new Vector<Star>();		
   		reset();
   	}
	
	private void removeStar(Star star)
	{
		// Star does not override equals, so Vector.remove matches this exact instance.
		stars.remove(star);
	}
	
	private void spawnStar(Vector set)
	{
		// Pick a random star zone from the set.
		Rect starzone = (Rect) set.get(random.nextInt(set.size()));
		
		Star newStar = new Star();
		
		// nextInt needs a positive bound, so each zone must be at least 1 px wide and tall; x
		// falls in [left, right) and y in [top, bottom).
		float posX = starzone.left + random.nextInt(starzone.right  - starzone.left);
		newStar.setX(posX);
		
		float posY = starzone.top + random.nextInt(starzone.bottom  - starzone.top);
		newStar.setY(posY);
		// Appended right after addBarrier, so the star sits at the same index as its barrier.
		stars.add(newStar);
	}
	
	private void addBarrier(Vector barrier)
	{
		Vector blocks = new Vector<Block>();
		for (int index = 0; index < barrier.size(); index ++)
		{
			Rect tempRect = ((Block)barrier.get(index)).getBounds();
			// The third argument is the horizontal centre, left plus half the width; for example,
			// left 500 and width 60 give 530.
			Block tempBlock = new Block(tempRect.width(), tempRect.height(), tempRect.left + tempRect.width()/2, tempRect.top);
			tempBlock.setPaint(((Block)barrier.get(index)).getPaint());
			blocks.add(tempBlock);
		}
		// The engine moves these new blocks, not the template blocks it read them from.
		barriers.add(blocks);		
	}

	private void removeBarrier(Vector blocks)
	{
		barriers.remove(blocks);
	}
	
	private void reset()
	{
		// Destroy all barriers and stars if any.
    			barriers.clear();
    			stars.clear();
	
		    	// Layouts and star zones are rebuilt for the current screen size before setupLevel
		    	// reads them.
		    	BlockLayouts.buildLayouts(screenWidth, screenHeight);
		    	BrickLayout.fillLayout(screenWidth, screenHeight, starSize);

	   
	   setupLevel();
	   Log.d("Barrier Vector Size..... ." , "" + barriers.size()  );
	   Log.d("Star Vector Size..... ." , "" + stars.size()  );
	}
	
	private void setupLevel()
	{
		// Yields 1 to 24 inclusive; case n pairs layout n with the nth star zone set (1 with A, 24
		// with X).
		final int randomArrayIndex = (random.nextInt(24) +1);
		
		switch (randomArrayIndex)
		{
			case 1:
				{	
					Log.d("set...1", "set...1");
					addBarrier(BlockLayouts.getLayout1());
					spawnStar(BrickLayout.getBlockSetA());
				}
				break;
			case 2:
				{
					Log.d("set...2", "set...2");
					addBarrier(BlockLayouts.getLayout2());
					spawnStar(BrickLayout.getBlockSetB());
				}
				break;
			case 3:
				{
					Log.d("set...3", "set...3");
					addBarrier(BlockLayouts.getLayout3());
					spawnStar(BrickLayout.getBlockSetC());
				}
				break;
			case 4:
				{
					Log.d("set...4", "set...4");
					addBarrier(BlockLayouts.getLayout4());
					spawnStar(BrickLayout.getBlockSetD());
				}
				break;
			case 5:
				{
					Log.d("set...5", "set...5");
					addBarrier(BlockLayouts.getLayout5());
					spawnStar(BrickLayout.getBlockSetE());
				}
				break;
			case 6:
				{
					Log.d("set...6", "set...6");
					addBarrier(BlockLayouts.getLayout6());
					spawnStar(BrickLayout.getBlockSetF());
				}
				break;
			case 7:
				{
					Log.d("set...7", "set...7");
					addBarrier(BlockLayouts.getLayout7());
					spawnStar(BrickLayout.getBlockSetG());
				}
				break;
			case 8:
				{
					Log.d("set...8", "set...8");
					addBarrier(BlockLayouts.getLayout8());
					spawnStar(BrickLayout.getBlockSetH());
				}
				break;
			case 9:
				{
					Log.d("set...9", "set...9");
					addBarrier(BlockLayouts.getLayout9());
					spawnStar(BrickLayout.getBlockSetI());
				}
				break;
			case 10:
				{
					Log.d("set...10", "set...10");
					addBarrier(BlockLayouts.getLayout10());
					spawnStar(BrickLayout.getBlockSetJ());
				}
				break;
			case 11:
				{
					Log.d("set...11", "set...11");
					addBarrier(BlockLayouts.getLayout11());
					spawnStar(BrickLayout.getBlockSetK());
				}
				break;
			case 12:
				{
					Log.d("set...12", "set...12");
					addBarrier(BlockLayouts.getLayout12());
					spawnStar(BrickLayout.getBlockSetL());
				}
				break;
			case 13:
				{
					Log.d("set...13", "set...13");
					addBarrier(BlockLayouts.getLayout13());
					spawnStar(BrickLayout.getBlockSetM());
				}
				break;
			case 14:
				{
					Log.d("set...14", "set...14");
					addBarrier(BlockLayouts.getLayout14());
					spawnStar(BrickLayout.getBlockSetN());
				}
				break;
			case 15:
				{
					Log.d("set...15", "set...15");
					addBarrier(BlockLayouts.getLayout15());
					spawnStar(BrickLayout.getBlockSetO());
				}
				break;

			case 16:
				{
					Log.d("set...16", "set...16");
					addBarrier(BlockLayouts.getLayout16());
					spawnStar(BrickLayout.getBlockSetP());
				}
				break;
			case 17:
				{
					Log.d("set...17", "set...17");
					addBarrier(BlockLayouts.getLayout17());
					spawnStar(BrickLayout.getBlockSetQ());
				}
				break;
			case 18:
				{
					Log.d("set...18", "set...18");
					addBarrier(BlockLayouts.getLayout18());
					spawnStar(BrickLayout.getBlockSetR());
				}
				break;
			case 19:
				{
					Log.d("set...19", "set...19");
					addBarrier(BlockLayouts.getLayout19());
					spawnStar(BrickLayout.getBlockSetS());
				}
				break;
			case 20:
				{
					Log.d("set...20", "set...20");
					addBarrier(BlockLayouts.getLayout20());
					spawnStar(BrickLayout.getBlockSetT());
				}
				break;
			case 21:
				{
					Log.d("set...21", "set...21");
					addBarrier(BlockLayouts.getLayout21());
					spawnStar(BrickLayout.getBlockSetU());
				}
				break;
			case 22:
				{
					Log.d("set...22", "set...22");
					addBarrier(BlockLayouts.getLayout22());
					spawnStar(BrickLayout.getBlockSetV());
				}
				break;
			case 23:
				{
					Log.d("set...23", "set...23");
					addBarrier(BlockLayouts.getLayout23());
					spawnStar(BrickLayout.getBlockSetW());
				}
				break;
			case 24:
				{
					Log.d("set...24", "set...24");
					addBarrier(BlockLayouts.getLayout24());
					spawnStar(BrickLayout.getBlockSetX());
				}
				break;


			default:
				{
					addBarrier(BlockLayouts.getLayout1());
					spawnStar(BrickLayout.getBlockSetA());
				}
				break;
		}
	}


	private void spawnNextLevel()
	{	
		// Adds another barrier and star after the existing ones without clearing, so several
		// levels can scroll at once.
		setupLevel();
		Log.d("Barrier Vector Size..... ." , "" + barriers.size()  );
	    Log.d("Star Vector Size..... ." , "" + stars.size()  );   		
   	}
	
	/**
	 * Velocity changes by lift when the input opposes the current direction and by gravity
	 * otherwise. Example at width 1080: falling at 2.0 while pressed gives 2.0 - 0.81 = 1.19, and
	 * rising at -0.5 while pressed gives -1.04.
	 */
	private void updateBall()
	{
		if (touching)
		{
			// pressed: push the ball up, harder while it is still falling
			if (velocity > 0)
			{
				velocity -= lift;
			}
			else
			{
				velocity -= gravity;
			}
		}
		else
		{
			// released: pull the ball down, harder while it is still rising
			if (velocity < 0)
			{
				velocity += lift;
			}
			else
			{
				velocity += gravity;
			}
		}
		
		//apply velocity
		ball.setPosY(ball.getPosY() + velocity);

		//check if ball touches roof or floor
		float y1 = ball.getPosY();
		
		// The radius is the edge margin: the round ends once y comes within it of the top or
		// bottom.
		if (y1  > (screenHeight - ball.getRadius()) ||
				y1 < ball.getRadius())
		{
			// endGame only sends a message; the gameOver field itself changes in onEvent.
			endGame();
		}
	}
	
	/**
	 * Ends the round by sending a TouchEvent marked gameOver; onEvent copies that flag into
	 * gameOver.
	 */
	private void endGame()
	{
		// The no-argument constructor leaves pressed false on this event.
		TouchEvent te = new TouchEvent();
		te.setGameOver(true);
		GameStateHolder.getInstance().send(te);
	}
	
	private void updateBarriers()
	{
		// The bound is reread on each pass because barriers can shrink inside the loop.
		for(int count = 0; count < barriers.size(); count ++)
		{
				Vector<Block> currentBarrier = (Vector<Block>) barriers.get(count);
				// Relies on the pairing: stars.get(count) is the star spawned together with
				// barriers.get(count).
				Star currentStar = (Star) stars.get(count);
				
				// A square hit box of side starSize, starting from the star's truncated top-left
				// corner.
				starBounds.set((int) (currentStar.getX()), (int) (currentStar.getY()),
						(int) (currentStar.getX()) + starSize, (int) (currentStar.getY()) + starSize);
				
				// A star counts only once; after it is collected it neither scores again nor
				// moves.
				if ((GameUtils.intersects(starBounds, ball)) && !currentStar.getCollected())
				{
					//hide star...
					currentStar.setCollected(true);
					score += STAR_SCORE_VALUE;
				}
				
				else if (!currentStar.getCollected())
					currentStar.setX(currentStar.getX() - scrollSpeed);
				
				for(int subcount = 0; subcount < currentBarrier.size(); subcount ++)
				{
					Block element = currentBarrier.get(subcount);

					Rect r = element.getBounds();
					// Shifts the block left, and the int cast truncates: with scrollSpeed 7.56 a
					// left edge of 500 becomes 492.
					r.set((int)(r.left - scrollSpeed), r.top, (int)(r.right - scrollSpeed), r.bottom);
				
					// New level once the first block reaches the gap
					if (subcount == 0)
					{
						// At width 1080 the gap is 183 px, so the next level spawns while the
						// first block's left edge is 183 to 190, a window one step wide.
						if ( (((r.left - (screenWidth*BARRIER_GAP)/BASE_DIMEN) >= 0 )) &&
								((r.left - (screenWidth*BARRIER_GAP)/BASE_DIMEN) < scrollSpeed) )
							spawnNextLevel();
					}
					// Removal waits until the last block's right edge is a full gap off the left
					// side, for example right <= -183 at width 1080.
					if ((subcount == (currentBarrier.size() - 1)) &&
							((r.right + (screenWidth*BARRIER_GAP)/BASE_DIMEN) <= 0))
					{
						removeBarrier(currentBarrier);
						removeStar(currentStar);
						Log.d("Barrier Vector Size..... ." , "" + barriers.size()  );
					    Log.d("Star Vector Size..... ." , "" + stars.size()  );
						// Steps back so the barrier that shifted into this index is not skipped.
						count --;
						break;
					}
					// The hit test uses the block's moved bounds, and the loop stops after the
					// first hit.
					if (GameUtils.intersects(element.getBounds(), ball))
					{
						endGame();	
						break;
					}
				}
		}
	}

	/**
	 * No result object is produced; callers get null.
	 */
	@Override
	public Result getResult()
	{
		//ignore.
		return null;
	}

	/**
	 * Every message is accepted.
	 */
	@Override
	protected boolean accepts(Message msg)
	{
		return true;	//yes we do
	}

	@Override
	protected void tick()
	{
		// One point per tick, so without stars the score equals the number of ticks survived.
		score += 1.0f;
		updateBall();
		updateBarriers();
		
		// flushEvents, inherited from BaseEngine, runs last, after both updates.
		flushEvents();
	}

	@Override
	protected void onTouch(Message msg)
	{
		// The cast assumes touch messages are TouchEvent instances; the pressed state holds until
		// the next one arrives.
		TouchEvent evt = (TouchEvent) msg;
		touching = evt.getPressed();
	}

	public BallState getBall()
	{
		return ball;
	}

	@Override
	protected boolean onEvent(Message e)
	{
		// The cast assumes a TouchEvent; ordinary press events carry gameOver false, so they clear
		// the flag.
		gameOver = ((TouchEvent) e).getGameOver();
		return gameOver;
	}
	
	public float getScore()
	{
		return score;
	}

	@Override
	protected boolean onQuery(Message msg)
	{
		//ignore
		return false;
	}

	/**
	 * Returns the live list that updateBarriers changes, not a copy.
	 */
	public Vector getBarriers()
	{
		return barriers;
	}

	public Vector getStars()
	{
		return stars;
	}
}
