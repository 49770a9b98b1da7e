/*
 * Runs a drawing loop for BonsaiView on its own thread. Each pass locks the view's surface and
 * draws while holding the holder's lock. It then posts the canvas and sleeps for
 * view.getSleepTime(). The loop stops when another thread calls setRunning(false).
 */
package dorvalor.lwp.stilllife;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Drives BonsaiView: draws on the view's surface, then sleeps for the view's frame delay, until
 * setRunning(false).
 */
public class LoopThread extends Thread {
	private final BonsaiView view;
	/**
	 * The flag is volatile so that setRunning(false) called from the UI thread is seen by the loop
	 * on its next check.
	 */
	private volatile boolean running = false;

	public LoopThread(BonsaiView view) {
		this.view = view;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void run() {
		SurfaceHolder holder = view.getHolder();
		while (running) {
			Canvas c = holder.lockCanvas();
			try {
				synchronized (holder) {
					view.onDraw(c);
				}
			} finally {
				if (c != null) holder.unlockCanvasAndPost(c);
			}
			// An interrupt only cuts the sleep short. The loop ends only when running is false,
			// after at most one more frame.
			try {
				sleep(view.getSleepTime());
			} catch (InterruptedException e) {
			}
		}
	}
}
