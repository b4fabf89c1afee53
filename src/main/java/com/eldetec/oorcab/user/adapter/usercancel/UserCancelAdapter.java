/*
 * Lists cancellation reasons as radio buttons, with at most one checked. The reason list and the
 * listener are set from outside. A click reports that row's Reason to the listener, stores the
 * row's position as the selection, and redraws every row. onBindViewHolder then checks only the
 * row at the stored position, which starts at -1, so no row is checked at first.
 */
package com.eldetec.oorcab.user.adapter.usercancel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.models.Reason;

import java.util.List;

public class UserCancelAdapter extends RecyclerView.Adapter<UserCancelAdapter.ViewHolder> {
    private List<Reason> issueList;
    private IssueItemClickListener listener;
    private int lastSelectedPosition = -1;

    public void setIssueList(List<Reason> issueList) {
        this.issueList = issueList;
    }

    public void setListener(IssueItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater.from(parent.getContext());
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.issue_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Reason issue = issueList.get(position);
        holder.rbIssue.setText(issue.getReason());
        // Each bind sets the checked state, so a recycled button drops a check left from its
        // earlier row.
        holder.rbIssue.setChecked(lastSelectedPosition == position);
    }

    @Override
    public int getItemCount() {
        // Until setIssueList is called the list is null and the adapter shows no rows.
        if (issueList != null)
            return issueList.size();
        else
            return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RadioButton rbIssue;

        public ViewHolder(View itemView) {
            super(itemView);
            rbIssue = itemView.findViewById(R.id.rbIssue);
            rbIssue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // setListener must have run before any click, and the listener gets the Reason
                    // before the selection moves.
                    listener.onIssueClicked(issueList.get(getAdapterPosition()));
                    lastSelectedPosition = getAdapterPosition();
                    // The full redraw removes the check from the previous row; for example, moving
                    // the selection from 2 to 5 rebinds both rows.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface IssueItemClickListener {
        void onIssueClicked(Reason issue);
    }
}
