/*
 * Backs a list view of streets where each row shows a name and only the first row of a letter
 * group shows that letter as a header. Header placement works only if the list is already ordered
 * so each letter's streets are adjacent, as StreetComparator orders them. updateList swaps the
 * list and makes the view ask for rows again.
 */
package cn.gx.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.whedu.R;

import java.util.List;

/**
 * The sorted street list: each street under its letter, the letter shown on the first street
 * of its group.
 */
public class StreetAdapter extends BaseAdapter {

    private final Context context;
    private List<StreetItem> list;

    public StreetAdapter(Context context, List<StreetItem> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Keeps the caller's list object itself; notifyDataSetChanged makes the list view rebuild its
     * rows from it.
     */
    public void updateList(List<StreetItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The first position whose letter is the given one, or -1. */
    public int getPositionForSection(int section) {
        // This is a linear scan, so every getView call costs O(n). Every sort-letters string must
        // be non-empty, or charAt(0) throws.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when the list view offers no recycled one.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_street, parent, false);
        }
        StreetItem item = list.get(position);
        TextView letter = convertView.findViewById(R.id.street_letter);
        TextView name = convertView.findViewById(R.id.street_name);
        // Example: with letters A, A, B, row 1 has 'A', the scan returns 0, so row 1 hides its
        // header while rows 0 and 2 show theirs. Both branches set visibility because a recycled
        // row may still show an old header.
        if (position == getPositionForSection(item.getSortLetters().charAt(0))) {
            letter.setVisibility(View.VISIBLE);
            letter.setText(item.getSortLetters());
        } else {
            letter.setVisibility(View.GONE);
        }
        name.setText(item.getName());
        return convertView;
    }
}
