/*
 * Builds twenty-four fixed arrangements of rectangular blocks and keeps each one in a static
 * Vector, with block sizes and positions taken as percentages of a given width and height.
 * buildLayouts must run before the getters return anything but empty vectors. Each call makes new
 * Block objects, then clears and refills the same Vector instances. One Block instance is often
 * placed in several layouts, so changing its bounds or paint changes it in every layout that holds
 * it.
 */
package com.renlazo.bouncingballgame;

import java.util.Vector;

/**
 * contains a set of layouts for blocks
 * Each layout is a vector of blocks which are placed together
 *
 */
public class BlockLayouts {
	
	// predefined different layouts
	private static Vector layout1 = new Vector();
	private static Vector layout2 = new Vector();
	private static Vector layout3 = new Vector();
	private static Vector layout4 = new Vector();
	private static Vector layout5 = new Vector();
	private static Vector layout6 = new Vector();
	private static Vector layout7 = new Vector();
	private static Vector layout8 = new Vector();
	private static Vector layout9 = new Vector();
	private static Vector layout10 = new Vector();
	private static Vector layout11 = new Vector();
	private static Vector layout12 = new Vector();
	private static Vector layout13 = new Vector();
	private static Vector layout14 = new Vector();
	private static Vector layout15 = new Vector();
	private static Vector layout16 = new Vector();
	private static Vector layout17 = new Vector();
	private static Vector layout18 = new Vector();
	private static Vector layout19 = new Vector();
	private static Vector layout20 = new Vector();
	private static Vector layout21 = new Vector();
	private static Vector layout22 = new Vector();
	private static Vector layout23 = new Vector();
	private static Vector layout24 = new Vector();
	
