/*
 * Binds three parallel arrays (titles, intro texts and image resource ids) to list rows, one row
 * per position. getView reads the same index from each array and fills a main_list_item row with
 * an image, a title and an intro.
 */
package org.vv.menu.fish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MyListAdapter extends BaseAdapter {
	String[] titles;
	int[] imgIds;
	String[] intros;

	Context context;
	LayoutInflater mInflater;

	public MyListAdapter(Context context, String[] titles, String[] intros, int[] imgIds) {
		this.titles = titles;
		this.imgIds = imgIds;
		this.intros = intros;
		this.context = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		// The row count comes from imgIds alone, so titles and intros must be at least as long, or
		// getView throws ArrayIndexOutOfBoundsException.
		return imgIds.length;
	}

	public Object getItem(int position) {
		// Returns the boxed image resource id for the row, not its title.
		return imgIds[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		String title = titles[position];
		String intro = intros[position];
		int imgId = imgIds[position];
		// convertView is never reused, so every call inflates a new row.
		View v = mInflater.inflate(R.layout.main_list_item, null);
		TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
		TextView tv_intro = (TextView) v.findViewById(R.id.tv_intro);
		ImageView iv_logo = (ImageView) v.findViewById(R.id.iv_logo);
		iv_logo.setImageResource(imgId);
		tv_title.setText(title);
		tv_intro.setText(intro);
		return v;
	}

}
