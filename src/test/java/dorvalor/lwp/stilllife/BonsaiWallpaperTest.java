/*
 * Tests the wallpaper engine on a HostSurface. Robolectric's main looper stands for time passing,
 * so drawRunner posts run as it idles. Each post records the frame drawn, which lets a test check
 * frame order, timing, stopping when hidden, and the geometry after a size change.
 */
package dorvalor.lwp.stilllife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BonsaiWallpaperTest {
	private final HostSurface surface = new HostSurface(480, 800);
	private WallpaperService.Engine engine;

	/**
	 * onSurfaceChanged already draws once, so every test starts with a0001 posted and the engine
	 * not yet visible.
	 */
	@Before
	public void showOnHostSurface() {
		engine = Robolectric.setupService(BonsaiWallpaper.class).onCreateEngine();
		engine.onSurfaceCreated(surface);
		engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, 480, 800);
	}

	private void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void playsTheFramesWhileVisibleAndStopsWhenHidden() {
		// 80x60 frames fit the width of 480x800: h = 360, centred from top 220.
		assertEquals("a0001 at (0,220) with height=360 and width=479", surface.last());
		// Becoming visible draws straight away and queues the next frame 100 ms later.
		engine.onVisibilityChanged(true);
		assertEquals("a0002 at (0,220) with height=360 and width=479", surface.last());
		idle(100);
		// There are three posts: one from onSurfaceChanged, one from becoming visible, and one
		// after 100 ms.
		assertEquals(3, surface.posted.size());
		assertEquals("a0003 at (0,220) with height=360 and width=479", surface.last());
		idle(1000);
		assertEquals("a0001 at (0,220) with height=360 and width=479", surface.last());

		// Hiding removes the queued runner, so idling posts nothing more.
		engine.onVisibilityChanged(false);
		int drawn = surface.posted.size();
		idle(1000);
		assertEquals(drawn, surface.posted.size());
	}

	@Test
	public void surfaceChangeReloadsForTheNewSize() {
		engine.onVisibilityChanged(true);
		surface.width = 800;
		surface.height = 480;
		engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, 800, 480);
		// For a width of 800, the height is 60*800/80 = 600. It is centred at (480-600)/2 = -60,
		// so the frame runs past the top and bottom. The reload also restarts at a0001.
		assertEquals("a0001 at (0,-60) with height=600 and width=799", surface.last());
		idle(100);
		assertEquals("a0002 at (0,-60) with height=600 and width=799", surface.last());
	}
}
