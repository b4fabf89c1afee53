/*
 * Reply to getimageUpload; the "uploadurl" string is null when the key is absent.
 */
package com.eldetec.oorcab.user.http.response;

import com.google.gson.annotations.SerializedName;

public class PictureUploadResponse extends OneCabApiResponse {

    @SerializedName("uploadurl")
    private String uploadurl;

    public String getUploadurl() {
        return uploadurl;
    }
}
