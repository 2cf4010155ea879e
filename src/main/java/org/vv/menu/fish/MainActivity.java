/*
 * Shows the fish catalogue from the shared XmlService one page at a time. The left and right
 * buttons move pageIndex and rebuild the list through showPage. Tapping a row stores that dish's
 * map in Commons.map and starts StepActivity. list always holds the page currently shown, so a
 * click position indexes into it.
 */
package org.vv.menu.fish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import java.util.List;
import java.util.Map;

import org.vv.business.Commons;
import org.vv.business.XmlService;

public class MainActivity extends Activity {
	ListView lvCatelog;
	Button btnLeft;
	Button btnRight;
	XmlService xmlService;
	List<Map<String, Object>> list;
	/**
	 * One-based, and the buttons keep it between 1 and getPageCount(); on the last page of 2 the
	 * right button does nothing.
	 */
	int pageIndex = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		xmlService = XmlService.getInstance();
		// init() appends, so the shared instance is filled only once
		if (xmlService.getCount() == 0) {
			xmlService.init("fish.xml");
		}
		lvCatelog = (ListView) findViewById(R.id.lv_catelog);
		btnLeft = (Button) findViewById(R.id.btn_left);
		btnRight = (Button) findViewById(R.id.btn_right);
		btnLeft.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (pageIndex > 1) {
					pageIndex--;
					showPage();
				}
			}
		});
		btnRight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (pageIndex < xmlService.getPageCount()) {
					pageIndex++;
					showPage();
				}
			}
		});
		lvCatelog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The new activity gets no extras, so the dish travels only through the static
				// Commons.map.
				Commons.map = list.get(position);
				startActivity(new Intent(MainActivity.this, StepActivity.class));
			}
		});
		showPage();
	}

	void showPage() {
		list = xmlService.getListByPage(pageIndex);
		String[] titles = new String[list.size()];
		String[] intros = new String[list.size()];
		int[] imgIds = new int[list.size()];
		for (int i = 0; i < list.size(); i++) {
			titles[i] = (String) list.get(i).get("title");
			intros[i] = (String) list.get(i).get("menu");
			// Turns a name such as "ic6" into the id of R.drawable.ic6; an unknown name gives 0.
			imgIds[i] = getResources().getIdentifier((String) list.get(i).get("sImg"), "drawable", getPackageName());
		}
		// A fresh adapter per page, so rows from the previous page never linger.
		lvCatelog.setAdapter(new MyListAdapter(this, titles, intros, imgIds));
	}
}
