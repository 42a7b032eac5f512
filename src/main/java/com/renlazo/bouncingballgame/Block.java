package com.renlazo.bouncingballgame;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * each block which can be drawn on the screen.
 * more than one block can be drawn at once.
 *
 */

public class Block {
	private Rect bounds = new Rect(); // Bounding rectangle
	private int type; // type of the block.
	private Paint paint;
	
	/**
	 * specification for a block which can be drawn on the canvas.
	 * 
	 * @param w width of block 
	 * @param h height of block
	 * @param centerX x-coordinate of block's center
	 * @param top y-coordinate of block's top
	 */
	public Block(int w,int h,int centerX,int top){
		// w is halved with integer division, so w=7 centred at 100 spans 97 to 103.
		bounds.left = centerX - w / 2;
		bounds.top = top;
		bounds.right = centerX + w / 2;
		bounds.bottom = top + h;
		
		// Blocks starting at the top edge get type 21, all others 22.
		if(top == 0)
			type = 21;
		else
			type = 22;
		
		paint = new Paint();
		// Default is white with 0xcc alpha, slightly see-through.
		paint.setColor(0xccffffff);
	}

	/**
	 * get the rectangle corresponding to current block
	 * @return
	 */
	public Rect getBounds(){
		// Returns the block's own Rect; changing it moves the block.
		return bounds;
	}
	
	/**
	 * set paint instance to a block
	 * 
	 * @param p Paint instance to be set.
	 */
	public void setPaint(Paint p){
		paint = p;
	}
	
	/**
	 * get paint instance set corresponding to block.
	 * @return
	 */
	public Paint getPaint(){
		return paint;
	}
}
