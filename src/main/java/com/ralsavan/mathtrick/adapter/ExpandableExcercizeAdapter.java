/*
 * Feeds an ExpandableListView from two collections: headerList fixes the group order, and
 * childList maps each header's text to its child titles. Groups and children are looked up by
 * position, and getChildId turns a group and child position into one running index across all
 * groups. Views are reused from convertView when the list offers one, and both views are cast to
 * TextView, so the inflated layouts must have a TextView at their root.
 */
package com.ralsavan.mathtrick.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ralsavan.mathtrick.R;

import java.util.HashMap;
import java.util.List;

/**
 * Category titles as groups, in the primary colour, with their trick titles as children.
 */
public class ExpandableExcercizeAdapter extends BaseExpandableListAdapter {

    Activity activity;
    List<String> headerList;
    HashMap<String, List<String>> childList;
    int primaryColor;

    public ExpandableExcercizeAdapter(Activity activity, List<String> headerList, HashMap<String, List<String>> childList, int primaryColor) {
        this.activity = activity;
        this.headerList = headerList;
        this.childList = childList;
        this.primaryColor = primaryColor;
    }

    @Override
    public int getGroupCount() {
        return headerList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every header must be a key in childList; a missing key makes get return null and this
        // call throw.
        return childList.get(headerList.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return headerList.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return childList.get(headerList.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * The child's place among all tricks (0 to 105), counting the children of the earlier groups,
     * so that id + 1 is the trick's formula_id.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Example: group 2, child 1 starts at 1, then adds 2 and 3 for the first two groups,
        // giving 6, so formula_id 7.
        int id = childPosition;
        for (int i = 0; i < groupPosition; i++) {
            id += getChildrenCount(i);
        }
        return id;
    }

    @Override
    public boolean hasStableIds() {
        // Ids come from positions, so they stay stable only while the lists are not changed.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView textView = (TextView) (convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.list_group, parent, false));
        textView.setText(getGroup(groupPosition));
        // Only group titles get this colour; child rows keep the text colour of their layout.
        textView.setTextColor(primaryColor);
        return textView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView textView = (TextView) (convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.list_item, parent, false));
        textView.setText(getChild(groupPosition, childPosition));
        return textView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
