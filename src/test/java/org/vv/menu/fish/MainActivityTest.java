/*
 * Drives the dish list through Robolectric. setup() creates, starts and resumes the activity so
 * its rows are laid out. The helpers turn a list click into a running StepActivity, or read every
 * title on the current page.
 */
package org.vv.menu.fish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.vv.business.Commons;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the launcher and taps the dish in the given row of its first page. */
	public static StepActivity openDish(int position) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView lvCatelog = main.findViewById(R.id.lv_catelog);
		// The click handler reads only the position, which picks the dish from the page that is
		// currently shown.
		lvCatelog.performItemClick(lvCatelog.getChildAt(position), position, position);
		Intent intent = shadowOf(main).getNextStartedActivity();
		// The started intent is replayed by hand, because Robolectric records it instead of
		// launching the activity.
		return Robolectric.buildActivity(StepActivity.class, intent).setup().get();
	}

	static List<String> titles(MainActivity main) {
		ListView lvCatelog = main.findViewById(R.id.lv_catelog);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < lvCatelog.getAdapter().getCount(); i++) {
			// Each row is built fresh from the adapter, so titles count every row, laid out or
			// not.
			TextView tvTitle = lvCatelog.getAdapter().getView(i, null, lvCatelog).findViewById(R.id.tv_title);
			titles.add(tvTitle.getText().toString());
		}
		return titles;
	}

	@Test
	public void pagesThroughTheDishesAndOpensOne() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		List<String> firstPage = Arrays.asList("清蒸鲈鱼", "红烧鲤鱼", "酸菜鱼", "糖醋鱼", "鲫鱼豆腐汤", "水煮鱼");
		assertEquals(firstPage, titles(main));
		ListView lvCatelog = main.findViewById(R.id.lv_catelog);
		ImageView ivLogo = lvCatelog.getChildAt(0).findViewById(R.id.iv_logo);
		// The row picture comes from the dish's "sImg" name, here resolving to ic0.
		assertEquals(R.drawable.ic0, shadowOf(ivLogo.getDrawable()).getCreatedFromResId());
		TextView tvIntro = lvCatelog.getChildAt(0).findViewById(R.id.tv_intro);
		assertEquals("配方：主料：鲈鱼", tvIntro.getText().toString().substring(0, 8));

		main.findViewById(R.id.btn_right).performClick();
		assertEquals(Arrays.asList("剁椒鱼头"), titles(main));
		// A second right click on the last page changes nothing.
		main.findViewById(R.id.btn_right).performClick();
		assertEquals(Arrays.asList("剁椒鱼头"), titles(main));
		main.findViewById(R.id.btn_left).performClick();
		// The first left click returns to page 1; the second is ignored there.
		main.findViewById(R.id.btn_left).performClick();
		assertEquals(firstPage, titles(main));

		lvCatelog.performItemClick(lvCatelog.getChildAt(1), 1, 1);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(StepActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("红烧鲤鱼", Commons.map.get("title"));
	}
}
