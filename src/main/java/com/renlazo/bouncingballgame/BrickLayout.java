/*
 * Builds and keeps the brick rectangles for 24 fixed layouts, each stored as a Vector of
 * android.graphics.Rect. fillLayout works out every rectangle from the size, height and inset it
 * is passed, then refills the static Vectors. Each getter returns one of those same Vectors, so a
 * set holds bricks only after fillLayout has run, and a later call changes what earlier holders of
 * a getter's result see. Horizontal positions come from a few fixed fractions of size, shifted
 * right by size, with gap kept between neighbouring bricks. Vertical positions come from fractions
 * of height.
 */
package com.renlazo.bouncingballgame;

import android.graphics.Rect;

import java.util.Vector;

public class BrickLayout {
    /**
     * fillLayout clears each set before refilling it, so a later call with new dimensions
     * replaces the bricks rather than appending to them.
     */
    private static Vector blockSetA = new Vector();
    /**
     * All twenty-four sets are static and assigned once here, never reassigned, so a Vector taken
     * from a getter stays the live set shared across the process. Each holds Rect objects under
     * the raw Vector type, so readers must cast elements back to Rect.
     */
    private static  Vector blockSetB = new Vector();
    private static Vector blockSetC = new Vector();
    private static Vector blockSetD = new Vector();
    private static Vector blockSetE = new Vector();
    private static Vector blockSetF = new Vector();
    private static Vector blockSetG = new Vector();
    private static Vector blockSetH = new Vector();
    private static Vector blockSetI = new Vector();
    private static Vector blockSetJ = new Vector();
    private static Vector blockSetK = new Vector();
    private static Vector blockSetL = new Vector();
    private static Vector blockSetM = new Vector();
    private static Vector blockSetN = new Vector();
    private static Vector blockSetO = new Vector();
    private static Vector blockSetP = new Vector();
    private static Vector blockSetQ = new Vector();
    private static Vector blockSetR = new Vector();
    private static Vector blockSetS = new Vector();
    private static Vector blockSetT = new Vector();
    private static Vector blockSetU = new Vector();
    private static Vector blockSetV = new Vector();
    private static Vector blockSetW = new Vector();
    private static Vector blockSetX = new Vector();


    /**
     * Returns the live static Vector, not a copy, so changes a caller makes to it or to its Rect
     * elements are seen by every other caller until fillLayout clears it again. After fillLayout
     * it holds four bricks whose heights run 20-80%, 40-80%, 40-80% and 20-80% of height, from
     * left to right.
     */
    public static Vector getBlockSetA(){
        return blockSetA;
    }

