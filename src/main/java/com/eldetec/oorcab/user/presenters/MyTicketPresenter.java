/*
 * Loads one page of the user's ticket history as a restartable request and passes that page's data
 * to MyTicketHistory.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.activity.MyTicketHistory;
import com.eldetec.oorcab.user.services.UserService;


public class MyTicketPresenter extends BasePresenter<MyTicketHistory> {

    private static final int GET_MY_TICKETS_HIS = 1;


    /**
     * pageNo is captured by the factory, so each call registers GET_MY_TICKETS_HIS again with the
     * new page before starting it.
     */
    public void getMyTicketHistory(int pageNo) {
        restartableLatestCache(GET_MY_TICKETS_HIS,
                () -> UserService.getMyTicketHistory(pageNo),
                (activity, myTicketHistorySuccess) -> activity.onMyTicketHistorySuccess(myTicketHistorySuccess.getMyTicketHistoryData()),
                (activity, e) -> {
                    // A null or empty message is dropped without reaching the activity.
                    if (e.getMessage() != null && !e.getMessage().isEmpty())
                        activity.onMyTicketHistoryFailure(e.getMessage());
                }
        );
        start(GET_MY_TICKETS_HIS);
    }
}
