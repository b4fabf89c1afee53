/*
 * Gson-mapped filter for looking up cab types. Every field is a String, including the ids, so each
 * value goes out as a quoted JSON string. The accessors only set and read fields; Gson reads the
 * fields directly when building the payload.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class CabTypeRequest {

        /**
         * The Java field city is written under "city_code", separate from city_id below.
         */
        @SerializedName("city_code")
        private String city;

        /**
         * type_of_filter and type are distinct keys, so setting one does not set the other.
         */
        @SerializedName("type_of_filter")
         private String type_of_filter;

        /**
         * city_id and cab_type_id are ids held as text, so a caller passes them already converted
         * to strings.
         */
        @SerializedName("city_id")
        private String city_id;

        @SerializedName("cab_type_id")
        private String cab_type_id;

        /**
         * vehicle_name_wise is a plain String key whose value the caller supplies. Nothing here
         * restricts its contents.
         */
        @SerializedName("vehicle_name_wise")
        private String vehicle_name_wise;

        @SerializedName("type")
        private String type;

        /**
         * Like the other fields, state_code is omitted from Gson output while null, because Gson
         * skips null fields by default.
         */
        @SerializedName("state_code")
        private  String state_code;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getType_of_filter() {
            return type_of_filter;
        }

        public void setType_of_filter(String type_of_filter) {
            this.type_of_filter = type_of_filter;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCab_type_id() {
            return cab_type_id;
        }

        public void setCab_type_id(String cab_type_id) {
            this.cab_type_id = cab_type_id;
        }

        public String getVehicle_name_wise() {
            return vehicle_name_wise;
        }

        public void setVehicle_name_wise(String vehicle_name_wise) {
            this.vehicle_name_wise = vehicle_name_wise;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    public String getState_code() {
        return state_code;
    }

    public void setState_code(String state_code) {
        this.state_code = state_code;
    }
}
