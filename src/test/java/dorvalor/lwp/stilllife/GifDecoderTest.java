/*
 * Checks that GifDecoder.getResizedBitmap scales a bitmap while keeping its proportions, and
 * returns null for a null bitmap.
 */
package dorvalor.lwp.stilllife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GifDecoderTest {
	private final GifDecoder decoder = new GifDecoder(RuntimeEnvironment.getApplication().getResources());

	@Test
	public void resizesToTheWidthKeepingProportions() {
		// An 800x600 source with limits 600 and 400 comes out 400 wide. Scaling 800 to 400 is 0.5,
		// and 600*0.5 = 300 keeps the 4:3 shape.
		Bitmap resized = decoder.getResizedBitmap(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888), 600, 400);
		assertEquals(400, resized.getWidth());
		assertEquals(300, resized.getHeight());
		assertNull(decoder.getResizedBitmap(null, 300, 400));
	}
}
