/*
 * Gson-mapped payload carrying one image value as a String, written under the "file" key.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class PictureUploadRequest {

    @SerializedName("file")
    private String imagefile;

    public String getImagefile() {
        return imagefile;
    }

    public void setImagefile(String imagefile) {
        this.imagefile = imagefile;
    }

}
