/*
 * Plays the wallpaper's frames by drawing one frame and then posting drawRunner to a Handler with
 * BonsaiSoul's cur_frame_delay, so each frame schedules the next and playback runs only while the
 * engine is visible. The surface callbacks keep the current holder. A size change asks BonsaiSoul
 * to reload its images and draws at once. Hiding the wallpaper, destroying the surface and
 * destroying the engine all go through onVisibilityChanged(false), which drops the pending runner.
 */
package dorvalor.lwp.stilllife;

import android.graphics.Canvas;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The live wallpaper: its engine plays BonsaiSoul's frames on the surface the host gives it.
 */
public class BonsaiWallpaper extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new BonsaiEngine();
	}

	class BonsaiEngine extends Engine {
		private final BonsaiSoul bonsaiSoul = new BonsaiSoul(BonsaiWallpaper.this);
		/**
		 * A Handler made with no Looper runs its posts on the thread that built the engine; in the
		 * tests that is the main looper.
		 */
		private final Handler handler = new Handler();
		private final Runnable drawRunner = new Runnable() {
			@Override
			public void run() {
				drawFrame();
			}
		};
		private SurfaceHolder surfaceHolder;
		private boolean visible = false;

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			surfaceHolder = holder;
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			surfaceHolder = holder;
			// The reload makes the next DrawOnCanvas fit the new size. BonsaiWallpaperTest shows
			// that after the change drawing restarts at a0001, with the new geometry.
			bonsaiSoul.NeedRealoadImages();
			drawFrame();
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			if (visible) drawFrame();
			else handler.removeCallbacks(drawRunner);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			// Hiding first makes sure no queued drawRunner locks a surface that is gone.
			onVisibilityChanged(false);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			onVisibilityChanged(false);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
			bonsaiSoul.onOffsetsChanged(xOffset, yOffset, xStep, yStep, xPixels, yPixels);
		}

		private void drawFrame() {
			Canvas c = surfaceHolder.lockCanvas();
			try {
				bonsaiSoul.DrawOnCanvas(c);
			} finally {
				if (c != null) surfaceHolder.unlockCanvasAndPost(c);
			}
			// Removing before posting keeps at most one runner queued. Without it, a draw from
			// onSurfaceChanged or onVisibilityChanged while a runner is pending would double the
			// frame rate. With the 100 ms delay the tests see, frames post every 100 ms.
			handler.removeCallbacks(drawRunner);
			if (visible) handler.postDelayed(drawRunner, bonsaiSoul.cur_frame_delay);
		}
	}
}
