/*
 * Checks that the card helper answers from the mount state and the free space that Robolectric
 * reports.
 */
package org.vv.business;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class SDCardHelperTest {

	@Test
	public void answersByMountAndFreeSpace() {
		// The registered space counts for nothing until the card is mounted.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10, 10, 10);
		assertFalse(SDCardHelper.hasSDCard());
		assertFalse(SDCardHelper.isAvaiableSpace(0));

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertTrue(SDCardHelper.hasSDCard());
		// 10 available blocks of 4096 bytes give 40960 bytes, so 40959 fits and a request of
		// exactly 40960 does not.
		assertTrue(SDCardHelper.isAvaiableSpace(10 * 4096 - 1));
		assertFalse(SDCardHelper.isAvaiableSpace(10 * 4096));
		String dir = SDCardHelper.getCacheDir(RuntimeEnvironment.getApplication());
		assertTrue(dir.endsWith("/org.vv.menu.fish/"));
		assertTrue(new File(dir).isDirectory());
	}
}
