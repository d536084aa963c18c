/*
 * List adapter for search suggestions, where each row shows one keyword with the fragment's
 * lastMatch highlighted through highlightMatches. The keywords list is kept as passed in. Rows
 * reuse their view and SearchImagineViewHolder through the view tag.
 */
package com.eldanex.live.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eldanex.live.R;
import com.eldanex.live.lib.util.Logger;

import java.util.List;

class SearchImagineAdapter extends BaseAdapter {

	private List<String> keywords;
	final SearchImagineFragment fragment;

	SearchImagineAdapter(SearchImagineFragment searchImagineFragment, List keys) {
		fragment = searchImagineFragment;
		this.keywords = keys;
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return keywords != null ? keywords.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		if (keywords != null && position < keywords.size()) {
			return keywords.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Out-of-range positions get a null view, just as getItem returns null for them.
		if (keywords == null || position >= keywords.size()) {
			return null;
		}
		SearchImagineViewHolder holder = null;
		LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
		// A fresh row stores its holder in the tag, and a recycled row reads the holder back
		// instead of looking up the title again.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.search_imagine_item_layout, parent, false);
			holder = new SearchImagineViewHolder(fragment);
			holder.titleView = (TextView) convertView.findViewById(R.id.search_imagine_title);
			convertView.setTag(holder);
		} else {
			holder = (SearchImagineViewHolder) convertView.getTag();
		}

		String key = keywords.get(position);
		Logger.debug("SearchImagineFragment", "Imagine mKeyWord " + fragment.lastMatch);
		// lastMatch is read at bind time, so rows show a new match only after the list is redrawn.
		holder.titleView.setText(fragment.highlightMatches(key, fragment.lastMatch));
		return convertView;
	}

}
