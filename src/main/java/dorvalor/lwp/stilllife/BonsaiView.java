/*
 * A SurfaceView that pairs a BonsaiSoul, which does the drawing, with a LoopThread that runs it.
 * Surface callbacks start the thread when the surface appears and stop and join it when the
 * surface goes away. A size change asks BonsaiSoul to reload on its next draw.
 */
package dorvalor.lwp.stilllife;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class BonsaiView extends SurfaceView {
    BonsaiSoul bonsaiSoul=null;
	private LoopThread loopThread;
	private SurfaceHolder holder;
	
	public BonsaiView(Context context) {
		super(context);
		bonsaiSoul = new BonsaiSoul(context);
		loopThread=new LoopThread(this);
		holder= getHolder();
		holder.addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				// Repeats the join until it succeeds and ignores interruptions, so this callback
				// waits for the thread to end before the surface is released.
				boolean retry = true;
				loopThread.setRunning(false);
				while (retry) {
					try	{
						loopThread.join();
						retry = false;
					} catch (InterruptedException e) {}
				}
			}

			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				// A Java Thread can be started only once, so after a destroy and create cycle the
				// finished thread is replaced by a new one.
				if (loopThread.getState()==Thread.State.TERMINATED) {
						loopThread= new LoopThread(BonsaiView.this);
					}
				loopThread.setRunning(true);
				loopThread.start();
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
			{
				// A new surface size needs a decoder sized to match, so the next draw reloads.
				bonsaiSoul.NeedRealoadImages();
			}
		});
		
	}

	public long  getSleepTime() 
	{ 
		return (bonsaiSoul.cur_frame_delay);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		bonsaiSoul.DrawOnCanvas(canvas);
	};
	
	public void ChangeImage() {
		bonsaiSoul.NeedRealoadImages();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		bonsaiSoul.TouchScreen(event);
		// Returning true consumes the gesture, so later move and up events are also delivered
		// here.
		return true;
	}
	
}
