/*
 * ListView adapter that binds each row through the abstract bindData. It passes bindData a holder
 * that reuses the recycled row view, or inflates layoutId when there is none. The holder caches
 * each child view it finds by id. A new holder is built on every getView call, so that cache lasts
 * for one bind only.
 */
package com.syradex.app.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class CommonBaseAdapter<T> extends BaseAdapter {
	List<T> items;
	Context context;
	int layoutId;

	public CommonBaseAdapter(List<T> items, int layoutId, Context context) {
		// A null list becomes an empty list so add and remove calls work; setNewData can still
		// store null, which getCount treats as empty.
		if (items != null) {
			this.items = items;
		} else {
			this.items = new ArrayList<T>();
		}

		this.layoutId = layoutId;
		this.context = context;
	}

	public void addAllItems(List<T> items) {
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Builds a fresh holder on each call, so child lookups are not reused between binds.
		CommonViewHolder holder = new CommonViewHolder(convertView, layoutId, context);
		bindData(holder, items.get(position), position);
		return holder.convertView;
	}

	protected abstract void bindData(CommonViewHolder holder, T item, int position);


    public void setNewData(List<T> mDatas) {
        items = mDatas;
        notifyDataSetChanged();
    }
    public void addData(T model) {
        items.add(model);
        notifyDataSetChanged();
    }
    public void removeData(T model) {

        items.remove(model);
        notifyDataSetChanged();
    }
    public void removeData(int position) {

        items.remove(position);
        notifyDataSetChanged();
    }
	public class CommonViewHolder {
		private final HashMap<Integer, View> map = new HashMap<Integer, View>();
		private final View convertView;

		public CommonViewHolder(View item, int layoutId, Context context) {
			View view = item;

			// Inflates with a null parent when no recycled view is given.
			if (view == null) {
				view = View.inflate(context, layoutId, null);
			}

			this.convertView = view;
		}

		public TextView getTextView(int id) {
			// Looks the view up once per id and keeps it; an id missing from the row maps to null,
			// so the lookup repeats and the getter returns null.
			if (map.get(id) == null) {
				map.put(id, convertView.findViewById(id));
			}

			// The cast throws ClassCastException if the id names a view of another type.
			return (TextView) map.get(id);
		}

		public ImageView getImageView(int id) {
			if (map.get(id) == null) {
				map.put(id, convertView.findViewById(id));
			}

			return (ImageView) map.get(id);
		}

		public CheckBox getCheckBox(int id) {
			if (map.get(id) == null) {
				map.put(id, convertView.findViewById(id));
			}

			return (CheckBox) map.get(id);
		}

		public Button getButton(int id) {
			if (map.get(id) == null) {
				map.put(id, convertView.findViewById(id));
			}

			return (Button) map.get(id);
		}

		public View getView(int id) {
			if (map.get(id) == null) {
				map.put(id, convertView.findViewById(id));
			}

			return map.get(id);
		}

	}
}
