package com.renlazo.bouncingballgame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import java.util.Vector;

import com.renlazo.bouncingballgame.a.GameStateHolder;

/**
 * View to which all the elements are drawn, like ball,blocks,stars,background
 * etc.
 * 
 * 
 */

public abstract class GameView extends View {

	private int bgColor = 0xFF00B387; // green as background color.

	private Matrix matrix = new Matrix(); // matrix which is used to do
											// manipulation on images

	private Bitmap readyBitmap = null; // bitmap for the get-ready image

	// position (x,y) and size (width,height) of the ready bitmap.

	private int readyX;
	private int readyY;
	private int readyWidth;
	private int readyHeight;

	/**
	 * Field initialisers run after super(context), so getContext() is already available here.
	 */
	private int floatStep = GameUtils.dpToPx(getContext(), 2); /*
																 * how much bonus
																 * text floats
																 * per frame when
																 * +100 bonus
																 * is earned
																 */

	private GameEngine game = null;

	// width and height of current view
	private int viewWidth = 0;
	private int viewHeight = 0;

	// resources to be loaded
	private Bitmap scoreBackground = null; // bitmap of score background.
	private Bitmap pauseButton = null; // pause button
	private Bitmap pauseButtonPressed = null; // pause button pressed instance
	private Bitmap currentPauseButton = null; // could be pause or pause pressed

	// paint instances for different elements.

	private Paint scorePaint = new Paint();

	private Paint ballPaint = new Paint();

	// Co-ordinates for score.

	private int scoreX = GameUtils.dpToPx(getContext(), 5);
	private int scoreY = GameUtils.dpToPx(getContext(), 5);

	private int pauseX = 0;
	private int pauseY = 0;

	private Bitmap starBitmap = null;
	/**
	 * Empty string means drawStarter draws nothing.
	 */
	String starterText = ""; /*
							 * text which is displayed at starting, count down
							 * texts
							 */
	private Paint starPaint = new Paint();

	private Paint readyTextPaint = new Paint();
	/*
	 * overlay paint is used to obscure background, so that starter text is
	 * visible
	 */
	private Paint overlayPaint = new Paint();

	private Paint bonusPaint = new Paint(); // paint for bonus text
	private int bonusX = 0; // x-axis of bonus text
	private int bonusY = 0; // y-axis of bonus text

	/**
	 * Created on the thread constructing the view, so posted tasks run on that thread's looper.
	 */
	Handler handler = new Handler();
	/**
	 * This same instance is reposted by CountdownTask for each step and removed when it ends.
	 */
	Runnable countdownTask = new CountdownTask(this); /*
														 * task to be executed
														 * at the time of
														 * starting, normally
														 * count down
														 */

	public GameView(Context context) {
		super(context);

		initPaints();
	}

	/**
	 * draw the bonus if it has just started getting collected.
	 * 
	 * @param c
	 *            canvas
	 */
	private void drawBonusText(Canvas c) {
		// bonusY of 0 means no bonus text; once started it rises by floatStep each frame.
		if (bonusY != 0) {
			bonusY -= floatStep;
			c.drawText("+100", bonusX, bonusY, bonusPaint);
		}
	}

	/**
	 * draw the stars which are not already collected.
	 * 
	 * @param c
	 *            canvas
	 */
	private void drawStars(Canvas c) {

		if (game == null)
			return;

		for (int i = 0; i < game.getStars().size(); ++i) {
			Star star = (Star) game.getStars().get(i);

			// if it is not collected
			if (!star.getCollected()) {
				c.drawBitmap(starBitmap, star.getX(), star.getY(), null);
			} else {
				// start the bonus animation only once per star
				if (star.getBonusState() == 0) {
					// A bonus state of 0 marks a star whose bonus has not started; setting it to 1
					// stops the bonus from restarting every frame.
					startBonusAnimation();
					star.setBonusState(1);
				}

				// collection effect
				// change the alpha
				if (star.getAlpha() - 80 > 0) {
					// change the scale.
					star.setScale(star.getScale() + 5.5f);
					// Each frame fades by 80 and grows by 5.5; starting from 255 the star is drawn
					// at alpha 175, 95 and 15, then no longer drawn.
					star.setAlpha(star.getAlpha() - 80);
					matrix.reset();
					matrix.setTranslate(star.getX(), star.getY());
					// Scale is applied after the translate and about the bitmap centre, so the
					// star grows in place.
					matrix.postScale(star.getScale(), star.getScale(),
							star.getX() + starBitmap.getWidth() / 2,
							star.getY() + starBitmap.getHeight() / 2);
					starPaint.reset();
					starPaint.setAntiAlias(true);
					starPaint.setAlpha(star.getAlpha());
					c.drawBitmap(starBitmap, matrix, starPaint);
				}

			}
		}

	}

