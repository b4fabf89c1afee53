/*
 * Shows the replies on one support ticket. onCreate sets the title and the empty list, then asks
 * MyTicketPresenter for the ticket's rows. The result arrives through one of the two public
 * callbacks: onMyTicketHistorySuccess fills the list and onMyTicketHistoryFailure shows a toast.
 */
package com.eldetec.oorcab.user.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.generalFeedback.MyTicketHistoryAdapter;
import com.eldetec.oorcab.user.models.MyTicketHistoryData;
import com.eldetec.oorcab.user.presenters.MyTicketPresenter;

import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The conversation of one support ticket. The ticket's "id" extra selects it; "ticketId" (its
 * trip) is shown as the title. The rows also read AppUtils.myTicketsData, set by the opener.
 */
@RequiresPresenter(MyTicketPresenter.class)
public class MyTicketHistory extends BaseActivity<MyTicketPresenter> {

    private RecyclerView rvTicketHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ticket_history);
        ((TextView) findViewById(R.id.tvTicketId)).setText(getString(R.string.support_ticket) + " " + getIntent().getStringExtra("ticketId"));
        rvTicketHistory = findViewById(R.id.rvTicketHistory);
        // Without a layout manager the RecyclerView lays out no rows, so it is set before any
        // adapter arrives.
        rvTicketHistory.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // A missing "id" extra falls back to 0, and the request is still sent with that id.
        getPresenter().getMyTicketHistory(getIntent().getIntExtra("id", 0));
    }

    public void onMyTicketHistorySuccess(List<MyTicketHistoryData> myTicketHistoryData) {
        // Each result gets a new adapter, so a repeated callback replaces the rows instead of
        // adding to them.
        MyTicketHistoryAdapter adapter = new MyTicketHistoryAdapter();
        adapter.setMyTicket(myTicketHistoryData);
        rvTicketHistory.setAdapter(adapter);
    }

    public void onMyTicketHistoryFailure(String message) {
        showToast(message);
    }
}
