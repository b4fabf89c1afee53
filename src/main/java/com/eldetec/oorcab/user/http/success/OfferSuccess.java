/*
 * Carries a list of Offers given at construction together with a Boolean status flag, and setters
 * can replace either value later.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.Offers;

import java.util.List;

public class OfferSuccess {

    public OfferSuccess(List<Offers> list_of_offers) {
        this.list_of_offers = list_of_offers;
    }

    /**
     * The constructor does not set this, so it stays null until setStatus is called.
     */
    private Boolean status;
    private List<Offers> list_of_offers;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<Offers> getList_of_offers() {
        return list_of_offers;
    }

    public void setList_of_offers(List<Offers> list_of_offers) {
        this.list_of_offers = list_of_offers;
    }
}
