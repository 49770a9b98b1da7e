package dorvalor.lwp.stilllife;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

/**
 * Serves frames by resource id, so a0001..a0012 must have consecutive ids. Count = 0x7f02000b -
 * 0x7f020000 + 1 = 12.
 */
public class GifDecoder {
	final int MIN_IMG = R.drawable.a0001;
	final int MAX_IMG = R.drawable.a0012;
	final int IMG_DELAY = 100;
	int img_count = 0;
	int width;
	int height;

	Bitmap img;
	Resources res;
	BitmapFactory.Options options;

	GifDecoder(Resources res) {
		options = new BitmapFactory.Options();
		this.res = res;
		options.inDither = true;
		options.inJustDecodeBounds = false;
		options.inPreferredConfig =  Bitmap.Config.ARGB_8888;
	}

	// *********************************************************************
	// public decoder methods
	// *********************************************************************
	public void read(int width, int height) {
		// Only the size is stored; nothing is decoded here.
		this.width = width;
		this.height = height;
	}

	public int getFrameCount() {
		return (MAX_IMG - MIN_IMG) + 1;
	}

	public int getDelay(int i) {
		return IMG_DELAY;
	}
	
	public void Recycle() {
		// Recycles the last decoded frame. Exceptions are swallowed, including when nothing has
		// been decoded yet.
		for (int i = MIN_IMG; i <= MAX_IMG; i++) {
			try {
				img.recycle();
			} catch (Exception e) {
			}
		}
	}

	// frames are consecutive drawable resources starting at MIN_IMG
	public Bitmap getFrame(int frame) {
		// The previous frame is recycled before the next is decoded, so at most one frame bitmap
		// is held.
		Recycle();
		try {
			img = BitmapFactory.decodeResource(res, MIN_IMG + frame, options);
			return img;
		} catch (Exception e) {
		}
		return null;
	}

	/*
	 * Scale
	 */
	public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
		if (bm == null) return null;
		if ((bm.getWidth() == newWidth) && (bm.getHeight() == newHeight)) return bm;
		
		int width = bm.getWidth();
		int height = bm.getHeight();
		if ((width == 0) || (height == 0) || (newHeight == 0) || (newWidth == 0)) return bm;
		// calculate the scale: fit the width, keep the proportions
		float fitHeight = height * newWidth / width;
		float fitWidth = newWidth;
		float scaleWidth = fitWidth / width;
		float scaleHeight = fitHeight / height;
		
 	    // создаем матрицу для манипуляций с изображением
	    Matrix matrix = new Matrix();
	    // масштабируем по X и Y согласно нашим значениям
	    matrix.postScale(scaleWidth, scaleHeight);
	    // создаем измененный растр
	    Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
	    // освобождаем исходный растр
	    bm.recycle();
	    // возвращаем измененный растр
	    return resizedBitmap;
	}
	
 }
