/*
 * RecyclerView adapter over two lists. mAllList holds every row given to the constructor or to
 * updateList, and mList holds the rows that pass the current keyword and star filters; every bind,
 * count and click reads mList. applyFilter rebuilds mList from mAllList whenever the rows or the
 * filters change, then redraws everything. Taps on a row, its check box, star or delete button
 * become ICallBack calls carrying the tapped row, and the adapter itself never writes a row's
 * fields.
 */
package com.core.ssvapp.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.ssvapp.R;
import com.core.ssvapp.data.model.EmailMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists EmailMap rows, filtered by keyword and star. The lists are copied, but the rows are the
 * caller's objects: isChecked is left to the caller, who is told the new state.
 */
public class EmailListAdapter extends RecyclerView.Adapter<EmailListAdapter.VHEmail> {

    private Context mContext;
    private ICallBack mCallBack;
    /**
     * The unfiltered rows. applyFilter reads from here, so new data must replace this list, not
     * mList.
     */
    private List<EmailMap> mAllList;
    /**
     * Rows on screen, in mAllList order. Adapter positions index into this list.
     */
    private List<EmailMap> mList;
    /**
     * Null or empty means no keyword filter.
     */
    private String mKeyword;
    private boolean mFavOnly;
    /**
     * Edit mode: shows the check box and hides the delete button on every row.
     */
    private boolean mShowCheckbox;

    public EmailListAdapter(Context context, ICallBack callBack, List<EmailMap> list) {
        mContext = context;
        mCallBack = callBack;
        mAllList = new ArrayList<>(list);
        // No filter is applied yet. With mKeyword null and mFavOnly false, every row would pass
        // anyway, so both lists start equal.
        mList = new ArrayList<>(list);
    }

    @Override
    public VHEmail onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHEmail(LayoutInflater.from(mContext).inflate(R.layout.item_email_list, parent, false));
    }

    @Override
    public void onBindViewHolder(VHEmail holder, int position) {
        EmailMap mail = mList.get(position);
        holder.subject.setText(mail.subject);
        // Unread rows are bold and read rows are normal.
        holder.subject.setTypeface(null, mail.isRead ? Typeface.NORMAL : Typeface.BOLD);
        holder.sender.setText(mail.senderName);
        holder.time.setText(mail.timeSend);
        // Only star_flg 1 counts as starred, the same test applyFilter uses for favOnly.
        holder.star.setImageResource(mail.star_flg == 1 ? R.drawable.ic_star_on : R.drawable.ic_star_off);
        holder.attachment.setVisibility(TextUtils.isEmpty(mail.attachment) ? View.GONE : View.VISIBLE);
        holder.check.setVisibility(mShowCheckbox ? View.VISIBLE : View.GONE);
        // Set on every bind because holders are reused. The box mirrors the row's field, not the
        // user's last tap.
        holder.check.setChecked(mail.isChecked);
        // The check box and the delete button are never visible at the same time.
        holder.delete.setVisibility(mShowCheckbox ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The current keyword, star and edit-mode settings stay and are applied to the new rows.
     */
    public void updateList(List<EmailMap> list) {
        mAllList = new ArrayList<>(list);
        applyFilter();
    }

    public void filter(String keyword) {
        mKeyword = keyword;
        applyFilter();
    }

    /**
     * keyword may be null (no keyword); editMode shows the check boxes.
     */
    public void filterWithFav(String keyword, boolean favOnly, boolean editMode) {
        mKeyword = keyword;
        mFavOnly = favOnly;
        mShowCheckbox = editMode;
        applyFilter();
    }

    /**
     * Changes only the check box visibility. Unlike filterWithFav, the row set is not rebuilt.
     */
    public void onShowChange(boolean showCheckbox) {
        mShowCheckbox = showCheckbox;
        notifyDataSetChanged();
    }

    /**
     * Matches by sendId, not by object, and redraws every matching position. Rows filtered out of
     * mList are skipped. Each shown row needs a non-null sendId, or equals throws.
     */
    public void updateItemCheckChange(EmailMap map) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).sendId.equals(map.sendId)) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Keeps the rows whose subject or sender contains the keyword and, with favOnly, that are
     * starred.
     */
    private void applyFilter() {
        mList = new ArrayList<>();
        for (EmailMap mail : mAllList) {
            // For example, with favOnly a row with star_flg 0 is dropped whatever its text.
            if (mFavOnly && mail.star_flg != 1) {
                continue;
            }
            // Both sides are lower-cased, so keyword "abc" keeps a row whose subject is "ABCD" or
            // whose sender contains "Abc". A null subject or sender never matches.
            if (!TextUtils.isEmpty(mKeyword) && !contains(mail.subject, mKeyword) && !contains(mail.senderName, mKeyword)) {
                continue;
            }
            mList.add(mail);
        }
        // Whole-list redraw, since rows may have been removed or added anywhere.
        notifyDataSetChanged();
    }

    private boolean contains(String text, String keyword) {
        return text != null && text.toLowerCase().contains(keyword.toLowerCase());
    }

    class VHEmail extends RecyclerView.ViewHolder {
        TextView subject;
        TextView sender;
        TextView time;
        ImageView star;
        View attachment;
        CheckBox check;
        View delete;

        VHEmail(View itemView) {
            super(itemView);
            subject = itemView.findViewById(R.id.it_email_subject);
            sender = itemView.findViewById(R.id.it_email_sender);
            time = itemView.findViewById(R.id.it_email_time);
            star = itemView.findViewById(R.id.it_email_star);
            attachment = itemView.findViewById(R.id.it_email_attachment);
            check = itemView.findViewById(R.id.it_email_check);
            delete = itemView.findViewById(R.id.it_email_delete);
            // The row is looked up at click time; a tap passes the row's new checked state, which
            // the edit mode of EmailListAcvity uses.
            itemView.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                // NO_POSITION means the holder is not tied to a row at the moment, for example
                // while the list is being redrawn, so the tap is dropped.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                EmailMap mail = mList.get(pos);
                // For example, a row with isChecked false reports true. The row keeps false until
                // the caller changes it and a redraw follows.
                mCallBack.onItemEmailCB(mail, !mail.isChecked);
            });
            check.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The CheckBox has already toggled itself when its click listener runs, so
                    // isChecked() is the new state.
                    mCallBack.onCheckChange(mList.get(getAdapterPosition()), check.isChecked());
                }
            });
            star.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Only reports the tap. The star image changes when star_flg is updated and
                    // the row is bound again.
                    mCallBack.onMarkFav(mList.get(getAdapterPosition()));
                }
            });
            delete.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mCallBack.onDeleteItem(mList.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Each method receives the row object from mList, so changes the caller makes to it appear on
     * the next bind.
     */
    public interface ICallBack {
        void onItemEmailCB(EmailMap item, boolean checked);

        void onCheckChange(EmailMap item, boolean isChecked);

        void onMarkFav(EmailMap item);

        void onDeleteItem(EmailMap item);
    }
}
