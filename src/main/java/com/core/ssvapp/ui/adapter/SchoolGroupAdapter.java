package com.core.ssvapp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.ssvapp.R;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.ui.helper.ItemTouchHelperAdapter;
import com.core.ssvapp.ui.helper.ItemTouchHelperViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * Lists GroupRealm rows and supports drag reordering. The list given to the constructor is kept as
 * is, so addGroups, addGroup and moves also change the caller's list.
 */
public class SchoolGroupAdapter extends RecyclerView.Adapter<SchoolGroupAdapter.VHSchoolGroup> implements ItemTouchHelperAdapter {

    private ICallBack mCallBack;
    private Context mContext;
    private List<GroupRealm> mList;

    public SchoolGroupAdapter(ICallBack mCallBack, Context mContext, List<GroupRealm> mList) {
        this.mCallBack = mCallBack;
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public VHSchoolGroup onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school_group, parent, false);
        return new VHSchoolGroup(v);
    }

    @Override
    public void onBindViewHolder(VHSchoolGroup holder, int position) {
        GroupRealm groupRealm = mList.get(position);
        holder.groupName.setText(groupRealm.getGroupName());
        int unRead = groupRealm.getUnRead();
        // Zero hides the badge. Any other value, negatives included, is shown as text, so 3 shows
        // "3".
        if(unRead==0)
        {
            holder.unReadView.setVisibility(View.GONE);
        }else{
            holder.unReadView.setVisibility(View.VISIBLE);
            holder.unReadView.setText(unRead+"");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The backing list is swapped before notifying, so the data order matches the row
        // RecyclerView moves on each drag step.
        Collections.swap(mList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    public void addGroups(List<GroupRealm> groups) {
        // This replaces the current rows rather than appending to them.
        mList.clear();
        mList.addAll(groups);
        notifyDataSetChanged();
    }

    public void addGroup(GroupRealm group) {
        mList.add(group);
        // The whole list is refreshed even though only one row is appended at the end.
        notifyDataSetChanged();
    }


    class VHSchoolGroup extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {


        @BindView(R.id.it_group_name)
        TextView groupName;
        @BindView(R.id.it_expand_icon)
        ImageView expandImage;
        @BindView(R.id.it_group_unread)
        TextView unReadView;

        public VHSchoolGroup(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row is looked up at click time, so after a drag the callback gets the group now
            // at that position.
            itemView.setOnClickListener(v -> {
                if (mCallBack != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mCallBack.onItemClick(mList.get(getAdapterPosition()));
                }
            });
        }

        @Override
        public void onItemSelected() {
            // Highlights the row while it is held, and onItemClear resets it to colour 0, which is
            // transparent.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }

    public interface ICallBack {
        void onItemClick(GroupRealm group);
    }
}