	/**
	 * draw the starter text like "3", "2", "1" at the beginning. starter text,
	 * in most of the cases they are simply count down texts.
	 * 
	 * @param c
	 *            canvas
	 */
	private void drawStarter(Canvas c) {
		// The text is centred on the view: half its measured width to the left, and the baseline
		// moved by half of ascent (negative) plus descent so the glyphs sit on the middle.
		if (starterText.equals(""))
			return;

		/*
		 * to make text more visible, obscuring background which is not color
		 * changing.
		 */
		c.drawCircle(viewWidth / 2, viewHeight / 2, 10 * viewWidth / 100,
				overlayPaint);

		/* draw text in middle of the screen */
		c.drawText(starterText,
				viewWidth / 2 - readyTextPaint.measureText(starterText) / 2.0f,
				viewHeight / 2
						- (readyTextPaint.ascent() + readyTextPaint.descent())
						/ 2.0f, readyTextPaint);
	}

	/**
	 * draw ready bitmap which will be displayed in middle of the screen
	 * 
	 * @param c
	 *            canvas
	 */
	private void drawReadyBitmap(Canvas c) {
		if (readyBitmap != null) {
			// Scale first, then translate, so the position itself is not scaled.
			matrix.reset();
			// scale ready bitmap to its layout size and move it to its position
			matrix.setScale(
					(float) readyWidth / readyBitmap.getWidth(),
					(float) readyHeight / readyBitmap.getHeight());
			matrix.postTranslate(readyX, readyY);
			c.drawBitmap(readyBitmap, matrix, null);
		}
	}

	/**
	 * draw the pause button.
	 * 
	 * @param c
	 *            canvas
	 */
	private void drawPauseButton(Canvas c) {
		// Nothing is drawn until loadResources has decoded the button.
		if (pauseButton != null)
			c.drawBitmap(currentPauseButton, pauseX, pauseY, null);
	}

	/**
	 * draw the score
	 * 
	 * @param c
	 *            canvas
	 */
	private void drawScore(Canvas c) {
		if (game == null || scoreBackground == null)
			return;

		// Score is truncated to int and centred on the background bitmap, in the same way as the
		// starter text.
		c.drawBitmap(scoreBackground, scoreX, scoreY, null);
		c.drawText(""
				+ (int) game.getScore(),
				scoreX
						+ ((scoreBackground.getWidth() / 2) - (scorePaint
								.measureText("" + (int) game.getScore()) / 2.0f)),
				scoreY
						+ ((scoreBackground.getHeight() / 2) - (scorePaint
								.ascent() + scorePaint.descent()) / 2.0f),
				scorePaint);
	}

	/**
	 * draw the blocks
	 * 
	 * @param c
	 *            canvas
	 */
	private void drawBlocks(Canvas c) {
		if (game == null)

			return;

		for (int i = 0; i < game.getBarriers().size(); ++i) {
			// getBarriers() holds layouts, each a Vector of Block as built by BlockLayouts.
			Vector v = (Vector) game.getBarriers().get(i); // vector of blocks
															// of one layout
			for (int j = 0; j < v.size(); ++j) {
				Block b = (Block) v.get(j);
				c.drawRect(b.getBounds(), b.getPaint());
			}
		}
	}

	/**
	 * initialize paint
	 */
	private void initPaints() {
		// load ready bitmap
		if (readyBitmap == null)
			readyBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.play_get_ready);