	/**
	 * Block widths are 6, 36 or 66 percent of w and heights are 40 or 72 percent of h. Each centre
	 * x adds w, so for positive w every block starts about 17 percent of w to the right of x = w.
	 * Blocks with top 0 get Block type 21; all others get 22.
	 */
	public static void buildLayouts(int w,int h){
		// Worked example for w=1000, h=500: the width is 60 and the centre is 1200, so the bounds
		// run from 1170 to 1230 across and from 0 to 200 down.
		Block lfRctTop = new Block(w * 6 / 100, h * 40 / 100, w * 20 / 100 + w, 0);
		// Starting at 60 percent of h with a height of 40 percent, the bottom block ends at or
		// near h, which leaves a gap from 40 to 60 percent between it and its top partner.
		Block lfRctBot = new Block(w * 6 / 100, h * 40 / 100, w * 20 / 100 + w,h * 60 / 100);
		Block rtRctTop = new Block(w * 6 / 100, h * 40 / 100, w * 80 / 100 + w,0);
		Block rtRctBot = new Block(w * 6 / 100, h * 40 / 100, w * 80 / 100 + w,h * 60 / 100);
		Block centerRctBot = new Block(w * 6 / 100, h * 40 / 100, w * 50/ 100 + w, h * 60 / 100);
		Block centerRctTop = new Block(w * 6 / 100, h * 40 / 100, w * 50 / 100 + w,0);
		// Large 72 percent blocks shift the opening: a top one spans 0 to 72 percent of h, and a
		// bottom one, starting at 28 percent, spans 28 to 100 percent.
		Block centerRctTopLarge = new Block(w * 6 / 100, h * 72 / 100, w * 50 / 100 + w,0);
		Block centerRctBotLarge = new Block(w * 6 / 100, h * 72 / 100, w * 50 / 100 + w,h * 28 / 100);
		Block lfRctBotLarge = new Block(w * 6 / 100, h * 72 / 100, w * 20 / 100 + w,h * 28 / 100);
		Block lfRctTopLarge = new Block(w * 6 / 100, h * 72 / 100, w * 20 / 100 + w,0);
		Block rtRctTopLarge = new Block(w * 6 / 100, h * 72 / 100, w * 80 / 100 + w,0);
		Block rtRctBotLarge = new Block(w * 6 / 100,h * 72 / 100, w * 80 / 100+ w ,h * 28 / 100);
		// The 36 percent blocks centred at 35 and 65 percent of w (plus w) span 17 to 53 and 47 to
		// 83 percent, so their horizontal ranges overlap by about 6 percent of w.
		Block mdRctTopLarge = new Block(w * 36 / 100, h * 40 / 100, w * 35 / 100+ w,0);
		Block mdRctBotLarge = new Block(w * 36 / 100, h * 40 / 100, w * 35 / 100+ w,h * 60 / 100);
		Block rtMdRctTopLarge = new Block(w * 36 / 100, h * 40 / 100, w * 65 / 100+ w,0);
		Block rtMdRctBotLarge = new Block(w * 36 / 100, h * 40 / 100, w * 65 / 100+ w,h * 60 / 100);
		// The 66 percent blocks span 17 to 83 percent of w beyond w, the same outer extent as the
		// left (17 to 23) and right (77 to 83) narrow blocks.
		Block md66RctTop = new Block(w * 66 / 100, h * 40 / 100, w * 50/ 100+ w, 0);
		Block md66RctBot = new Block(w * 66 / 100, h * 40 / 100, w * 50/ 100+ w, h * 60/ 100);
		Block md66RctTopLarge = new Block(w * 66 / 100, h * 72 / 100, w * 50/ 100+ w, 0);
		Block md66RctBotLarge = new Block(w * 66 / 100,  h * 72 / 100,w * 50 / 100 + w, h * 28 / 100);
		
		// Clearing before adding stops a repeated buildLayouts call from appending duplicates to
		// the old contents.
		layout1.clear();
		layout1.add(lfRctTop);
		layout1.add(lfRctBot);
		// In layout1 the left and right columns are open between 40 and 60 percent of h, and the
		// centre column is open below 72 percent.
		layout1.add(centerRctTopLarge);
		layout1.add(rtRctTop);
		layout1.add(rtRctBot);
		
		layout2.clear();
		layout2.add(lfRctTop);
		layout2.add(lfRctBot);
		layout2.add(centerRctBotLarge);
		layout2.add(rtRctTop);
		layout2.add(rtRctBot);
		
		layout3.clear();
		layout3.add(mdRctTopLarge);
		layout3.add(lfRctBot);
		layout3.add(centerRctBot);
		layout3.add(rtRctBotLarge);
		
		layout4.clear();
		layout4.add(lfRctTopLarge);
		layout4.add(centerRctTop);
		layout4.add(rtRctTop);
		layout4.add(rtMdRctBotLarge);
		
		layout5.clear();
		layout5.add(lfRctTopLarge);
		layout5.add(centerRctBot);
		layout5.add(rtRctTopLarge);
		
		layout6.clear();
		layout6.add(lfRctBotLarge);
		layout6.add(centerRctTop);
		layout6.add(rtRctBotLarge);
		
		layout7.clear();
		layout7.add(lfRctTop);
		layout7.add(centerRctTop);
		layout7.add(rtRctTop);
		layout7.add(md66RctBot);
		
		layout8.clear();
		layout8.add(lfRctBotLarge);
		layout8.add(centerRctTop);
		layout8.add(centerRctBot);
		layout8.add(rtRctTopLarge);
		
		layout9.clear();
		layout9.add(lfRctTopLarge);
		layout9.add(centerRctTop);
		layout9.add(centerRctBot);
		layout9.add(rtRctBotLarge);
		
		layout10.clear();
		// layout10 is one wide block above and one below, leaving a single opening from 40 to 60
		// percent of h across the 66 percent span.
		layout10.add(md66RctBot);
		layout10.add(md66RctTop);
		
		layout11.clear();
		layout11.add(mdRctBotLarge);
		layout11.add(lfRctTop);
		layout11.add(centerRctTop);
		layout11.add(rtRctTopLarge);
		
		layout12.clear();
		layout12.add(lfRctBotLarge);
		layout12.add(centerRctBot);
		layout12.add(rtRctBot);
		layout12.add(rtMdRctTopLarge);
		
		layout13.clear();
		layout13.add(lfRctBot);
		layout13.add(centerRctBot);
		layout13.add(rtRctBot);
		layout13.add(md66RctTop);
		
		layout14.clear();
		layout14.add(lfRctTop);
		layout14.add(lfRctBot);
		layout14.add(centerRctTop);
		layout14.add(centerRctBot);
		layout14.add(rtRctTop);
		layout14.add(rtRctBot);
		
		layout15.clear();
		layout15.add(lfRctTop);
		layout15.add(rtRctBot);
		
		layout16.clear();
		layout16.add(lfRctBot);
		layout16.add(rtRctTop);
		
		layout17.clear();
		layout17.add(mdRctTopLarge);
		layout17.add(lfRctBot);
		layout17.add(rtMdRctBotLarge);
		layout17.add(rtRctTop);
		
		layout18.clear();
		layout18.add(mdRctBotLarge);
		layout18.add(lfRctTop);
		layout18.add(rtMdRctTopLarge);
		layout18.add(rtRctBot);
		
		layout19.clear();
		layout19.add(mdRctTopLarge);
		layout19.add(rtMdRctBotLarge);
		
		layout20.clear();
		layout20.add(mdRctBotLarge);
		layout20.add(rtMdRctTopLarge);
		
		layout21.clear();
		// layout21 and layout22 each hold one wide 72 percent block, leaving the opening in the
		// top 28 percent or the bottom 28 percent respectively.
		layout21.add(md66RctBotLarge);
		
		layout22.clear();
		layout22.add(md66RctTopLarge);
		
		layout23.clear();
		layout23.add(lfRctBotLarge);
		layout23.add(centerRctBot);
		layout23.add(rtRctBotLarge);
		
		layout24.clear();
		layout24.add(lfRctTopLarge);
		layout24.add(centerRctTop);
		layout24.add(rtRctTopLarge);
	}
	
	/**
	 * Each getter returns the static vector itself rather than a copy, so an edit by one caller
	 * changes the layout for every other caller.
	 */
	public static Vector getLayout1(){
		return layout1;
	}
	
	public static Vector getLayout2(){
		return layout2;
	}
	
	public static Vector getLayout3(){
		return layout3;
	}
	
	public static Vector getLayout4(){
		return layout4;
	}

	public static Vector getLayout5(){
		return layout5;
	}

	public static Vector getLayout6(){
		return layout6;
	}

	public static Vector getLayout7(){
		return layout7;
	}

	public static Vector getLayout8(){
		return layout8;
	}

	public static Vector getLayout9(){
		return layout9;
	}

	public static Vector getLayout10(){
		return layout10;
	}

	public static Vector getLayout11(){
		return layout11;
	}

	public static Vector getLayout12(){
		return layout12;
	}

	public static Vector getLayout13(){
		return layout13;
	}

	public static Vector getLayout14(){
		return layout14;
	}

	public static Vector getLayout15(){
		return layout15;
	}

	public static Vector getLayout16(){
		return layout16;
	}

	public static Vector getLayout17(){
		return layout17;
	}

	public static Vector getLayout18(){
		return layout18;
	}

	public static Vector getLayout19(){
		return layout19;
	}

	public static Vector getLayout20(){
		return layout20;
	}

	public static Vector getLayout21(){
		return layout21;
	}

	public static Vector getLayout22(){
		return layout22;
	}
	
	public static Vector getLayout23(){
		return layout23;
	}
	
	public static Vector getLayout24(){
		return layout24;
	}
	
	
}
