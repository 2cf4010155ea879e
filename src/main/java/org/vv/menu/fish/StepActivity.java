/*
 * Shows one recipe. The title, the step list and the recipe text are read from the shared
 * Commons.map, which must already hold "title", "steps" and "menu" before this activity starts.
 * Each step map becomes an ImageAndText built from its "img" and "c" values and is shown by
 * ImageAndTextListAdapter with the step_list_item layout. The recipe text is rewritten as simple
 * HTML and added as a non-selectable list header. Network state is checked once in onCreate and
 * handed to the adapter.
 */
package org.vv.menu.fish;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.vv.business.Commons;
import org.vv.business.MobisageFullAD;
import org.vv.business.NetworkDetector;
import org.vv.coupons.async.ImageAndText;
import org.vv.coupons.async.ImageAndTextListAdapter;

public class StepActivity extends Activity {
	Button btnBack;
	ListView lvStep;
	TextView tvTitle;
	Handler handler;
	List<Map<String, String>> list;
	boolean networkState = false;

	/**
	 * Converts dp to pixels by multiplying by the screen density and adding 0.5 to round to the
	 * nearest pixel: 5dp at density 1.5 gives 7.5 + 0.5 = 8.0, so 8 px.
	 */
	public int dip2px(float dpValue) {
		final float scale = getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.step);
		networkState = NetworkDetector.detect(this);
		handler = new Handler();
		btnBack = (Button) findViewById(R.id.btn_back);
		lvStep = (ListView) findViewById(R.id.lv_step);
		tvTitle = (TextView) findViewById(R.id.tv_title);

		tvTitle.setText((String) Commons.map.get("title"));
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				StepActivity.this.finish();
			}
		});

		// An unchecked cast. A null list here throws NullPointerException in the loop below.
		list = (List<Map<String, String>>) Commons.map.get("steps");
		List<ImageAndText> imageAndTexts = new ArrayList<ImageAndText>();
		for (Map<String, String> map : list) {
			ImageAndText it = new ImageAndText(map.get("img"), map.get("c"));
			imageAndTexts.add(it);
		}
		TextView tv = new TextView(this);
		int size = dip2px(5);
		tv.setPadding(size, size, size, size);
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		String[] divider = { "主料", "配料", "小贴士", "功效" };
		String menu = (String) Commons.map.get("menu");
		// start each section of the recipe on a new line
		for (int i = 0; i < divider.length; i++) {
			// Only the first occurrence of each heading gets a break before it. A heading at index
			// 0 produces a leading break.
			int index = menu.indexOf(divider[i]);
			if (index != -1) {
				String s1 = menu.substring(0, index);
				String s2 = menu.substring(index, menu.length());
				menu = s1 + "<br/>" + s2;
			}
		}
		// replaceAll takes a regex, so every "g" in the text, not only units, gets a space after
		// it.
		menu = menu.replaceAll("克", "克 ");
		menu = menu.replaceAll("g", "g ");
		menu = menu.replaceAll("ml", "ml ");
		// The colon is dropped and the heading is bolded.
		menu = menu.replaceAll("配方：", "<b>配方</b>");
		menu = menu.replaceAll("小贴士：", "<b>小贴士：</b><br/>");
		tv.setText(Html.fromHtml(menu));
		tv.setLineSpacing(5.0f, 1.0f);
		// Passing false makes the header unselectable. The header is added before setAdapter
		// because older Android versions require that order.
		lvStep.addHeaderView(tv, null, false);
		lvStep.setAdapter(new ImageAndTextListAdapter(StepActivity.this, imageAndTexts, lvStep, networkState, R.layout.step_list_item));
	}

	@Override
	protected void onResume() {
		// A new ad object is created and shown on every resume, not only on first start.
		MobisageFullAD mobisageFullADIcon = new MobisageFullAD(3, this);
		mobisageFullADIcon.show(this);
		super.onResume();
	}
}