		if (starBitmap == null) {
			starBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.star);
		}

		// Cleared so loadResources decodes these bitmaps again.
		scoreBackground = null;
		pauseButton = null;
		pauseButtonPressed = null;
		currentPauseButton = null;

		// paint for texts, text color is different from the color for ball
		// paint
		scorePaint.setColor(0xff000000);
		scorePaint.setAntiAlias(true); // anti aliased for texts
		scorePaint.setTextSize(GameUtils.spToPx(getContext(), 14.0f)); // 14sp

		ballPaint.setColor(0xffffff00);
		ballPaint.setAntiAlias(true);

		readyTextPaint.setColor(0xff000000);
		readyTextPaint.setAntiAlias(true);
		readyTextPaint.setTextSize(GameUtils.spToPx(getContext(), 60.0f));
		readyTextPaint.setFakeBoldText(true); // make text bold

		bonusPaint.setColor(0xffffff00);
		bonusPaint.setAntiAlias(true);
		bonusPaint.setTextSize(GameUtils.spToPx(getContext(), 18.0f));

		overlayPaint.setColor(0x88ffffff);
		overlayPaint.setAntiAlias(true);
	}

	/**
	 * update layout of different elements which are displayed on the screen
	 */
	private void updateLayout() {
		// updating ready bitmap layout
		readyX = viewWidth * 0 / 1920;
		// Positions scale from a 1920x1280 reference; e.g. a 960x640 view gives y 187, width 427,
		// height 436. X is always 0.
		readyY = viewHeight * 375 / 1280;
		readyWidth = viewWidth * 855 / 1920;
		readyHeight = viewHeight * 873 / 1280;

		// bonusX depends on the score background, so it is only set once that bitmap is loaded.
		if (scoreBackground != null) {
			bonusX = scoreX + scoreBackground.getWidth();
			bonusY = 0; // no bonus at the starting, this will be calculated
						// when it is really required
		}
	}

	/**
	 * starts count down at the starting.
	 */
	public void startCountdown() {
		// starter text starts with "3"
		starterText = "3";
		// Each step lasts 500ms: 3, 2, 1, Go, then cleared, about two seconds in all.
		invalidate();
		handler.postDelayed(countdownTask, 500);
	}

	protected abstract void onPressStateChanged(boolean state);

	/**
	 * Redraw the view
	 */
	public void redraw() {
		// postInvalidate, unlike invalidate, may be called from outside the UI thread.
		postInvalidate();
	}

	/**
	 * show the pause button in it's normal state.
	 */
	public void showPauseButtonNormal() {
		currentPauseButton = pauseButton;
	}

	/**
	 * show the pause button in state, when it is pressed.
	 */
	public void showPauseButtonPressed() {
		currentPauseButton = pauseButtonPressed;
	}

	/**
	 * Load all resources required for the game.
	 */
	public void loadResources() {
		game = (GameEngine) GameStateHolder.getInstance().getGame();

		// recycle if there is an instace
		if (readyBitmap != null) {
			// The ready image is recycled here, so it is no longer drawn once resources are
			// loaded.
			readyBitmap.recycle();
			readyBitmap = null;
		}

		if (scoreBackground == null)
			scoreBackground = BitmapFactory.decodeResource(getResources(),
					R.drawable.play_score_bg);

		if (pauseButton == null)
			pauseButton = BitmapFactory.decodeResource(getResources(),
					R.drawable.play_pause_button);

		if (pauseButtonPressed == null)
			pauseButtonPressed = BitmapFactory.decodeResource(getResources(),
					R.drawable.play_pause_button_on_touch);

		// Only set if unset, so a pressed state already showing is kept.
		if (currentPauseButton == null)
			currentPauseButton = pauseButton;

		// Uses getWidth(), so this must run after layout; before it the button gets a negative x.
		pauseX = getWidth() - currentPauseButton.getWidth()
				- GameUtils.dpToPx(getContext(), 10);
		pauseY = GameUtils.dpToPx(getContext(), 10);
	}

	// pause button has been clicked.
	protected abstract void onPauseClicked();

	/**
	 * what has to done after current count down is finished.
	 */
	protected abstract void onCountdownFinished();

	// accessing properties

	public int getBgColor() {
		return bgColor;
	}

	public int getStarWidth() {
		// starBitmap is decoded in the constructor, so this works right away.
		return starBitmap.getWidth();
	}

	public String getStarterTxt() {
		return starterText;
	}

	/**
	 * start the bonus animation, when ball passes by a star.
	 * 
	 * */
	public void startBonusAnimation() {
		// Requires loadResources to have run. The text starts just below the score background, and
		// any non-zero bonusY turns it on.
		bonusY = scoreY + scoreBackground.getHeight();
	}

	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);
		// background
		c.drawColor(bgColor);
		drawReadyBitmap(c);

		if (game != null) {
			// draw the ball from game-engine
			c.drawCircle(game.getBall().getPosX(), game.getBall().getPosY(),
					game.getBall().getRadius(), ballPaint);
		} else {
			// no game yet, draw the ball at its default position
			c.drawCircle(viewWidth / 4, viewHeight / 2, 2 * viewWidth / 100,
					ballPaint);
		}

		// Drawing order sets stacking: blocks cover stars, and the countdown overlay is drawn
		// last, on top of everything.
		drawStars(c);

		drawBlocks(c);

		drawScore(c);

		drawPauseButton(c);

		drawBonusText(c);

		drawStarter(c);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		/* find all detail according to height and width */
		viewWidth = getWidth();
		viewHeight = getHeight();

		updateLayout();

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The pause button has no hit box until loadResources has decoded it, as it is not
			// drawn before then.
			int x = (int) event.getX();
			int y = (int) event.getY();

			// check whether the pause button is touched
			if (pauseButton != null && x >= pauseX && x <= pauseX + pauseButton.getWidth()
					&& y >= pauseY && y <= pauseY + pauseButton.getHeight()) {
				onPauseClicked();
			} else {
				// touch is down anywhere else on the game-view

				onPressStateChanged(true);
			}
		}

		// notify when touch released from game-view
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Release is reported even when the press was on the pause button, where no
			// press-start was sent.
			onPressStateChanged(false);
		}
		// Returning true keeps the rest of the gesture coming, including ACTION_UP.
		return true;
	}

	/**
	 * change the default background color
	 * 
	 * @param bg_col
	 */
	public void setBgColor(int bg_col) {
		bgColor = bg_col;
		invalidate();
	}

}
