/*
 * Draws a frame animation onto a given canvas, one frame per DrawOnCanvas call. On the first call,
 * and after NeedRealoadImages resets last_img_change to -1, it builds a fresh GifDecoder sized to
 * the canvas and restarts at frame 0. Each later call draws the current frame centered and scaled
 * on black, steps to the next frame with wraparound, and stores that frame's delay in
 * cur_frame_delay, which BonsaiView hands out as its sleep time.
 */
package dorvalor.lwp.stilllife;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;

public class BonsaiSoul {
	/**
	 * Starts at 10 and, after the first load, takes the decoder's per-frame value
	 * (GifDecoder.getDelay returns 100).
	 */
	public long cur_frame_delay = 10;
	private float bkg_offset = 0;
	
	public boolean change_img = true;
	private boolean loaded_sucesfull=true;

	
	private GifDecoder mGifDecoder = null;
	
	private int cur_frame = 0;
	private int frame_count = 0;
	/**
	 * -1 means a reload is due; otherwise it holds the elapsedRealtime of the last successful
	 * load.
	 */
	private long last_img_change = -1;
	/**
	 * With min and max both 1, cur_res_img is 1 after the first load and stays 1: the increment
	 * gives 2, which is above 1, so it resets.
	 */
	private final int max_res_img=1;
	private final int min_res_img=1;
	private int cur_res_img = -1;

	Context context;
	Paint paint;

	BonsaiSoul(Context context) {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		this.context = context; 
	}
	
	public void DrawOnCanvas(Canvas c) {
		if (c != null) {
			long now = SystemClock.elapsedRealtime();
			if (last_img_change == -1) {
				// Frees the previous decoder's bitmap before the reference is replaced.
				if (mGifDecoder != null) { mGifDecoder.Recycle(); }
				mGifDecoder = new GifDecoder(context.getResources());
				System.gc();

				if (cur_res_img == -1) {
					cur_res_img = min_res_img; //то что без parallax (первоначальное фото)
				}
				else {
					//следующий
					cur_res_img++;
					
					//если проходим все до конца
					if (cur_res_img > max_res_img) cur_res_img = min_res_img;
				}

				try {
					//показываем следующий
					mGifDecoder.read(c.getWidth(), c.getHeight());
					frame_count = mGifDecoder.getFrameCount();
					cur_frame = 0;
					cur_frame_delay = mGifDecoder.getDelay(cur_frame);
					change_img = false;
					last_img_change = now;
					loaded_sucesfull=true;
				} catch (Exception e) {
					// last_img_change stays -1 here, so the next call tries the load again; until
					// then nothing is drawn.
					loaded_sucesfull = false;  
					change_img = true;
					SendErrorMail(Integer.toHexString(cur_res_img),
							e.getMessage());
				}
			}

			if (loaded_sucesfull) {
				Bitmap mTmpBitmap = mGifDecoder.getFrame(cur_frame);
				c.drawColor(Color.BLACK); //что бы не стардели те области что вне рисунка
				
			    
				// сam draw 
				DrawFullScrrenProportional(mTmpBitmap,c);

				// With N frames, frame N-1 is followed by frame 0, so the animation loops
				// endlessly.
				cur_frame++;
				if (cur_frame >= frame_count)
					cur_frame = 0;
				// Publishes the delay of the frame that the next call will draw.
				cur_frame_delay = mGifDecoder.getDelay(cur_frame);
			}

		}
	}
	
	/**
	 * Wide or square bitmaps fill the canvas width and narrower ones fill the height, centered on
	 * the other axis. Example: a 400x200 bitmap on a 1080x1920 canvas gives h = 200*1080/400 = 540
	 * and v_space = (1920-540)/2 = 690, so it is drawn from y 690 to 1230.
	 */
	private void DrawFullScrrenProportional(Bitmap bitmap,Canvas c) {
		if (bitmap==null) return; 
		if (bitmap.getWidth()==0) return;
		Rect bitmap_crop = new Rect(0, 0, bitmap.getWidth()-1, bitmap.getHeight());
		Rect canvas_size = new Rect(0, 0, c.getWidth()-1, c.getHeight()-1);
		
		if (bitmap.getWidth() >= bitmap.getHeight())
		{ //need crop height and fill full screse widht
			float h =(float)(bitmap.getHeight()*c.getWidth())/bitmap.getWidth(); //full screen widht and bitmap proportional
			float v_space=(c.getHeight()-h)/2;
			canvas_size.top=(int) v_space;
			canvas_size.bottom=(int) (h+v_space);
		}
		else
		{ //need crop width and fill full screse height
			float w=(float)(bitmap.getWidth()*c.getHeight())/bitmap.getHeight(); //full screen height and bitmap proportional
			float h_space= (c.getWidth()-w)/2;
			canvas_size.left=(int) h_space;
			canvas_size.right=(int) (w+h_space);
		}
		c.drawBitmap(bitmap, bitmap_crop, canvas_size, paint);
	}

	public void TouchScreen(MotionEvent event) {
	}

	public void SendErrorMail(String HeaderErr, String BodyErr) {
	}

	public void NeedRealoadImages() {
		// The actual reload happens inside the next DrawOnCanvas.
		last_img_change = -1;
	}

	public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
			bkg_offset = xOffset;
	}

	
}
