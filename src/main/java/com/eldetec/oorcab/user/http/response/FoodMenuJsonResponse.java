/*
 * Turns JSON array text into CabType objects, using a new default Gson built on each call.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.CabType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class FoodMenuJsonResponse {

    /**
     * Text that is not valid JSON, or a JSON object where an array is expected, makes Gson throw
     * JsonSyntaxException.
     */
    public CabType[] parseJSON (String jsonResponse){
        Gson gson = new GsonBuilder().create();
        CabType[] menus = gson.fromJson(jsonResponse, CabType[].class);
        return menus;
    }
}
