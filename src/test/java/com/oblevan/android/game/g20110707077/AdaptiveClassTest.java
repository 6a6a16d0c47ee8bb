/*
 * Checks AdaptiveClass, which resizes and slices drawable bitmaps relative to the screen, on the
 * host screen and on three other screen shapes. Sizes are compared as "WxH" strings so that a
 * failure shows both sides at once. Grid cuts are read back through Robolectric's record of the
 * source pixel that each cell was created from.
 */
package com.oblevan.android.game.g20110707077;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptiveClassTest {

	private static AdaptiveClass adaptive() {
		return new AdaptiveClass(RuntimeEnvironment.getApplication(), 1f);
	}

	private static void assertSize(int width, int height, Bitmap bitmap) {
		assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
	}

	@Test
	public void scalingMethodsReachTheAskedShareOfTheScreen() {
		// the host screen is 320x470; btn_1 is 100x100 and beijing_sound 200x60
		AdaptiveClass adaptive = adaptive();
		assertSize(50, 50, adaptive.directChangeBitmap(50, 50, R.drawable.btn_1));
		assertSize(50, 50, adaptive.directChangeBitmapToTheSameScale(50, R.drawable.btn_1));
		// Screen form divides the screen: 320/4 = 80 wide and 470/2 = 235 high, whatever the
		// picture's own shape.
		assertSize(80, 235, adaptive.scaleChangeBitmapForScreen(4, 2, R.drawable.btn_1));
		assertSize(80, 80, adaptive.scaleChangeBitmapForWidth(4, R.drawable.btn_1));
		// Width form gives a square a quarter of the screen wide, 320/4 = 80, even for the 200x60
		// picture.
		assertSize(80, 80, adaptive.scaleChangeBitmapForWidth(4, R.drawable.beijing_sound));
	}

	@Test
	public void gridCutsTakeEveryCellAndRecycleTwice() throws Exception {
		AdaptiveClass adaptive = adaptive();
		// Here 5 is a cell size in pixels: 100/5 = 20 cells each way, and the last cell starts at
		// 19*5 = 95.
		Bitmap[][] cells = adaptive.cutToBitmap2(5, 5, R.drawable.btn_1);
		assertEquals(20, cells.length);
		assertEquals(20, cells[19].length);
		assertEquals(95, shadowOf(cells[19][19]).getCreatedFromY());

		// Here 2 is a count of cells: 100x100 splits into 50-pixel quarters, and the second index
		// steps down the rows.
		Bitmap[][] quarters = adaptive.cutToBitmap2ToNum(2, 2, R.drawable.btn_1);
		assertEquals(0, shadowOf(quarters[1][0]).getCreatedFromY());
		assertEquals(50, shadowOf(quarters[1][1]).getCreatedFromY());
		assertEquals(50, shadowOf(quarters[1][1]).getCreatedFromX());

		// A second recycle after the first must not throw.
		adaptive.recycleBitmap();
		adaptive.recycleBitmap();
	}

	@Test
	public void eachScreenScalesWidthFrom480AndHeightFrom800TurnedForLandscape() {
		String[] screens = { "w1600dp-h2560dp-port", "w2560dp-h1600dp-land", "w470dp-h320dp-land" };
		float[][] sides = { { 480, 800 }, { 800, 480 }, { 800, 480 } };
		for (int i = 0; i < screens.length; i++) {
			RuntimeEnvironment.setQualifiers(screens[i]);
			AdaptiveClass adaptive = adaptive();
			int width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
			int height = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
			// Converting the base side back must land within half a pixel of the real side, which
			// allows for rounding.
			assertEquals(screens[i], width, adaptive.changeOneDimensionX(sides[i][0]), 0.5f);
			assertEquals(screens[i], height, adaptive.changeOneDimensionY(sides[i][1]), 0.5f);
			// autoInitBitmap scales the 100x100 picture by the same ratios, so a landscape screen
			// 470 pixels wide would give round(100*470/800) = 59.
			assertSize(Math.round(100 * width / sides[i][0]), Math.round(100 * height / sides[i][1]),
					adaptive.autoInitBitmap(R.drawable.btn_1, 1, 1));
		}
	}
}
