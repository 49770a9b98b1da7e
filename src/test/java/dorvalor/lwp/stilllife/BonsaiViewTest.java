/*
 * Tests BonsaiView's two duties. Its surface callbacks start a fresh LoopThread on creation and
 * stop it before returning on destruction. Its onDraw advances one frame per call, with the frame
 * delay, and ChangeImage restarts the frames. The callbacks are fired by hand on Robolectric's
 * fake holder, in the order the platform would fire them.
 */
package dorvalor.lwp.stilllife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class BonsaiViewTest {
	private final BonsaiView view = new BonsaiView(Robolectric.setupActivity(Activity.class));
	private final ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();

	/**
	 * loopThread is private to BonsaiView, so the test reads it by reflection.
	 */
	private Thread loopThread() throws Exception {
		Field field = BonsaiView.class.getDeclaredField("loopThread");
		field.setAccessible(true);
		return (Thread) field.get(view);
	}

	private void surface(boolean created) {
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			if (created) callback.surfaceCreated(holder);
			else callback.surfaceDestroyed(holder);
		}
	}

	@Test
	public void surfaceRunsTheLoopThreadAndStopsIt() throws Exception {
		surface(true);
		Thread first = loopThread();
		assertTrue(first.isAlive());
		surface(false);
		// The state is checked straight after the callback, so surfaceDestroyed must wait for the
		// thread to end before it returns.
		assertEquals(Thread.State.TERMINATED, first.getState());

		surface(true);
		// A Thread cannot be started twice, so a new surface must get a new LoopThread object.
		assertNotSame(first, loopThread());
		assertTrue(loopThread().isAlive());
		surface(false);
		assertEquals(Thread.State.TERMINATED, loopThread().getState());
	}

	/**
	 * Draws onto a 480x800 bitmap, the wallpaper test's size, and reads back the frame names with
	 * HostSurface.frames.
	 */
	private String draw() {
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		view.onDraw(canvas);
		return HostSurface.frames(canvas);
	}

	@Test
	public void drawsTheNextFrameAndReloadsOnChangeImage() {
		assertEquals("a0001 at (0,220) with height=360 and width=479", draw());
		assertTrue(draw().startsWith("a0002 "));
		assertEquals(100, view.getSleepTime());
		view.ChangeImage();
		// After ChangeImage the next draw starts again from the first frame.
		assertTrue(draw().startsWith("a0001 "));
	}
}
