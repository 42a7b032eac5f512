package com.renlazo.bouncingballgame;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.List;

/**
 * some utility functions used for game
 * can be used as static.
 *
 */
public class GameUtils {
	
	/**
	 * find distance between two given points
	 * 
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @return
	 */
	public static double distance(double x1,double y1,double x2,double y2){
		// Euclidean distance, e.g. (0,0) to (3,4) gives 5.
		double a = Math.abs(x1-x2);
		double b = Math.abs(y1-y2);
		
		return Math.sqrt (a*a + b*b);
	}
	
	/**
	 * convert sp(scale pixels) to px(pixels)
	 * @param context Context to be used.
	 * @param sp sp value to be converted
	 * @return value in px
	 */
	public static float spToPx(Context context,Float sp){

		// scaledDensity includes the user's font-size setting, so text sizes follow it. sp must
		// not be null, since it is unboxed for the multiply. E.g. scaledDensity 2.0 turns 14sp
		// into 28px.
		final float scale = context.getResources().getDisplayMetrics().scaledDensity;

		return sp * scale;
	}

	/**
	 * convert dp(density independent pixels) to px(pixels)
	 * @param context Context to be used.
	 * @param dp dp value to be converted
	 * @return value in px
	 */
	public static int dpToPx(Context context, float dp) {

		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Scales by the logical density, rounded to the nearest pixel; e.g. density 2.0 turns 2dp
		// into 4px.
		return Math.round(dp * metrics.density);
	}
	
	/**
	 * calculate sample size for a bitmap
	 * @param options
	 * @param reqWidth
	 * @param reqHeight
	 * @return
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,int reqHeight) {
	    // Raw height and width of image
	    final int height = options.outHeight;
	    final int width = options.outWidth;
	    // Result is a power of two, and 1 when the image is no larger than requested. E.g.
	    // 2000x1000 raw for 300x300: halves 1000 and 500 allow 2, but 500/2=250 is not above 300,
	    // so 2 is returned.
	    int inSampleSize = 1;

	    if (height > reqHeight || width > reqWidth) {

	        final int halfHeight = height / 2;
	        final int halfWidth = width / 2;

	        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
	        // height and width larger than the requested height and width.
	        while ((halfHeight / inSampleSize) > reqHeight&& (halfWidth / inSampleSize) > reqWidth) {
	            inSampleSize *= 2;
	        }
	    }

	    return inSampleSize;
	}
	
	/**
	 * loading a scaled version of bitmap is one of the most efficient way to
	 * decrease memory footprint.
	 * 
	 * @param res resource
	 * @param resId id of the image
	 * @param reqWidth width to which image has to be converted
	 * @param reqHeight height to which image has to be converted
	 * @return A scaled bitmap
	 */
	public static Bitmap decodeSampledBitmap(Resources res, int resId,int reqWidth, int reqHeight){
		Log.d("inside get small ","inside get small");
		// First decode with inJustDecodeBounds=true to check dimensions
	    final BitmapFactory.Options options = new BitmapFactory.Options();
	    // Bounds-only pass: fills outWidth and outHeight without allocating pixels, and returns
	    // null.
	    options.inJustDecodeBounds = true;
	    BitmapFactory.decodeResource(res, resId, options);
	    
	    // Calculate inSampleSize
	    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
	    
	    // Must be reset, or the second decode also returns only bounds.
	    options.inJustDecodeBounds = false;
	    
	    return BitmapFactory.decodeResource(res, resId, options);
	}
	
	/**
	 * find if the given application is running as top activity or not.
	 * 
	 * @param ctx context
	 * @param pkgname package name of the application
	 * @return whether the given application is top activity or not.
	 */
	public static boolean isTopPackage(Context ctx,String pkgname){
		ActivityManager mngr = (ActivityManager)ctx.getSystemService(Context.ACTIVITY_SERVICE);
		// Asks for at most one task, the most recent, which is the one in front.
		List<ActivityManager.RunningTaskInfo> taskList = mngr.getRunningTasks(1);
		// No running task counts as not on top.
		if(taskList.isEmpty())
			return false;
		// Package names are compared case-insensitively.
		return taskList.get(0).topActivity.getPackageName().equalsIgnoreCase(pkgname);
    }
	
	/**
	 * find if a ball state and a rectangle can be overlapped.
	 * 
	 * @param r rectangle to be considered
	 * @param bs status of ball which has to be checked.
	 * @return whether ball is touching rectangle or not. 
	 */
	public static boolean intersects(Rect r,BallState bs){
		boolean res = false;
		
		double ballPosX = bs.getPosX();
		double ballPosY = bs.getPosY();
		double radius = bs.getRadius();
		
		// The nearest point is found by clamping the ball centre into the rectangle on each axis.
		// Only a ball wholly left of the rectangle exits early; every other case is decided by the
		// distance test.
		double rectAtCircleX;    
		double rectAtCircleY; 
		
		// ball lies entirely left of the rectangle
		if((radius + ballPosX) < r.left) 
			return res;
		
		// nearest point of the rectangle to the ball ***X-Axis***
		if(ballPosX < r.left)
			rectAtCircleX = r.left;
		else if(ballPosX > (r.left+r.width()))
			rectAtCircleX = r.left + r.width();
		else
			rectAtCircleX = ballPosX;
		
		// nearest point of the rectangle to the ball ***Y-Axis***
		if(ballPosY < r.top)
			rectAtCircleY = r.top;
		else if(ballPosY > (r.top + r.height()))
			rectAtCircleY = r.top + r.height();
		else
			rectAtCircleY = ballPosY;
		
		// check distance from the nearest point to the center of the ball
		if(GameUtils.distance(ballPosX, ballPosY, rectAtCircleX, rectAtCircleY) < radius)
			res = true;
		
		// True only when that distance was strictly below the radius; a ball exactly touching an
		// edge gives false. A centre inside the rectangle gives distance 0.
		return res;
	}

}
