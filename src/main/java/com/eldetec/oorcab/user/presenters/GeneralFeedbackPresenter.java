/*
 * Backs the FeedbackActivity. It sends general feedback once with deliverFirst, and loads trip
 * history and the user's tickets through restartables that are started at once and cache their
 * latest result.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.activity.FeedbackActivity;
import com.eldetec.oorcab.user.services.UserService;

import rx.Subscription;

public class GeneralFeedbackPresenter extends BasePresenter<FeedbackActivity> {

    private final static int GET_CAB_LIST = 0, GET_RIDE_LIST = 1, GET_MY_TICKETS = 2;
    private Subscription bookingdetail, ridehistory;


    public void sendFeedback(int question, String comment, String tripid, String phone, String email) {
        // The subscription is not stored. The activity gets only the server message or the error
        // message.
        UserService.sendGeneralfeedback(question, comment, tripid, phone, email)
                .compose(deliverFirst())
                .subscribe(split((feedbackActivity, feedbackSuccess) -> feedbackActivity.onFeedbackSuccess(feedbackSuccess.getMessage()), (feedbackActivity, error) -> feedbackActivity.onFailure(error.getMessage())), Throwable::printStackTrace);
    }

    public void getTripHistory(String tripid, String status, int page) {
        // page selects which page of history to load. Each call captures its own page value in the
        // restartable factory, so a restart repeats that same page.
        restartableLatestCache(GET_RIDE_LIST,
                () -> UserService.getHistoryList(tripid, status, page),
                (feedbackActivity, historySuccess) -> feedbackActivity.onRideHistoryListSuccess(historySuccess.getTripData()),
                (feedbackActivity, throwable) -> {
                    // Falls back to toString when the message is null. For example, an exception
                    // with no message still reports its class name, and only an empty message is
                    // suppressed.
                    String message = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
                    if (!message.isEmpty()) {
                        feedbackActivity.onFailure(message);
                    }
                });
        start(GET_RIDE_LIST);
    }

    public void getMyTickets(String email) {
        // Tickets are looked up by email. The activity gets the response message and not a parsed
        // list, and failures go to the ticket-specific callback.
        restartableLatestCache(GET_MY_TICKETS,
                () -> UserService.getMyTicket(email),
                (feedbackActivity, ticketSuccess) -> feedbackActivity.onMyTicketSuccess(ticketSuccess.getMessage()),
                (feedbackActivity, throwable) -> {
                    String message = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
                    if (!message.isEmpty()) {
                        feedbackActivity.onMyTicketFailure(message);
                    }
                });
        start(GET_MY_TICKETS);
    }
}
