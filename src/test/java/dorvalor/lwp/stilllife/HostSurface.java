/*
 * Stands in for the host's SurfaceHolder in the engine tests and in Start. lockCanvas hands out a
 * blank bitmap of the current size. unlockCanvasAndPost turns Robolectric's description of that
 * canvas into frame strings and appends them to posted, so tests read what each draw produced in
 * order.
 */
package dorvalor.lwp.stilllife;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's surface for the wallpaper engine: each locked canvas draws into a new Bitmap, and
 * each post records the frames drawn on it, as "a0001 at (0,220) with height=360 and width=479".
 */
class HostSurface extends ShadowSurfaceView.FakeSurfaceHolder {
	/**
	 * Keeps only the resource name after drawable/, plus the position and size Robolectric's
	 * canvas description gives for each bitmap drawn.
	 */
	private static final Pattern FRAME = Pattern.compile("drawable/(a\\d{4} at \\(.*?\\) with height=\\d+ and width=\\d+)");
	final List<String> posted = new ArrayList<>();
	/**
	 * Width and height are not final, so a test can resize the surface before calling
	 * onSurfaceChanged. The next lockCanvas uses the new size.
	 */
	int width;
	int height;

	HostSurface(int width, int height) {
		this.width = width;
		this.height = height;
	}

	static String frames(Canvas canvas) {
		StringBuilder frames = new StringBuilder();
		Matcher m = FRAME.matcher(shadowOf(canvas).getDescription());
		while (m.find()) frames.append(frames.length() > 0 ? "; " : "").append(m.group(1));
		return frames.toString();
	}

	String last() {
		// Calling this before anything is posted throws, since the index would be -1.
		return posted.get(posted.size() - 1);
	}

	@Override
	public Canvas lockCanvas() {
		// A new bitmap for every lock means each post records only that frame's drawings.
		return new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
	}

	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
		posted.add(frames(canvas));
	}
}
