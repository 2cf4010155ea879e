/*
 * Checks the step screen for the first dish: the bold-headed recipe text in row 0, the step rows
 * after it, and how step pictures load. A picture comes from the card cache or from a local HTTP
 * server on port 8000, which matches the host and port of the catalogue's picture URLs. The tall
 * screen qualifier lets the step list lay out all four rows as children, so getChildAt reaches row
 * 3. Card state and network are set per test through Robolectric shadows.
 */
package org.vv.menu.fish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.vv.business.NetworkDetector;
import org.vv.business.SDCardHelper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StepActivityTest {

	static ImageView picture(StepActivity step, int row) {
		ListView lvStep = step.findViewById(R.id.lv_step);
		return lvStep.getChildAt(row).findViewById(R.id.iv_logo);
	}

	/**
	 * A picture still showing R.drawable.empty has not been loaded from the card or the network.
	 */
	static boolean isPlaceholder(ImageView imageView) {
		return shadowOf(imageView.getDrawable()).getCreatedFromResId() == R.drawable.empty;
	}

	@Test
	public void showsTheRecipeAndGoesBack() {
		StepActivity step = MainActivityTest.openDish(0);
		assertEquals("清蒸鲈鱼", ((TextView) step.findViewById(R.id.tv_title)).getText().toString());
		ListView lvStep = step.findViewById(R.id.lv_step);
		Spanned menu = (Spanned) ((TextView) lvStep.getChildAt(0)).getText();
		String[] lines = menu.toString().split("\n");
		assertEquals(6, lines.length);
		String[] starts = { "配方", "主料", "配料", "小贴士：", "水开后", "功效" };
		for (int i = 0; i < starts.length; i++) {
			assertTrue(lines[i], lines[i].startsWith(starts[i]));
		}
		// Only the tip heading is checked for a bold style span.
		StyleSpan[] bold = menu.getSpans(menu.toString().indexOf("小贴士"), menu.toString().indexOf("小贴士") + 1, StyleSpan.class);
		assertEquals(Typeface.BOLD, bold[0].getStyle());

		assertEquals(4, lvStep.getAdapter().getCount());
		TextView tvStep = lvStep.getChildAt(3).findViewById(R.id.tv_title);
		assertEquals("放上葱丝，淋蒸鱼豉油，浇一勺热油。", tvStep.getText().toString());
		// No card is mounted and nothing is served, so row 1 keeps the placeholder.
		assertTrue(isPlaceholder(picture(step, 1)));

		step.findViewById(R.id.btn_back).performClick();
		assertTrue(step.isFinishing());
	}

	@Test
	public void downloadsAPictureAndKeepsItOnTheCard() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// 100 free blocks leave room for the downloaded file to be written.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 100, 100);
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8000), 0);
		server.createContext("/", exchange -> {
			// The server answers each path with the matching file under stubs/pictures, so
			// "/1_1.png" serves stubs/pictures/1_1.png.
			byte[] png = Files.readAllBytes(Paths.get("stubs/pictures" + exchange.getRequestURI().getPath()));
			exchange.sendResponseHeaders(200, png.length);
			exchange.getResponseBody().write(png);
			exchange.close();
		});
		server.start();
		try {
			StepActivity step = MainActivityTest.openDish(0);
			ImageView picture = picture(step, 1);
			// Polls for up to 100 rounds of 50 ms, about 5 seconds, idling the main looper each
			// time so the picture posted from the download thread gets set.
			for (int i = 0; i < 100 && isPlaceholder(picture); i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertFalse(isPlaceholder(picture));
			// The cached file is named after the URL's last path segment.
			assertTrue(new File(SDCardHelper.getCacheDir(step) + "1_1.png").exists());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void offlineShowsOnlyCachedPictures() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// With no active network info, the detector reports offline and no uncached picture is
		// fetched.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(NetworkDetector.detect(context));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Only row 1's picture is placed in the cache, so rows 1 and 2 show the two outcomes side
		// by side.
		Files.copy(Paths.get("stubs/pictures/1_1.png"), Paths.get(SDCardHelper.getCacheDir(context) + "1_1.png"));

		StepActivity step = MainActivityTest.openDish(0);
		assertFalse(isPlaceholder(picture(step, 1)));
		assertTrue(isPlaceholder(picture(step, 2)));
	}
}