    // Builds the brick rectangles of every layout, placed one screen width to the right,
    // scaled by width and height and shrunk on the right and bottom by the inset.
    public static void fillLayout(int size, int height, int inset){

        // startX and startY are fixed at 0, so every coordinate is measured from the origin. Each
        // brick's left edge is at least size, and no right edge goes past 2*size - inset.
        int startX = 0;
        int startY = 0;
        // gap is 6% of size, truncated by integer division (size 1080 gives 6480/100 = 64). It is
        // taken off both sides of each inner cut point, so neighbouring bricks sit farther apart
        // than the cut points alone suggest. With size 0, gap is 0 and every brick ends up with
        // zero width or less.
        int gap = 6 * size / 100;
        //rectangular block A
        blockSetA.clear();
        // First-column brick, with its left edge flush at size. With size 1000, height 500 and
        // inset 10 (so gap 60), it spans left 1000, top 100, right 1100, bottom 390.
        Rect rect=new Rect();
        rect.left=startX+size;
        rect.top=startY+20*height/100;
        // inset is subtracted only from right and bottom, never from left or top, so each brick
        // shrinks toward its top-left corner. Products such as 17*size are formed before dividing
        // by 100, so truncation happens once; they leave int range only when size is above about
        // 25.8 million.
        rect.right=rect.left+17*size/100- gap- inset;
        rect.bottom=startY+80*height/100- inset;
        blockSetA.add(rect);

        // The second column starts 23% in plus gap and ends 47% in minus gap and inset. With the
        // example numbers it spans 1290 to 1400, leaving 190 pixels after the first brick: the 6%
        // band plus two gaps plus the inset.
        Rect rect1 = new Rect();
        rect1.left = startX+size+23*size/100+gap;
        rect1.top = startY+40*height/100;
        rect1.right=startX+size+47*size/100-gap- inset;
        rect1.bottom=startY+80*height/100- inset;
        blockSetA.add(rect1);

        // The third column mirrors the second about the middle of the band, spanning 1590 to 1700
        // with the example numbers.
        Rect rect2 = new Rect();
        rect2.left = startX+size+53*size/100+gap;
        rect2.top = startY+40*height/100;
        rect2.right=startX+size+77*size/100-gap- inset;
        rect2.bottom=startY+80*height/100- inset;
        blockSetA.add(rect2);

        // The outer right edge, like the first brick's left edge, takes no gap, so the last column
        // ends at 2*size - inset, which is 1990 in the example.
        Rect rect3 = new Rect();
        rect3.left = startX+size+83*size/100+gap;
        rect3.top = startY+20*height/100;
        rect3.right=startX+size+size- inset;
        rect3.bottom=startY+80*height/100- inset;
        blockSetA.add(rect3);

        //rect 2nd layout
        blockSetB.clear();
        Rect rect4 =new Rect();
        rect4.left=startX+size;
        rect4.top=startY+20*height/100;
        rect4.right=rect4.left+17*size/100- gap- inset;
        rect4.bottom=startY+80*height/100- inset;
        blockSetB.add(rect4);

        Rect rect5 = new Rect();
        rect5.left = startX+size+23*size/100+gap;
        rect5.top = startY+20*height/100;
        rect5.right=startX+size+47*size/100-gap- inset;
        rect5.bottom=startY+60*height/100- inset;
        blockSetB.add(rect5);

        Rect rect6 = new Rect();
        rect6.left = startX+size+53*size/100+gap;
        rect6.top = startY+20*height/100;
        rect6.right=startX+size+77*size/100-gap- inset;
        rect6.bottom=startY+60*height/100- inset;
        blockSetB.add(rect6);

        Rect rect7 = new Rect();
        rect7.left = startX+size+83*size/100+gap;
        rect7.top = startY+20*height/100;
        rect7.right=startX+size+size- inset;
        rect7.bottom=startY+80*height/100- inset;
        blockSetB.add(rect7);


        //rect 3rd layout
        blockSetC.clear();
        Rect rect8 =new Rect();
        rect8.left=startX+size;
        rect8.top=startY+20*height/100;
        rect8.right=rect8.left+17*size/100- gap- inset;
        rect8.bottom=startY+80*height/100- inset;
        blockSetC.add(rect8);

        Rect rect9 = new Rect();
        rect9.left = startX+size+23*size/100+gap;
        rect9.top = startY+40*height/100;
        rect9.right=startX+size+47*size/100- gap - inset;
        rect9.bottom=startY+80*height/100- inset;
        blockSetC.add(rect9);

        Rect rect10 = new Rect();
        rect10.left = startX+size+53*size/100+gap;
        rect10.top = startY+20*height/100;
        rect10.right=startX+size+77*size/100- gap - inset;
        rect10.bottom=startY+60*height/100- inset;
        blockSetC.add(rect10);

        Rect rect11 = new Rect();
        rect11.left = startX+size+83*size/100+gap;
        rect11.top = startY;
        rect11.right=startX+size+size- inset;
        // The bottom is derived from top, so moving this brick vertically means changing top
        // alone.
        rect11.bottom=rect11.top+50*height/100- inset;
        blockSetC.add(rect11);

        //rect 4 layout
        blockSetD.clear();
        Rect rect12 =new Rect();
        rect12.left=startX+size;
        rect12.top=startY+50*height/100;
        rect12.right=rect12.left+17*size/100- gap- inset;
        // A bottom of height - inset is the lowest bottom any brick uses, which is 490 in the
        // example.
        rect12.bottom=startY+height- inset;
        blockSetD.add(rect12);

        Rect rect13 = new Rect();
        rect13.left = startX+size+23*size/100+gap;
        rect13.top = startY+40*height/100;
        rect13.right=startX+size+47*size/100- gap - inset;
        rect13.bottom=startY+80*height/100- inset;
        blockSetD.add(rect13);

        Rect rect14 = new Rect();
        rect14.left = startX+size+53*size/100+gap;
        rect14.top = startY+20*height/100;
        rect14.right=startX+size+77*size/100- gap - inset;
        rect14.bottom=startY+60*height/100- inset;
        blockSetD.add(rect14);

        Rect rect15 = new Rect();
        rect15.left = startX+size+83*size/100+gap;
        rect15.top = startY+20*height/100;
        rect15.right=startX+size+size- inset;
        rect15.bottom=startY+80*height/100- inset;
        blockSetD.add(rect15);

        //rect 5 layout
        blockSetE.clear();
        Rect rect16 =new Rect();
        rect16.left=startX+size;
        rect16.top=startY+50*height/100;
        rect16.right=rect16.left+17*size/100- gap- inset;
        rect16.bottom=startY+height- inset;
        blockSetE.add(rect16);

        Rect rect17 = new Rect();
        rect17.left = startX+size+23*size/100+gap;
        rect17.top = startY+50*height/100;
        rect17.right=startX+size+47*size/100- gap - inset;
        rect17.bottom=startY+80*height/100- inset;
        blockSetE.add(rect17);

        Rect rect18 = new Rect();
        // This middle brick uses plain 40% and 60% cut points with no gap term. With the example
        // numbers it spans 1400 to 1590 horizontally and 100 to 290 vertically.
        rect18.left = startX+size+40*size/100;
        rect18.top = startY+20*height/100;
        rect18.right=startX+size+60*size/100- inset;
        rect18.bottom=startY+60*height/100-inset;
        blockSetE.add(rect18);

        Rect rect19 = new Rect();
        rect19.left = startX+size+53*size/100+gap;
        rect19.top = startY+50*height/100;
        rect19.right=startX+size+77*size/100- gap - inset;
        rect19.bottom=startY+80*height/100- inset;
        blockSetE.add(rect19);

        Rect rect20 = new Rect();
        rect20.left = startX+size+83*size/100+gap;
        rect20.top = startY+50*height/100;
        rect20.right=startX+size+size- inset;
        rect20.bottom=startY+height- inset;
        blockSetE.add(rect20);

        // Set F flips E vertically. Its outer bricks span 0 to 50%, the inner-column bricks 20% to
        // 50%, and the gap-free middle brick 40% to 80%.
        blockSetF.clear();
        Rect rect21 =new Rect();
        rect21.left=startX+size;
        rect21.top=startY;
        rect21.right=rect21.left+17*size/100- gap- inset;
        rect21.bottom=startY+50*height/100- inset;
        blockSetF.add(rect21);

        Rect rect22 = new Rect();
        rect22.left = startX+size+23*size/100+gap;
        rect22.top = startY+20*height/100;
        rect22.right=startX+size+47*size/100- gap - inset;
        rect22.bottom=startY+50*height/100- inset;
        blockSetF.add(rect22);

        Rect rect23 = new Rect();
        rect23.left = startX+size+40*size/100;
        rect23.top = startY+40*height/100;
        rect23.right=startX+size+60*size/100- inset;
        rect23.bottom=startY+80*height/100-inset;
        blockSetF.add(rect23);

        Rect rect24 = new Rect();
        rect24.left = startX+size+53*size/100+gap;
        rect24.top = startY+20*height/100;
        rect24.right=startX+size+77*size/100- gap - inset;
        rect24.bottom=startY+50*height/100- inset;
        blockSetF.add(rect24);

        Rect rect25 = new Rect();
        rect25.left = startX+size+83*size/100+gap;
        rect25.top = startY;
        rect25.right=startX+size+size- inset;
        rect25.bottom=rect25.top+50*height/100- inset;
        blockSetF.add(rect25);


        // Set G repeats set B brick for brick.
        blockSetG.clear();
        Rect rect26 =new Rect();
        rect26.left=startX+size;
        rect26.top=startY+20*height/100;
        rect26.right=rect26.left+17*size/100- gap- inset;
        rect26.bottom=startY+80*height/100- inset;
        blockSetG.add(rect26);

        Rect rect27 = new Rect();
        rect27.left = startX+size+23*size/100+gap;
        rect27.top = startY+20*height/100;
        rect27.right=startX+size+47*size/100- gap - inset;
        rect27.bottom=startY+60*height/100- inset;
        blockSetG.add(rect27);

        Rect rect28 = new Rect();
        rect28.left = startX+size+53*size/100+gap;
        rect28.top = startY+20*height/100;
        rect28.right=startX+size+77*size/100- gap - inset;
        rect28.bottom=startY+60*height/100- inset;
        blockSetG.add(rect28);

        Rect rect29 = new Rect();
        rect29.left = startX+size+83*size/100+gap;
        rect29.top = startY+20*height/100;
        rect29.right=startX+size+size- inset;
        rect29.bottom=startY+80*height/100- inset;
        blockSetG.add(rect29);

        // Set H steps downward from left to right, with heights of 0-50%, 20-60%, 40-80%, then
        // 50-100%.
        blockSetH.clear();
        Rect rect30 =new Rect();
        rect30.left=startX+size;
        rect30.top=startY;
        rect30.right=rect30.left+17*size/100- gap- inset;
        rect30.bottom=rect30.top+50*height/100- inset;
        blockSetH.add(rect30);

        Rect rect31 = new Rect();
        rect31.left = startX+size+23*size/100+gap;
        rect31.top = startY+20*height/100;
        rect31.right=startX+size+47*size/100- gap - inset;
        rect31.bottom=startY+60*height/100- inset;
        blockSetH.add(rect31);

        Rect rect32 = new Rect();
        rect32.left = startX+size+53*size/100+gap;
        rect32.top = startY+40*height/100;
        rect32.right=startX+size+77*size/100- gap - inset;
        rect32.bottom=startY+80*height/100- inset;
        blockSetH.add(rect32);

        Rect rect33 = new Rect();
        rect33.left = startX+size+83*size/100+gap;
        rect33.top = startY+50*height/100;
        rect33.right=startX+size+size- inset;
        rect33.bottom=startY+height- inset;
        blockSetH.add(rect33);

        blockSetI.clear();
        Rect rect34 =new Rect();
        rect34.left=startX+size;
        rect34.top=startY+50*height/100;
        rect34.right=rect34.left+17*size/100- gap- inset;
        rect34.bottom=startY+height- inset;
        blockSetI.add(rect34);

        Rect rect35 = new Rect();
        rect35.left = startX+size+23*size/100+gap;
        rect35.top = startY+40*height/100;
        rect35.right=startX+size+47*size/100- gap - inset;
        rect35.bottom=startY+80*height/100- inset;
        blockSetI.add(rect35);

        Rect rect36 = new Rect();
        rect36.left = startX+size+53*size/100+gap;
        rect36.top = startY+20*height/100;
        rect36.right=startX+size+77*size/100- gap - inset;
        rect36.bottom=startY+60*height/100- inset;
        blockSetI.add(rect36);

        Rect rect37 = new Rect();
        rect37.left = startX+size+83*size/100+gap;
        rect37.top = startY;
        rect37.right=startX+size+size- inset;
        rect37.bottom=rect37.top+50*height/100- inset;
        blockSetI.add(rect37);



        // Set J has three bricks: the two outer columns and one wide bar between them.
        blockSetJ.clear();
        Rect rect38 =new Rect();
        rect38.left=startX+size;
        rect38.top=startY+20*height/100;
        rect38.right=rect38.left+17*size/100- gap - inset;
        rect38.bottom=startY+80*height/100- inset;
        blockSetJ.add(rect38);

        Rect rect39 = new Rect();
        // The bar runs from 17% to 83% of size with no gap term. With the example numbers it spans
        // 1170 to 1820 horizontally and 200 to 290 vertically. The clearance to each outer brick
        // is gap plus inset, 70 pixels, which is narrower than the spacing between the four
        // regular columns.
        rect39.left = startX+size+17*size/100;
        rect39.top = startY+40*height/100;
        rect39.right=startX+size+83*size/100- inset;
        rect39.bottom=startY+60*height/100- inset;
        blockSetJ.add(rect39);

        Rect rect40 = new Rect();
        rect40.left = startX+size+83*size/100+gap;
        rect40.top = startY+20*height/100;
        rect40.right=startX+size+size- inset;
        rect40.bottom=startY+80*height/100- inset;
        blockSetJ.add(rect40);

        // Set K has heights of 20-80%, 20-60%, 40-80% and 50-100%, from left to right.
        blockSetK.clear();
                Rect rect41 =new Rect();
        rect41.left=startX+size;
        rect41.top=startY+20*height/100;
        rect41.right=rect41.left+17*size/100- gap- inset;
        rect41.bottom=startY+80*height/100- inset;
        blockSetK.add(rect41);

        Rect rect42 = new Rect();
        rect42.left = startX+size+23*size/100+gap;
        rect42.top = startY+20*height/100;
        rect42.right=startX+size+47*size/100- gap - inset;
        rect42.bottom=startY+60*height/100- inset;
        blockSetK.add(rect42);

        Rect rect43 = new Rect();
        rect43.left = startX+size+53*size/100+gap;
        rect43.top = startY+40*height/100;
        rect43.right=startX+size+77*size/100- gap - inset;
        rect43.bottom=startY+80*height/100- inset;
        blockSetK.add(rect43);

        Rect rect44 = new Rect();
        rect44.left = startX+size+83*size/100+gap;
        rect44.top = startY+50*height/100;
        rect44.right=startX+size+size- inset;
        rect44.bottom=startY+height- inset;
        blockSetK.add(rect44);

        // Set L is like K, except the first brick hangs from the top edge to half height and the
        // last stands at 20% to 80%.
        blockSetL.clear();
        Rect rect45 =new Rect();
        rect45.left=startX+size;
        rect45.top=startY;
        rect45.right=rect45.left+17*size/100- gap- inset;
        rect45.bottom=rect45.top+50*height/100- inset;
        blockSetL.add(rect45);

        Rect rect46 = new Rect();
        rect46.left = startX+size+23*size/100+gap;
        rect46.top = startY+20*height/100;
        rect46.right=startX+size+47*size/100- gap - inset;
        rect46.bottom=startY+60*height/100- inset;
        blockSetL.add(rect46);

        Rect rect47 = new Rect();
        rect47.left = startX+size+53*size/100+gap;
        rect47.top = startY+40*height/100;
        rect47.right=startX+size+77*size/100- gap - inset;
        rect47.bottom=startY+80*height/100- inset;
        blockSetL.add(rect47);

        Rect rect48 = new Rect();
        rect48.left = startX+size+83*size/100+gap;
        rect48.top = startY+20*height/100;
        rect48.right=startX+size+size- inset;
        rect48.bottom=startY+80*height/100- inset;
        blockSetL.add(rect48);

        // Set M repeats set A brick for brick.
        blockSetM.clear();
        Rect rect49 =new Rect();
        rect49.left=startX+size;
        rect49.top=startY+20*height/100;
        rect49.right=rect49.left+17*size/100- gap - inset;
        rect49.bottom=startY+80*height/100- inset;
        blockSetM.add(rect49);

        Rect rect50 = new Rect();
        rect50.left = startX+size+23*size/100+gap;
        rect50.top = startY+40*height/100;
        rect50.right=startX+size+47*size/100- gap - inset;
        rect50.bottom=startY+80*height/100- inset;
        blockSetM.add(rect50);

        Rect rect51 = new Rect();
        rect51.left = startX+size+53*size/100+gap;
        rect51.top = startY+40*height/100;
        rect51.right=startX+size+77*size/100- gap - inset;
        rect51.bottom=startY+80*height/100- inset;
        blockSetM.add(rect51);

        Rect rect52 = new Rect();
        rect52.left = startX+size+83*size/100+gap;
        rect52.top = startY+20*height/100;
        rect52.right=startX+size+size- inset;
        rect52.bottom=startY+80*height/100- inset;
        blockSetM.add(rect52);

        // Set N is the plain row: all four bricks span 20% to 80% of height.
        blockSetN.clear();
        Rect rect53 =new Rect();
        rect53.left=startX+size;
        rect53.top=startY+20*height/100;
        rect53.right=rect53.left+17*size/100- gap- inset;
        rect53.bottom=startY+80*height/100- inset;
        blockSetN.add(rect53);

        Rect rect54 = new Rect();
        rect54.left = startX+size+23*size/100+gap;
        rect54.top = startY+20*height/100;
        rect54.right=startX+size+47*size/100- gap - inset;
        rect54.bottom=startY+80*height/100- inset;
        blockSetN.add(rect54);

        Rect rect55 = new Rect();
        rect55.left = startX+size+53*size/100+gap;
        rect55.top = startY+20*height/100;
        rect55.right=startX+size+77*size/100- gap - inset;
        rect55.bottom=startY+80*height/100- inset;
        blockSetN.add(rect55);

        Rect rect56 = new Rect();
        rect56.left = startX+size+83*size/100+gap;
        rect56.top = startY+20*height/100;
        rect56.right=startX+size+size- inset;
        rect56.bottom=startY+80*height/100- inset;
        blockSetN.add(rect56);

        // Set O has three bricks: the first runs from 20% down to the bottom, then comes a wide
        // middle brick, and the last runs from the top down to 80%.
        blockSetO.clear();
        Rect rect57 =new Rect();
        rect57.left=startX+size;
        rect57.top=startY+20*height/100;
        rect57.right=rect57.left+17*size/100- gap- inset;
        rect57.bottom=startY+height- inset;
        blockSetO.add(rect57);

        Rect rect58 = new Rect();
        rect58.left = startX+size+23*size/100+gap;
        // This brick keeps the second column's left edge and the third column's right edge,
        // merging the two into one span of 1290 to 1700 in the example.
        rect58.top = startY+20*height/100;
        rect58.right=startX+size+77*size/100- gap - inset;
        rect58.bottom=startY+80*height/100- inset;
        blockSetO.add(rect58);

        Rect rect59 = new Rect();
        rect59.left = startX+size+83*size/100+gap;
        // top is the literal 0, which matches startY only while startY stays 0. The same holds for
        // the later bricks that set top to 0.
        rect59.top = 0;
        rect59.right=startX+size+size- inset;
        rect59.bottom=startY+80*height/100- inset;
        blockSetO.add(rect59);


        // Set P swaps O's outer bricks: the first runs from the top to 80%, and the last from 20%
        // to the bottom.
        blockSetP.clear();
        Rect rect60 =new Rect();
        rect60.left=startX+size;
        rect60.top=0;
        rect60.right=rect60.left+17*size/100- gap- inset;
        rect60.bottom=startY+80*height/100- inset;
        blockSetP.add(rect60);

        Rect rect61 = new Rect();
        rect61.left = startX+size+23*size/100+gap;
        rect61.top = startY+20*height/100;
        rect61.right=startX+size+77*size/100- gap - inset;
        rect61.bottom=startY+80*height/100- inset;
        blockSetP.add(rect61);

        Rect rect62 = new Rect();
        rect62.left = startX+size+83*size/100+gap;
        rect62.top = startY+20*height/100;
        rect62.right=startX+size+size- inset;
        rect62.bottom=startY+height- inset;
        blockSetP.add(rect62);


        // Set Q gives the same coordinates as set C, except for the last brick, which stands at
        // 20% to 80% instead of hanging from the top.
        blockSetQ.clear();
        Rect rect63 =new Rect();
        rect63.left=startX+size;
        rect63.top=startY+20*height/100;
        rect63.right=rect63.left+17*size/100- gap - inset;
        rect63.bottom=startY+80*height/100- inset;
        blockSetQ.add(rect63);

        Rect rect64 = new Rect();
        rect64.left = startX+size+23*size/100+gap;
        rect64.top = startY+40*height/100;
        rect64.right=startX+size+47*size/100- gap - inset;
        rect64.bottom=startY+80*height/100- inset;
        blockSetQ.add(rect64);

        Rect rect65 = new Rect();
        rect65.left = startX+size+53*size/100+gap;
        rect65.top = startY+20*height/100;
        rect65.right=startX+size+77*size/100- gap - inset;
        rect65.bottom=startY+60*height/100- inset;
        blockSetQ.add(rect65);

        Rect rect66 = new Rect();
        rect66.left = startX+size+83*size/100+gap;
        rect66.top = startY+20*height/100;
        rect66.right=startX+size+size- inset;
        rect66.bottom=startY+80*height/100- inset;
        blockSetQ.add(rect66);

        // Set R matches K, except the last brick spans 20% to 80% rather than 50% to the bottom.
        blockSetR.clear();
        Rect rect67 =new Rect();
        rect67.left=startX+size;
        rect67.top=startY+20*height/100;
        rect67.right=rect67.left+17*size/100- gap - inset;
        rect67.bottom=startY+80*height/100- inset;
        blockSetR.add(rect67);

        Rect rect68 = new Rect();
        rect68.left = startX+size+23*size/100+gap;
        rect68.top = startY+20*height/100;
        rect68.right=startX+size+47*size/100- gap - inset;
        rect68.bottom=startY+60*height/100- inset;
        blockSetR.add(rect68);

        Rect rect69 = new Rect();
        rect69.left = startX+size+53*size/100+gap;
        rect69.top = startY+40*height/100;
        rect69.right=startX+size+77*size/100- gap - inset;
        rect69.bottom=startY+80*height/100- inset;
        blockSetR.add(rect69);

        Rect rect70 = new Rect();
        rect70.left = startX+size+83*size/100+gap;
        rect70.top = startY+20*height/100;
        rect70.right=startX+size+size- inset;
        rect70.bottom=startY+80*height/100- inset;
        blockSetR.add(rect70);


        // Set S has two half-width bricks, with no gap at their outer edges. The left one runs
        // from size to 47% minus gap and inset (1000 to 1400) and stands from 40% to the bottom.
        // The right one runs from 53% plus gap to the end (1590 to 1990) and hangs from the top to
        // 60%.
        blockSetS.clear();
        Rect rect71 =new Rect();
        rect71.left=startX+size;
        rect71.top=startY+40*height/100;
        rect71.right=startX+size+47*size/100- gap - inset;
        rect71.bottom=startY+height- inset;
        blockSetS.add(rect71);

        Rect rect72 = new Rect();
        rect72.left = startX+size+53*size/100+gap;
        rect72.top = 0;
        rect72.right=startX+size+size- inset;
        rect72.bottom=rect72.top+60*height/100- inset;
        blockSetS.add(rect72);

        // Set T swaps S's heights: the left half hangs from the top to 60%, and the right half
        // stands from 40% to the bottom.
        blockSetT.clear();
        Rect rect73 =new Rect();
        rect73.left=startX+size;
        rect73.top=0;
        rect73.right=startX+size+47*size/100- gap - inset;
        rect73.bottom=rect73.top+60*height/100- inset;
        blockSetT.add(rect73);

        Rect rect74 = new Rect();
        rect74.left = startX+size+53*size/100+gap;
        rect74.top = startY+40*height/100;
        rect74.right=startX+size+size- inset;
        rect74.bottom=startY+height- inset;
        blockSetT.add(rect74);



        // In set U the outer bricks hang from the top to half height, with a thin bar between them
        // along the top edge.
        blockSetU.clear();
        Rect rect75 =new Rect();
        rect75.left=startX+size;
        rect75.top=0;
        rect75.right=rect75.left+17*size/100- gap - inset;
        rect75.bottom=rect75.top+50*height/100- inset;
        blockSetU.add(rect75);

        Rect rect76 = new Rect();
        rect76.left = startX+size+17*size/100;
        rect76.top = 0;
        rect76.right=startX+size+83*size/100- inset;
        // The bar is 28% of height tall before the inset, so with height 500 and inset 10 its
        // bottom is at 130.
        rect76.bottom=rect76.top+28*height/100- inset;
        blockSetU.add(rect76);

        Rect rect77 = new Rect();
        rect77.left = startX+size+83*size/100+gap;
        rect77.top = 0;
        rect77.right=startX+size+size- inset;
        rect77.bottom=rect77.top+50*height/100-inset;
        blockSetU.add(rect77);

        // Set V is U turned upside down: the outer bricks run from half height to the bottom, with
        // the bar along the bottom edge.
        blockSetV.clear();
        Rect rect78 =new Rect();
        rect78.left=startX+size;
        rect78.top=startY+50*height/100;
        rect78.right=rect78.left+17*size/100- gap- inset;
        rect78.bottom=startY+height- inset;
        blockSetV.add(rect78);

        Rect rect79 = new Rect();
        rect79.left = startX+size+17*size/100;
        // The bar starts 72% of the way down, the counterpart of U's 28%, so both bars have the
        // same depth before the inset; here it spans 360 to 490 with the example numbers.
        rect79.top = startY+72*height/100;
        rect79.right=startX+size+83*size/100- inset;
        rect79.bottom=startY+height -inset;
        blockSetV.add(rect79);

        Rect rect80 = new Rect();
        rect80.left = startX+size+83*size/100+gap;
        rect80.top = startY+50*height/100;
        rect80.right=startX+size+size- inset;
        rect80.bottom=startY+height -inset;
        blockSetV.add(rect80);

        // In set W the outer bricks run from the top to half height, with a wide merged middle
        // brick running from the top to 60%.
        blockSetW.clear();
        Rect rect81 =new Rect();
        rect81.left=startX+size;
        rect81.top=0;
        rect81.right=rect81.left+17*size/100- gap- inset;
        rect81.bottom=rect81.top+50*height/100- inset;
        blockSetW.add(rect81);

        Rect rect82 = new Rect();
        rect82.left = startX+size+23*size/100+gap;
        rect82.top = 0;
        rect82.right=startX+size+77*size/100- gap - inset;
        rect82.bottom=rect82.top+60*height/100- inset;
        blockSetW.add(rect82);

        Rect rect83 = new Rect();
        rect83.left = startX+size+83*size/100+gap;
        rect83.top = 0;
        rect83.right=startX+size+size- inset;
        rect83.bottom=rect83.top+50*height/100- inset;
        blockSetW.add(rect83);

        // Set X is W flipped vertically: the outer bricks run from half height to the bottom, and
        // the wide middle brick runs from 40% to the bottom.
        blockSetX.clear();
        Rect rect84 =new Rect();
        rect84.left=startX+size;
        rect84.top=startY+50*height/100;
        rect84.right=rect84.left+17*size/100- gap- inset;
        rect84.bottom=startY+height- inset;
        blockSetX.add(rect84);

        Rect rect85 = new Rect();
        rect85.left = startX+size+23*size/100+gap;
        rect85.top = startY+40*height/100;
        rect85.right=startX+size+77*size/100- gap - inset;
        rect85.bottom=startY+height- inset;
        blockSetX.add(rect85);

        Rect rect86 = new Rect();
        rect86.left = startX+size+83*size/100+gap;
        rect86.top = startY+50*height/100;
        rect86.right=startX+size+size- inset;
        rect86.bottom=startY+height -inset;
        blockSetX.add(rect86);
    }


