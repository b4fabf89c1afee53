/*
 * Maps the list_of_offers array to a list of Offers, beside the inherited status. The list starts
 * null and stays null when the key is missing.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.Offers;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferResponse extends OneCabApiResponse {

    @SerializedName("list_of_offers")
    private List<Offers> list_of_offers = null;

    public List<Offers> getList_of_offers() {
        return list_of_offers;
    }

    public void setList_of_offers(List<Offers> list_of_offers) {
        this.list_of_offers = list_of_offers;
    }
}
