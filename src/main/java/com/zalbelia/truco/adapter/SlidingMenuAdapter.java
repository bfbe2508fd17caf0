/*
 * Backs the drawer's ListView. The adapter keeps the list it is given and reads it on every call,
 * so its count and rows follow that list as it stands at the time. getView reuses a recycled row
 * when the list supplies one and refills its icon and title from the entry at that position.
 */
package com.zalbelia.truco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalbelia.truco.R;
import com.zalbelia.truco.model.ItemSlideMenu;

import java.util.List;

/**
 * Shows each drawer entry as a row with its icon and title, in the order of the list.
 */
public class SlidingMenuAdapter extends BaseAdapter {

	private Context context;
	private List<ItemSlideMenu> lstItem;

	public SlidingMenuAdapter(Context context, List<ItemSlideMenu> lstItem) {
		this.context = context;
		this.lstItem = lstItem;
	}

	@Override
	public int getCount() {
		return lstItem.size();
	}

	@Override
	public Object getItem(int position) {
		return lstItem.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position, so it stays tied to an entry only while the list order
		// does not change.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row already holds both child views, so only a null convertView needs a new
		// inflate.
		View v = convertView;
		if (v == null) {
			v = LayoutInflater.from(context).inflate(R.layout.item_sliding_menu, parent, false);
		}
		ImageView img = (ImageView) v.findViewById(R.id.item_img);
		TextView tv = (TextView) v.findViewById(R.id.item_title);

		ItemSlideMenu item = lstItem.get(position);
		img.setImageResource(item.getImgId());
		tv.setText(item.getTitle());
		return v;
	}
}