    /**
     * Like getBlockSetA, this hands back the shared Vector. It is empty before fillLayout runs and
     * holds the bricks of its latest call.
     */
    public static Vector getBlockSetB() {
        return blockSetB;
    }

    public static Vector getBlockSetC() {
        return blockSetC;
    }

    public static Vector getBlockSetD() {
        return blockSetD;
    }

    /**
     * Holds five Rects after fillLayout, so callers must not assume four per set; set sizes range
     * from two (S, T) to five (E, F).
     */
    public static Vector getBlockSetE() {
        return blockSetE;
    }

    public static Vector getBlockSetF() {
        return blockSetF;
    }

    public static Vector getBlockSetG() {
        return blockSetG;
    }

    public static Vector getBlockSetH() {
        return blockSetH;
    }

    public static Vector getBlockSetI() {
        return blockSetI;
    }

    /**
     * Holds three bricks after fillLayout: the two outer columns and the gap-free bar between
     * them.
     */
    public static Vector getBlockSetJ() {
        return blockSetJ;
    }

    public static Vector getBlockSetK() {
        return blockSetK;
    }

    public static Vector getBlockSetL() {
        return blockSetL;
    }

    public static Vector getBlockSetM() {
        return blockSetM;
    }

    public static Vector getBlockSetN() {
        return blockSetN;
    }

    public static Vector getBlockSetO() {
        return blockSetO;
    }

    public static Vector getBlockSetP() {
        return blockSetP;
    }

    public static Vector getBlockSetQ() {
        return blockSetQ;
    }

    public static Vector getBlockSetR() {
        return blockSetR;
    }

    /**
     * Holds only two bricks after fillLayout, one for each half of the band.
     */
    public static Vector getBlockSetS() {
        return blockSetS;
    }

    public static Vector getBlockSetT() {
        return blockSetT;
    }

    /**
     * Holds three bricks after fillLayout; its middle bar is the only brick in set U that is
     * shorter than the outer bricks it joins.
     */
    public static Vector getBlockSetU() {
        return blockSetU;
    }

    public static Vector getBlockSetV() {
        return blockSetV;
    }

    public static Vector getBlockSetW() {
        return blockSetW;
    }

    public static Vector getBlockSetX() {
        return blockSetX;
    }
}
