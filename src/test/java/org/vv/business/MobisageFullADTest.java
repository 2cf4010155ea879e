/*
 * Checks the ad poster that StepActivity shows over its content. The content's child 1 is the
 * offer button and child 2 the ad container. The poster answers a request through a post to the
 * main looper, so each idle() call is what lets the container fill. While a poster is shown the
 * container holds it at index 0 and its close button at index 1, and the offer stays disabled
 * until the poster is closed or fails.
 */
package org.vv.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.mobisage.android.MobiSageAdPoster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.vv.menu.fish.MainActivityTest;
import org.vv.menu.fish.StepActivity;

@RunWith(RobolectricTestRunner.class)
public class MobisageFullADTest {

	@Test
	public void offerButtonShowsAPosterThatCloseClears() {
		StepActivity step = MainActivityTest.openDish(0);
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup content = step.findViewById(android.R.id.content);
		View offer = content.getChildAt(1);
		ViewGroup container = (ViewGroup) content.getChildAt(2);
		// The container may start empty or already hold a poster; either way it must end up empty
		// before the offer is tried.
		if (container.getChildCount() > 0) {
			// the poster that onResume asks for by chance
			container.getChildAt(1).performClick();
		}
		assertEquals(0, container.getChildCount());
		assertTrue(offer.isEnabled());

		offer.performClick();
		assertFalse(offer.isEnabled());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(container.getChildAt(0) instanceof MobiSageAdPoster);
		assertEquals(2, container.getChildCount());

		container.getChildAt(1).performClick();
		assertEquals(0, container.getChildCount());
		assertTrue(offer.isEnabled());
	}

	@Test
	public void seedOneAlwaysAsksAndAnErrorClears() {
		StepActivity step = MainActivityTest.openDish(0);
		MobisageFullAD ad = new MobisageFullAD(1, step);
		ad.show(step);
		assertFalse(ad.ivAppOffer.isEnabled());
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(ad.adv, ad.container.getChildAt(0));
		assertSame(ad.ivClose, ad.container.getChildAt(1));

		// An error callback must clear the container and re-enable the offer, just as close does.
		ad.new PosterListener().onMobiSageAdViewError(ad.adv);
		assertEquals(0, ad.container.getChildCount());
		assertTrue(ad.ivAppOffer.isEnabled());

		ad.show(step);
		shadowOf(Looper.getMainLooper()).idle();
		ad.ivClose.performClick();
		// After an error and a close, a further show must again give exactly two children, with
		// none left over.
		ad.show(step);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, ad.container.getChildCount());
	}
}
